/*
 * Builds the lazy delegate through which a fragment that is a MavericksView gets a view model with
 * RoomDetailViewState. Mavericks is handed the class, key, state class, the flag for requiring an
 * existing instance and viewModelProvider, and resolves the view model when the property is first
 * used.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.features.home.room.detail.RoomDetailViewState
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class RoomDetailViewModelDelegateProvider<T, VM : MavericksViewModel<RoomDetailViewState>>(
        private val viewModelClass: KClass<VM>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (MavericksStateFactory<VM, RoomDetailViewState>) -> VM,
        private val viewModelClassInlined: KClass<VM>,
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

    override fun provideDelegate(
            thisRef: T,
            property: KProperty<*>
    ): Lazy<VM> {
        // Keyed by the class name of viewModelClassInlined, the same key
        // RoomDetailViewModelFactory searches and creates under.
        val keyFactory = { viewModelClassInlined.java.name }
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                keyFactory,
                RoomDetailViewState::class,
                existingViewModel,
                viewModelProvider,
        )
    }
}
