package im.vector.lib.multipicker

/**
 * Entry to the pickers: `MultiPicker.get(MultiPicker.FILE)` gives the file picker.
 */
class MultiPicker<T> private constructor(private val create: () -> T) {

    companion object {
        val FILE: MultiPicker<FilePicker> = MultiPicker { FilePicker() }

        fun <T> get(type: MultiPicker<T>): T = type.create()
    }
}
