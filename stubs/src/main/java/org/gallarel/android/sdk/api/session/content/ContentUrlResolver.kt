// Stands in for the SDK's mxc URL resolver.
package org.gallarel.android.sdk.api.session.content

interface ContentUrlResolver {
    /** Where uploads go. */
    val uploadUrl: String

    /** The HTTP URL of an mxc content, or the URL itself when it is not an mxc URI. */
    fun resolveFullSize(contentUrl: String?): String?
}
