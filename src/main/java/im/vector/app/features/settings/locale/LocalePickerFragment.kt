/*
 * Hosts the controller's RecyclerView and acts as its listener, so a tapped row becomes a
 * SelectLocale for the view model. invalidate passes each new state to the controller through
 * setData. On RestartActivity the activity is recreated so its resources load in the new locale.
 */
package im.vector.app.features.settings.locale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.databinding.FragmentLocalePickerBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Lets the user pick the app's language; the activity is built again in the new language.
 */
@AndroidEntryPoint
class LocalePickerFragment : Hilt_LocalePickerFragment<FragmentLocalePickerBinding>(), LocalePickerController.Listener {

    @Inject lateinit var controller: LocalePickerController

    private val viewModel: LocalePickerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLocalePickerBinding =
            FragmentLocalePickerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.listener = this
        views.localeRecyclerView.adapter = controller.adapter
        viewModel.observeViewEvents {
            when (it) {
                // activity is null once the fragment is detached, and then no restart happens.
                LocalePickerViewEvents.RestartActivity -> activity?.recreate()
            }
        }
    }

    /**
     * The controller belongs to the fragment, which outlives its view. Detaching the listener and
     * the adapter here lets the destroyed RecyclerView go, and onViewCreated sets both again.
     */
    override fun onDestroyView() {
        controller.listener = null
        views.localeRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onLocaleClicked(locale: Locale) = viewModel.handle(LocalePickerAction.SelectLocale(locale))

    override fun invalidate() = withState(viewModel) { controller.setData(it) }
}
