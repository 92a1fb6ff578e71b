/*
 * Reads and writes profile fields kept in the user's account data. The bio and the custom username
 * share one account-data event, and the developer-mode flag has its own. The plain getters read
 * the current event once. The live variants map the flow of that same event type, so they emit
 * again whenever it changes. Each update copies the existing content, changes one key and writes
 * the whole map back. syncProfileToServer sends the current bio and username through
 * UniTalkUsernameService.
 */
package im.vector.app.features.unitalk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.flow.flow

object UniTalkProfileHelper {
    const val ACCOUNT_DATA_TYPE_USER_BIO = "im.vector.user_bio"
    const val ACCOUNT_DATA_TYPE_DEVELOPER_MODE = "org.unitalk.developer_mode"
    const val KEY_BIO = "bio"
    const val KEY_CUSTOM_USERNAME = "custom_username"

    /**
     * Only a real Boolean true under "enabled" counts as enabled, so a missing event, a missing
     * key or a non-Boolean value all give false.
     */
    fun isDeveloperModeEnabled(session: Session): Boolean {
        return session.accountDataService()
            .getUserAccountDataEvent(ACCOUNT_DATA_TYPE_DEVELOPER_MODE)
            ?.content?.get("enabled") as? Boolean == true
    }

    fun liveDeveloperMode(session: Session): Flow<Boolean> {
        return session.flow().liveUserAccountData(ACCOUNT_DATA_TYPE_DEVELOPER_MODE).map { data ->
            data.getOrNull()?.content?.get("enabled") as? Boolean == true
        }
    }

    fun getBio(session: Session): String {
        return session.accountDataService()
            .getUserAccountDataEvent(ACCOUNT_DATA_TYPE_USER_BIO)
            ?.content?.get(KEY_BIO) as? String
            ?: ""
    }

    fun getCustomUsername(session: Session): String {
        val content = session.accountDataService()
            .getUserAccountDataEvent(ACCOUNT_DATA_TYPE_USER_BIO)
            ?.content
        val customUsername = content?.get(KEY_CUSTOM_USERNAME) as? String
        // A blank stored name is treated like a missing one, so clearing the field restores the
        // fallback.
        return if (!customUsername.isNullOrBlank()) {
            customUsername
        } else {
            // Fall back to the localpart of the Matrix user id
            val matrixId = session.myUserId
            // Example: "@user:server.org" gives "@user" from substringBefore, and then "user" once
            // the prefix is removed.
            matrixId.substringBefore(":").removePrefix("@")
        }
    }

    fun liveBio(session: Session): Flow<String> {
        return session.flow().liveUserAccountData(ACCOUNT_DATA_TYPE_USER_BIO).map { data ->
            data.getOrNull()?.content?.get(KEY_BIO) as? String ?: ""
        }
    }

    fun liveCustomUsername(session: Session): Flow<String> {
        return session.flow().liveUserAccountData(ACCOUNT_DATA_TYPE_USER_BIO).map { data ->
            val content = data.getOrNull()?.content
            val customUsername = content?.get(KEY_CUSTOM_USERNAME) as? String
            // This repeats the getCustomUsername fallback so the flow and the snapshot always
            // agree.
            if (!customUsername.isNullOrBlank()) {
                customUsername
            } else {
                val matrixId = session.myUserId
                matrixId.substringBefore(":").removePrefix("@")
            }
        }
    }

    /**
     * Copying the current content keeps custom_username when the bio changes. With no event yet,
     * the map starts empty.
     */
    suspend fun updateBio(session: Session, bio: String) {
        val existingData = session.accountDataService()
            .getUserAccountDataEvent(ACCOUNT_DATA_TYPE_USER_BIO)
            ?.content
            ?.toMutableMap()
            ?: mutableMapOf()

        existingData[KEY_BIO] = bio

        session.accountDataService().updateUserAccountData(
            type = ACCOUNT_DATA_TYPE_USER_BIO,
            content = existingData
        )
    }

    suspend fun updateCustomUsername(session: Session, customUsername: String) {
        val existingData = session.accountDataService()
            .getUserAccountDataEvent(ACCOUNT_DATA_TYPE_USER_BIO)
            ?.content
            ?.toMutableMap()
            ?: mutableMapOf()

        // Example: "@name " is stored as "name".
        existingData[KEY_CUSTOM_USERNAME] = customUsername.removePrefix("@").trim()

        session.accountDataService().updateUserAccountData(
            type = ACCOUNT_DATA_TYPE_USER_BIO,
            content = existingData
        )
    }

    suspend fun syncProfileToServer(session: Session) {
        // Failures are ignored
        runCatching {
            // This value already carries the localpart fallback, so an unset username is sent as
            // the localpart.
            val customUsername = getCustomUsername(session)
            val bio = getBio(session)
            UniTalkUsernameService.updateBio(session, bio, customUsername)
        }
    }
}
