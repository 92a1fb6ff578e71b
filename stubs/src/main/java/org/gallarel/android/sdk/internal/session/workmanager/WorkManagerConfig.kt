// Stands in for the SDK's WorkManagerConfig, which the pushers service's factory passes in; nothing reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.workmanager

import javax.inject.Inject

class WorkManagerConfig @Inject constructor()
