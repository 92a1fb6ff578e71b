// Stands in for the SDK's event content type: a JSON object as a map.
package org.gallarel.android.sdk.api.session.events.model

typealias Content = Map<String, Any>
