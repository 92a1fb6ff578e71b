package im.vector.app.features.session

import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.Session

/**
 * The scope of work that lives as long as the session: it is cancelled when the session closes.
 */
val Session.coroutineScope: CoroutineScope
    get() = this.coroutineScope
