/*
 * Pairs a display name, with premium markup removed, with its optional badge.
 */
package im.vector.app.features.unitalk

data class UniTalkPremiumDisplayName(
    val displayName: String,
    val badge: UniTalkPremiumBadge?,
)
