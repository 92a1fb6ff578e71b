// Stands in for the SDK's task executor; the profile service's factory passes it in.
package org.gallarel.android.sdk.internal.task

import javax.inject.Inject

class TaskExecutor @Inject constructor()
