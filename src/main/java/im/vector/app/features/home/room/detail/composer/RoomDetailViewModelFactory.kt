/*
 * Finds or creates a view model with RoomDetailViewState so that one instance is shared across the
 * ancestors of a nested fragment. invoke asks each ancestor, nearest first, for an existing
 * instance only, moving up on each ViewModelDoesNotExistException, and when none is found it
 * creates the view model in the top-most ancestor from stateFactory.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.ViewModelDoesNotExistException
import com.airbnb.mvrx._fragmentArgsProvider
import im.vector.app.features.home.room.detail.RoomDetailViewState
import kotlin.reflect.KClass

class RoomDetailViewModelFactory<VM : MavericksViewModel<RoomDetailViewState>>(
        private val fragment: Fragment,
        private val viewModelClass: KClass<VM>,
        private val viewModelClassInlined: KClass<*>,
) : (MavericksStateFactory<VM, RoomDetailViewState>) -> VM {
    override fun invoke(stateFactory: MavericksStateFactory<VM, RoomDetailViewState>): VM {
        // Without a parent there is no ancestor to search or create in, so this throws; passing
        // this check also makes topParentFragment!! below non-null.
        if (fragment.parentFragment == null) {
            throw ViewModelDoesNotExistException("There is no parent fragment for ${fragment::class.java.name} so view model ${viewModelClass.java.name} could not be found.")
        }

        // Look for an existing view model in the parent fragments, nearest first
        var parentFragment = fragment.parentFragment
        val name = viewModelClassInlined.java.name
        while (parentFragment != null) {
            try {
                // requireActivity throws if the fragment is detached; the arguments come from the
                // child, not from the parent being searched.
                return MavericksViewModelProvider.get(viewModelClass.java,
                        RoomDetailViewState::class.java,
                        FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), parentFragment),
                        name,
                        forExistingViewModel = true)
            } catch (e: ViewModelDoesNotExistException) {
                parentFragment = parentFragment.parentFragment
            }
        }

        // None found: create it in the top-most parent fragment
        var topParentFragment = fragment.parentFragment
        // With C inside B inside A, lookup tries B then A, and this loop stops at A, where the
        // view model is created.
        while (topParentFragment?.parentFragment != null) {
            topParentFragment = topParentFragment.parentFragment
        }
        return MavericksViewModelProvider.get(viewModelClass.java,
                RoomDetailViewState::class.java,
                FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), topParentFragment!!),
                viewModelClassInlined.java.name,
                initialStateFactory = stateFactory)
    }
}
