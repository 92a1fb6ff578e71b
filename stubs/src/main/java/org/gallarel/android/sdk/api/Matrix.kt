// Stands in for the SDK's entry point.
package org.gallarel.android.sdk.api

import android.content.Context
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService

class Matrix(context: Context, val matrixConfiguration: MatrixConfiguration = MatrixConfiguration()) {

    private val authenticationService = DefaultAuthenticationService(context.applicationContext ?: context)

    fun authenticationService(): AuthenticationService = authenticationService
}
