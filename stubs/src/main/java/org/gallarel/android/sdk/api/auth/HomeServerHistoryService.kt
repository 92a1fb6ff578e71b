// Stands in for the SDK's list of homeservers the user signed in to; only login factories take it.
package org.gallarel.android.sdk.api.auth

import javax.inject.Inject

class HomeServerHistoryService @Inject constructor()
