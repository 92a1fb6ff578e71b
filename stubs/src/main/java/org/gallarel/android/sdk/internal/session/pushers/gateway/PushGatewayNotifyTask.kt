// Stands in for the SDK's PushGatewayNotifyTask, which the pushers service's factory passes in; nothing reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.pushers.gateway

import javax.inject.Inject

class PushGatewayNotifyTask @Inject constructor()
