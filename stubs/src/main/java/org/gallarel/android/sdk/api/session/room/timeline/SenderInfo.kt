// Stands in for the SDK's sender info of a timeline event.
package org.gallarel.android.sdk.api.session.room.timeline

data class SenderInfo(
        val userId: String,
        val displayName: String?,
        val isUniqueDisplayName: Boolean = true,
        val avatarUrl: String? = null
) {
    val disambiguatedDisplayName: String get() = displayName ?: userId
}
