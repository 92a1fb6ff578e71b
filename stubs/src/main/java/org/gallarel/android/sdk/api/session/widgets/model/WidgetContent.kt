// Stands in for the SDK's widget content.
package org.gallarel.android.sdk.api.session.widgets.model

data class WidgetContent(
        val creatorUserId: String? = null,
        val id: String? = null,
        val type: String? = null,
        val url: String? = null,
        val name: String? = null,
        val data: Map<String, Any> = emptyMap()
) {
    fun isActive(): Boolean = !type.isNullOrBlank() && url != null
}
