package im.vector.app.core.di

import android.app.Application
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

/**
 * Lets Mavericks (`by fragmentViewModel()` and the like) build [viewModelClass] through the
 * assisted factory that the component's view-model map holds for it.
 */
class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
        private val viewModelClass: Class<out MavericksViewModel<S>>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val factories = Injector.get(viewModelContext.app<Application>()).mavericksViewModelFactories()
        val factory = factories[viewModelClass]
                ?: error("No assisted factory bound for ${viewModelClass.name} in MavericksViewModelModule")
        @Suppress("UNCHECKED_CAST")
        return (factory as MavericksAssistedViewModelFactory<VM, S>).create(state)
    }
}
