/*
 * Builds the lazy property delegate through which a fragment that is also a MavericksView gets a
 * view model holding AttachmentTypeSelectorViewState. provideDelegate passes the view model class,
 * a key, the state class, the existing-or-new flag and viewModelProvider to Mavericks, which then
 * creates or finds the view model on first access.
 */
package im.vector.app.features.home.room.detail.composer

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import im.vector.app.features.attachments.AttachmentTypeSelectorViewState
import kotlin.Lazy
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class AttachmentTypeSelectorViewModelDelegateProvider<T, VM : MavericksViewModel<AttachmentTypeSelectorViewState>>(
        private val viewModelClass: KClass<VM>,
        private val existingViewModel: Boolean,
        private val viewModelProvider: (MavericksStateFactory<VM, AttachmentTypeSelectorViewState>) -> VM,
        private val viewModelClassInlined: KClass<VM>,
) : MavericksDelegateProvider<T, VM>() where T : Fragment, T : MavericksView {

    override fun provideDelegate(
            thisRef: T,
            property: KProperty<*>
    ): Lazy<VM> {
        // The key is the class name of viewModelClassInlined, so delegates built for the same
        // class share one stored view model within an owner.
        val keyFactory = { viewModelClassInlined.java.name }
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(
                thisRef,
                property,
                viewModelClass,
                keyFactory,
                AttachmentTypeSelectorViewState::class,
                existingViewModel,
                viewModelProvider,
        )
    }
}
