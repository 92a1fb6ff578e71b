// Stands in for the SDK's coroutine dispatchers bundle.
package org.gallarel.android.sdk.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class MatrixCoroutineDispatchers(
        val io: CoroutineDispatcher = Dispatchers.IO,
        val computation: CoroutineDispatcher = Dispatchers.Default,
        val main: CoroutineDispatcher = Dispatchers.Main,
        val crypto: CoroutineDispatcher = Dispatchers.IO,
        val dmVerif: CoroutineDispatcher = Dispatchers.Default
)
