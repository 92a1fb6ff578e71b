// Stands in for the SDK's profile service.
package org.gallarel.android.sdk.api.session.profile

import android.net.Uri
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional

interface ProfileService {
    suspend fun getDisplayName(userId: String): Optional<String>
    suspend fun setDisplayName(userId: String, newDisplayName: String)
    suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String)
    suspend fun getAvatarUrl(userId: String): Optional<String>
    suspend fun getProfile(userId: String): Content
    suspend fun getProfileAsUser(userId: String): User
    suspend fun setProfileField(userId: String, key: String, value: Any?)
}
