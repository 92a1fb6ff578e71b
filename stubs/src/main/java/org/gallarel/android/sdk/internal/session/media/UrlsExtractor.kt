// Stands in for the SDK's URL extractor, which the media service's factory passes in.
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject

class UrlsExtractor @Inject constructor()
