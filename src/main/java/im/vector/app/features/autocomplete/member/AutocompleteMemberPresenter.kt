package im.vector.app.features.autocomplete.member

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Offers the members of a room whose names match what is typed after '@'; so far only what its injectors need.
 */
class AutocompleteMemberPresenter @AssistedInject constructor(
        @Assisted val roomId: String,
) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }
}
