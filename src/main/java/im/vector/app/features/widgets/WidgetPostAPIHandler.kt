package im.vector.app.features.widgets

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Answers the requests a room's widget posts to the app.
 */
class WidgetPostAPIHandler @AssistedInject constructor(
        @Assisted private val roomId: String,
) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): WidgetPostAPIHandler
    }
}
