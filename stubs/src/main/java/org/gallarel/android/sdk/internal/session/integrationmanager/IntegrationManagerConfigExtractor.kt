// Stands in for the SDK's IntegrationManagerConfigExtractor, which the capabilities task's factory passes in; nothing reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.integrationmanager

import javax.inject.Inject

class IntegrationManagerConfigExtractor @Inject constructor()
