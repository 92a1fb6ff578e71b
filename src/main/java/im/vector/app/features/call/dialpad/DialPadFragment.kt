/*
 * Builds the key grid on each view creation and keeps no state beyond its arguments; presses go
 * straight to the hosting parent fragment.
 */
package im.vector.app.features.call.dialpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * A phone's keys (1-9, *, 0, #) in three columns, the digits written in the locale of its
 * arguments; a press goes to the parent fragment's [Callback].
 */
class DialPadFragment : Fragment() {

    interface Callback {
        fun onDigitAppended(digit: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val locale = Locale.forLanguageTag(requireArguments().getString(ARG_LANGUAGE_TAG).orEmpty())
        return GridLayout(requireContext()).apply {
            columnCount = 3
            KEYS.forEach { key ->
                addView(Button(context).apply {
                    // Only the label is localized: a digit key is formatted with the locale's
                    // numerals, * and # stay as written, and the callback below still receives the
                    // plain key character.
                    text = key.digitToIntOrNull()?.let { String.format(locale, "%d", it) } ?: key.toString()
                    // The fragment must be a child of a Callback fragment; otherwise this cast
                    // throws on the first press.
                    setOnClickListener { (parentFragment as Callback).onDigitAppended(key.toString()) }
                })
            }
        }
    }

    companion object {
        private const val KEYS = "123456789*0#"
        private const val ARG_LANGUAGE_TAG = "language_tag"

        fun newInstance(locale: Locale) = DialPadFragment().apply {
            arguments = Bundle().apply { putString(ARG_LANGUAGE_TAG, locale.toLanguageTag()) }
        }
    }
}
