// Stands in for the SDK's user service.
package org.gallarel.android.sdk.api.session.user

import androidx.lifecycle.LiveData
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional

interface UserService {
    fun getUser(userId: String): User?
    fun getUserLive(userId: String): LiveData<Optional<User>>

    /** The users the session's user ignores (their `m.ignored_user_list` account data). */
    fun getIgnoredUsers(): List<User>
}
