package im.vector.app.features.call.dialpad

import android.view.LayoutInflater
import android.view.ViewGroup
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.BottomSheetCallDialPadBinding
import im.vector.app.features.settings.VectorLocaleProvider
import javax.inject.Inject

/**
 * The dial pad of a call, in a bottom sheet.
 */
class CallDialPadBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetCallDialPadBinding>() {

    @Inject lateinit var vectorLocale: VectorLocaleProvider

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetCallDialPadBinding.inflate(inflater, container, false)
}
