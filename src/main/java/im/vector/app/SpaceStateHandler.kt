package im.vector.app

/**
 * Keeps the space the home screen is narrowed to.
 */
interface SpaceStateHandler
