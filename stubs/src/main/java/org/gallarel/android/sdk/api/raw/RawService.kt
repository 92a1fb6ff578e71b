// Stands in for the SDK's raw HTTP fetch service; only an injector takes it.
package org.gallarel.android.sdk.api.raw

import javax.inject.Inject

class RawService @Inject constructor()
