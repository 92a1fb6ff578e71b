// Stands in for the SDK's profile service: profiles of the homeserver stand-in, through the tasks
// its factory passes in.
package org.gallarel.android.sdk.internal.session.profile

import android.net.Uri
import com.zhuinden.monarchy.Monarchy
import org.gallarel.android.sdk.api.MatrixCoroutineDispatchers
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.profile.ProfileService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.content.FileUploader
import org.gallarel.android.sdk.internal.session.user.UserStore
import org.gallarel.android.sdk.internal.task.TaskExecutor
import org.gallarel.android.sdk.standin.HomeServerStandIn

class DefaultProfileService(
        private val taskExecutor: TaskExecutor,
        private val monarchy: Monarchy,
        private val coroutineDispatchers: MatrixCoroutineDispatchers,
        private val refreshUserThreePidsTask: RefreshUserThreePidsTask,
        private val getProfileInfoTask: GetProfileInfoTask,
        private val setDisplayNameTask: SetDisplayNameTask,
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        private val setAvatarUrlTask: SetAvatarUrlTask,
        private val addThreePidTask: AddThreePidTask,
        private val validateSmsCodeTask: ValidateSmsCodeTask,
        private val finalizeAddingThreePidTask: FinalizeAddingThreePidTask,
        private val deleteThreePidTask: DeleteThreePidTask,
        private val pendingThreePidMapper: PendingThreePidMapper,
        private val userStore: UserStore,
        private val fileUploader: FileUploader
) : ProfileService {

    override suspend fun getDisplayName(userId: String): Optional<String> =
            Optional.from(getProfileInfoTask.execute(userId)["displayname"] as? String)

    override suspend fun setDisplayName(userId: String, newDisplayName: String) {
        setDisplayNameTask.execute(userId to newDisplayName)
        userStore.updateDisplayName(userId, newDisplayName)
    }

    override suspend fun updateAvatar(userId: String, newAvatarUri: Uri, fileName: String) {
        val mxc = fileUploader.uploadFromUri(newAvatarUri, fileName, null)
        setAvatarUrlTask.execute(userId to mxc)
        userStore.updateAvatar(userId, mxc)
    }

    override suspend fun getAvatarUrl(userId: String): Optional<String> =
            Optional.from(getProfileInfoTask.execute(userId)["avatar_url"] as? String)

    override suspend fun getProfile(userId: String): Content = getProfileInfoTask.execute(userId)

    override suspend fun getProfileAsUser(userId: String): User {
        val profile = getProfileInfoTask.execute(userId)
        return User(userId, profile["displayname"] as? String, profile["avatar_url"] as? String)
    }

    override suspend fun setProfileField(userId: String, key: String, value: Any?) {
        HomeServerStandIn.updateUser(userId) { if (value == null) profileFields.remove(key) else profileFields[key] = value }
    }
}
