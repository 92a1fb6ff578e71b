// Stands in for the SDK's UpdateBreadcrumbsTask, which the room service's factory passes in; nothing in the app
// reaches it, so it has only its constructor.
package org.gallarel.android.sdk.internal.session.user.accountdata

import javax.inject.Inject

class UpdateBreadcrumbsTask @Inject constructor()
