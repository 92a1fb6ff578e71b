/*
 * Holds the last-seen cutoff, 2 * 60 * 1000 = 120000 ms, or two minutes.
 */
package im.vector.app.features.roommemberprofile

internal const val LAST_SEEN_JUST_NOW_THRESHOLD_MS = 2 * 60 * 1000L
