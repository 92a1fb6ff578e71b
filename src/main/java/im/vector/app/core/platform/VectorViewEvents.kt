package im.vector.app.core.platform

/**
 * Marks a one-time event that a [VectorViewModel] sends to its screen.
 */
interface VectorViewEvents
