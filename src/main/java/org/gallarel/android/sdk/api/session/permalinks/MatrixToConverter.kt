package org.gallarel.android.sdk.api.session.permalinks

import android.net.Uri

/**
 * A lot of external share url give you something that is not a matrixToUri.
 * In some cases we can correct this by converting the url
 */
object MatrixToConverter {

    /**
     * The first matching entry is the one used at the later lookup. The "/#/@", "/#/!" and "/#/#"
     * entries swallow the sigil, which is added back afterwards.
     */
    private val SUPPORTED_PATHS = listOf("/#/room/", "/#/user/", "/#/group/", "/#/@", "/#/!", "/#/#")

    fun convert(uri: Uri): Uri? {
        val uriString = uri.toString().trim()
        return when {
            uriString.startsWith("https://matrix.to/#/") -> {
                uri
            }
            uriString.startsWith("http://matrix.to/#/") -> {
                Uri.parse(
                        "https://matrix.to/#/" +
                                uriString.substringAfter("http://matrix.to/#/").removePrefix("/")
                )
            }
            uriString.startsWith("https://matrix.to/#") -> {
                Uri.parse(
                        "https://matrix.to/#/" +
                                uriString.substringAfter("https://matrix.to/#").removePrefix("/")
                )
            }
            listOf("unitalk", "element").contains(uri.scheme?.lowercase()) -> {
                when {
                    uriString.contains("/room/") -> uriString.substringAfter("/room/")
                    uriString.contains("room/") -> uriString.substringAfter("room/")
                    uriString.contains("/user/") -> uriString.substringAfter("/user/")
                    uriString.contains("user/") -> uriString.substringAfter("user/")
                    uriString.contains("/group/") -> uriString.substringAfter("/group/")
                    uriString.contains("group/") -> uriString.substringAfter("group/")
                    else -> uri.schemeSpecificPart.removePrefix("//").removePrefix("/")
                }.let {
                    Uri.parse("https://matrix.to/#/" + it)
                }
            }
            SUPPORTED_PATHS.any { uriString.contains(it) } -> {
                SUPPORTED_PATHS.first { uriString.contains(it) }.let {
                    uriString.substringAfter(it).let {  path ->
                        when (it) {
                            "/#/@" -> "@$path"
                            "/#/!" -> "!$path"
                            "/#/#" -> "#$path"
                            else -> path
                        }
                    }.let {
                        Uri.parse("https://matrix.to/#/" + it)
                    }
                }
            }
            // Anything under "/#/" that is not accepted here returns null and never reaches the
            // plain path checks below.
            uriString.contains("/#/") -> {
                uriString.substringAfter("/#/").let { path ->
                    when {
                        path.startsWith("room/") -> {
                            Uri.parse("https://matrix.to/#/" + path.removePrefix("room/"))
                        }
                        path.startsWith("user/") -> {
                            Uri.parse("https://matrix.to/#/" + path.removePrefix("user/"))
                        }
                        path.startsWith("group/") -> {
                            Uri.parse("https://matrix.to/#/" + path.removePrefix("group/"))
                        }
                        path.startsWith("!") || path.startsWith("#") || path.startsWith("@") -> {
                            Uri.parse("https://matrix.to/#/" + path)
                        }
                        else -> null
                    }
                }
            }
            uriString.contains("/room/") -> Uri.parse("https://matrix.to/#/" + uriString.substringAfter("/room/"))
            uriString.contains("/user/") -> Uri.parse("https://matrix.to/#/" + uriString.substringAfter("/user/"))
            else -> null
        }
    }
}
