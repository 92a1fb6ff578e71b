// Stand-in for the SDK's Realm model of a user's presence (the table its Realm proxy maps).
package org.gallarel.android.sdk.internal.database.model.presence

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface

/**
 * The last known presence of one user. On an unmanaged object the accessors read and write the
 * fields; the Realm proxy overrides them to read and write the object's row.
 */
open class UserPresenceEntity : RealmObject(), org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface {
    @PrimaryKey
    var userId: String = ""
    var lastActiveAgo: Long? = null
    var lastActiveAt: Long? = null
    var statusMessage: String? = null
    var isCurrentlyActive: Boolean? = null
    var avatarUrl: String? = null
    var displayName: String? = null
    var presenceStr: String = "offline"

    override fun `realmGet$userId`(): String = userId

    override fun `realmSet$userId`(value: String) {
        userId = value
    }

    override fun `realmGet$lastActiveAgo`(): Long? = lastActiveAgo

    override fun `realmSet$lastActiveAgo`(value: Long?) {
        lastActiveAgo = value
    }

    override fun `realmGet$lastActiveAt`(): Long? = lastActiveAt

    override fun `realmSet$lastActiveAt`(value: Long?) {
        lastActiveAt = value
    }

    override fun `realmGet$statusMessage`(): String? = statusMessage

    override fun `realmSet$statusMessage`(value: String?) {
        statusMessage = value
    }

    override fun `realmGet$isCurrentlyActive`(): Boolean? = isCurrentlyActive

    override fun `realmSet$isCurrentlyActive`(value: Boolean?) {
        isCurrentlyActive = value
    }

    override fun `realmGet$avatarUrl`(): String? = avatarUrl

    override fun `realmSet$avatarUrl`(value: String?) {
        avatarUrl = value
    }

    override fun `realmGet$displayName`(): String? = displayName

    override fun `realmSet$displayName`(value: String?) {
        displayName = value
    }

    override fun `realmGet$presenceStr`(): String = presenceStr

    override fun `realmSet$presenceStr`(value: String) {
        presenceStr = value
    }
}
