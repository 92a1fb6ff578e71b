package im.vector.lib.core.utils.epoxy.charsequence

/**
 * A CharSequence for Epoxy attributes: spans don't take part in equals/hashCode (Epoxy compares
 * attributes to find changed items), only the text does.
 */
data class EpoxyCharSequence(val charSequence: CharSequence) {
    override fun equals(other: Any?): Boolean = other is EpoxyCharSequence && other.charSequence.toString() == charSequence.toString()
    override fun hashCode(): Int = charSequence.toString().hashCode()
}

fun CharSequence.toEpoxyCharSequence() = EpoxyCharSequence(this)
