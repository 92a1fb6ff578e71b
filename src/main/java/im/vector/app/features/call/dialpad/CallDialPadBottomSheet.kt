package im.vector.app.features.call.dialpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.databinding.BottomSheetCallDialPadBinding
import im.vector.app.features.call.VectorCallViewModel
import im.vector.app.features.settings.VectorLocaleProvider
import javax.inject.Inject

/**
 * The dial pad of a call, in a bottom sheet: each key pressed plays its DTMF tone on the call of
 * the call screen beneath, and the title shows the keys pressed so far.
 */
@AndroidEntryPoint
class CallDialPadBottomSheet : Hilt_CallDialPadBottomSheet<BottomSheetCallDialPadBinding>(), DialPadFragment.Callback {

    @Inject lateinit var vectorLocale: VectorLocaleProvider

    private val callViewModel: VectorCallViewModel by activityViewModel()

    private var pressedKeys = ""

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetCallDialPadBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.callDialPadTitle.setText(R.string.call_dial_pad)
        views.callDialPadClose.setOnClickListener { dismiss() }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.callDialPadFragmentContainer, DialPadFragment.newInstance(vectorLocale.applicationLocale))
                    .commit()
        }
    }

    override fun onDigitAppended(digit: String) {
        pressedKeys += digit
        views.callDialPadTitle.text = pressedKeys
        callViewModel.sendDtmfDigit(digit)
    }
}
