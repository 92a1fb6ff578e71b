// Stands in for the SDK's GetWellknownTask, which the capabilities task's factory passes in; nothing reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.wellknown

import javax.inject.Inject

class GetWellknownTask @Inject constructor()
