/*
 * Defines three action variants, Neutral, Accent and Ghost, visible only inside this module.
 */
package im.vector.app.features.home.room.detail.compose

internal enum class UniTalkActionVariant {
    Neutral,
    Accent,
    Ghost
}
