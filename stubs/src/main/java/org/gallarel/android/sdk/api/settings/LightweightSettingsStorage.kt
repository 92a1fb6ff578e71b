// Stands in for the SDK's small settings store; only injectors and factories take it.
package org.gallarel.android.sdk.api.settings

import javax.inject.Inject

class LightweightSettingsStorage @Inject constructor()
