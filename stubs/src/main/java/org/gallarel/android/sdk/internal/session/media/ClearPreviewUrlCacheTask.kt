// Stands in for the SDK's preview cache clearing task, which the media service's factory passes in.
package org.gallarel.android.sdk.internal.session.media

import javax.inject.Inject

class ClearPreviewUrlCacheTask @Inject constructor()
