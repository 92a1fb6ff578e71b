package im.vector.app.core.platform

/**
 * Marks an action that a screen sends to its [VectorViewModel].
 */
interface VectorViewModelAction
