/*
 * Each call passes true to setShowStoryCreator. This class never sets the flag to false.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.runtime.MutableState

internal class OpenStoryCreator(private val showStoryCreator: MutableState<Boolean>) {
    operator fun invoke() {
        setShowStoryCreator(showStoryCreator, true)
    }
}
