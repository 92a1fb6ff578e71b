/*
 * Holds the attachment sheet's state, which by default lists every AttachmentType in declaration
 * order. The state starts as given, and this class declares no updates to it.
 */
package im.vector.app.features.attachments

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.VectorFeatures
import im.vector.app.features.settings.VectorPreferences

/**
 * The attachment sheet's view model: which kinds of attachment the sheet offers.
 */
class AttachmentTypeSelectorViewModel @AssistedInject constructor(
        @Assisted initialState: AttachmentTypeSelectorViewState,
        private val vectorFeatures: VectorFeatures,
        private val vectorPreferences: VectorPreferences,
) : MavericksViewModel<AttachmentTypeSelectorViewState>(initialState) {

    /**
     * Dagger builds this. The caller supplies initialState, and the features and preferences come
     * from the graph.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState> {
        override fun create(initialState: AttachmentTypeSelectorViewState): AttachmentTypeSelectorViewModel
    }

    /**
     * Mavericks looks up a view model's factory on its companion object. This one delegates to
     * HiltMavericksViewModelFactory for this class, which is how fragmentViewModel() in the sheet
     * gets its instance.
     */
    companion object : MavericksViewModelFactory<AttachmentTypeSelectorViewModel, AttachmentTypeSelectorViewState> by HiltMavericksViewModelFactory(
            AttachmentTypeSelectorViewModel::class.java
    )
}
