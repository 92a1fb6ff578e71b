// Stands in for the SDK's configuration.
package org.gallarel.android.sdk.api

import org.gallarel.android.sdk.api.provider.CustomEventTypesProvider

data class MatrixConfiguration(
        val applicationFlavor: String = "Default",
        val customEventTypesProvider: CustomEventTypesProvider? = null
)
