// Stands in for the SDK's FinalizeAddingThreePidTask, which the profile service's factory passes in; the app reaches
// nothing of it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject

class FinalizeAddingThreePidTask @Inject constructor()
