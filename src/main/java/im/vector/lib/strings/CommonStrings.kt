package im.vector.lib.strings

/** The strings shared by every screen, under the name the screens use for them. */
typealias CommonStrings = R.string
