/*
 * Fetches or builds a Mavericks view model holding the attachment type selector state, scoped to
 * one fragment, when given a factory for its starting state. The fragment's activity, its
 * arguments and the fragment itself make up the view model context.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

import im.vector.app.features.attachments.AttachmentTypeSelectorViewState

import kotlin.reflect.KClass

/** Corresponds to `(MavericksStateFactory<VM, AttachmentTypeSelectorViewState>) -> VM`, scoped to the fragment. */
private class FragmentViewModelFactory<VM : MavericksViewModel<AttachmentTypeSelectorViewState>>(
    private val viewModelClass: KClass<VM>,
    private val fragment: Fragment,
    private val inlinedViewModelClass: KClass<VM>,
) : (MavericksStateFactory<VM, AttachmentTypeSelectorViewState>) -> VM {
    /**
     * Must run only while the fragment is attached to an activity, since requireActivity throws
     * otherwise.
     */
    override fun invoke(stateFactory: MavericksStateFactory<VM, AttachmentTypeSelectorViewState>): VM {
        // The key is the name of inlinedViewModelClass, not viewModelClass, so calls made with the
        // same inlined class share one key.
        return MavericksViewModelProvider.get(
                viewModelClass = viewModelClass.java,
                stateClass = AttachmentTypeSelectorViewState::class.java,
                viewModelContext = FragmentViewModelContext(
                        activity = fragment.requireActivity(),
                        args = fragment._fragmentArgsProvider(),
                        fragment = fragment
                ),
                key = inlinedViewModelClass.java.name,
                initialStateFactory = stateFactory,
        )
    }
}
