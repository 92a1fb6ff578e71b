// Stands in for the SDK's provider of the running Android version.
package org.gallarel.android.sdk.api.util

import android.os.Build
import javax.inject.Inject

class BuildVersionSdkIntProvider @Inject constructor() {
    fun get(): Int = Build.VERSION.SDK_INT
}
