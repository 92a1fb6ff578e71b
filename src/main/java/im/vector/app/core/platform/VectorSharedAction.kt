package im.vector.app.core.platform

/**
 * Marks an action that screens sharing one [VectorSharedActionViewModel] send to each other.
 */
interface VectorSharedAction
