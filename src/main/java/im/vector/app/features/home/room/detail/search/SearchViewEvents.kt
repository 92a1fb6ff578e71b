package im.vector.app.features.home.room.detail.search

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the search screen.
 */
sealed class SearchViewEvents : VectorViewEvents {
    /** The search request failed with [throwable]. */
    data class Failure(val throwable: Throwable) : SearchViewEvents()
}
