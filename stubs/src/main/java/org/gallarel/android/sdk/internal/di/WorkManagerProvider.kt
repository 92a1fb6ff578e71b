// Stands in for the SDK's WorkManagerProvider, which the pushers service's factory passes in; nothing reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.di

import javax.inject.Inject

class WorkManagerProvider @Inject constructor()
