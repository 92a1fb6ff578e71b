/*
 * Tie-breaks Pair elements by their first component, compared as a String.
 */
package im.vector.app.features.home.room.detail.composer.voice

import kotlin.comparisons.compareValues

class PairPhysicalIdComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * String order is lexicographic, so "10" sorts before "2". The first component must be a
     * non-null String.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // Earlier keys decide whenever they differ.
        if (previousComparison != 0) {
            return previousComparison
        }

        return compareValues((a as Pair<*, *>).first as String, (b as Pair<*, *>).first as String)
    }
}
