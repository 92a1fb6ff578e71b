package im.vector.app.features.home.room.detail

import kotlin.math.min

/**
 * The side of a video note's circle on a screen of [screenWidthPx] by [screenHeightPx]: four
 * fifths of the screen's shorter side, at most 320dp ([dpToPx] converts).
 */
fun resolveVideoNoteRenderSizePx(screenWidthPx: Int, screenHeightPx: Int, dpToPx: (Int) -> Int): Int =
        min(min(screenWidthPx, screenHeightPx) * 4 / 5, dpToPx(MAX_VIDEO_NOTE_SIZE_DP))

private const val MAX_VIDEO_NOTE_SIZE_DP = 320
