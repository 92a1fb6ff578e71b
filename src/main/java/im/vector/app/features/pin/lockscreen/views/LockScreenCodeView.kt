package im.vector.app.features.pin.lockscreen.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import im.vector.app.databinding.ViewCodeCheckboxBinding

/**
 * The row of dots over the PIN pad: one checked dot per digit typed. Typing the last digit hands
 * the whole code to [onCodeCompleted].
 */
class LockScreenCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface CodeCompletedListener {
        fun onCodeCompleted(code: String)
    }

    private val code = StringBuilder()

    var onCodeCompleted: CodeCompletedListener? = null

    var codeLength: Int = 4
        set(value) {
            field = value
            clearCode()
        }

    init {
        orientation = HORIZONTAL
        clearCode()
    }

    /** Adds a digit; returns the number of digits typed. */
    fun onCharInput(char: Char): Int {
        if (code.length < codeLength) {
            code.append(char)
            render()
            if (code.length == codeLength) onCodeCompleted?.onCodeCompleted(code.toString())
        }
        return code.length
    }

    /** Removes the last digit; returns the number of digits left. */
    fun deleteLast(): Int {
        if (code.isNotEmpty()) code.deleteCharAt(code.length - 1)
        render()
        return code.length
    }

    fun clearCode() {
        code.clear()
        removeAllViews()
        repeat(codeLength) { ViewCodeCheckboxBinding.inflate(LayoutInflater.from(context), this, true) }
        render()
    }

    private fun render() {
        for (i in 0 until childCount) {
            ViewCodeCheckboxBinding.bind(getChildAt(i)).root.isChecked = i < code.length
        }
    }
}
