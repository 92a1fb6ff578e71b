package im.vector.app.features.spaces

/**
 * A child space in the space list, indented under its parent; drawn as a [SpaceSummaryItem].
 */
abstract class SubSpaceSummaryItem : SpaceSummaryItem()
