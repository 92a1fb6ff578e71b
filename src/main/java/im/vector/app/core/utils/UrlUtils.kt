package im.vector.app.core.utils

/**
 * The URL with exactly one "/" at its end added when it had none.
 */
fun String.ensureTrailingSlash(): String = if (endsWith("/")) this else "$this/"
