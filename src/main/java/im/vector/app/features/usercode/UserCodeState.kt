package im.vector.app.features.usercode

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The state of the "my code" screen: whose code it is and the link the code holds.
 */
data class UserCodeState(
        val userId: String,
        val matrixItem: MatrixItem?,
        val shareLink: String?,
) : MavericksState {

    /** The state a screen opened for [userId] starts from (Mavericks builds it from the argument). */
    constructor(userId: String) : this(userId, null, null)
}
