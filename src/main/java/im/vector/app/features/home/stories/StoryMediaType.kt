/*
 * Story content kinds; StoryItem exposes mediaUri as videoUrl or imageUrl only for the matching
 * kind.
 */
package im.vector.app.features.home.stories

enum class StoryMediaType {
    TEXT_GRADIENT,
    IMAGE,
    VIDEO
}
