// Stands in for the SDK's search result page.
package org.gallarel.android.sdk.api.session.search

data class SearchResult(
        val nextBatch: String? = null,
        val highlights: List<String>? = null,
        val results: List<EventAndSender>? = null
)
