// Stands in for the SDK's RemovePusherTask, which the pushers service's factory passes in; nothing reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.pushers

import javax.inject.Inject

class RemovePusherTask @Inject constructor()
