/*
 * Fills the screen's state from the initial user id. The view model looks the user up in the
 * session for their name and avatar and builds a permalink to the id, setting both in one step at
 * construction. Mavericks creates it through the companion, which hands creation to the Hilt
 * factory for this class; UserCodeModule puts the assisted Factory into the view-model map.
 */
package im.vector.app.features.usercode

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.permalink.PermalinkFactory
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem

/**
 * The view model of the "my code" screen: the user's name and avatar, and the link their QR
 * code holds.
 */
class UserCodeSharedViewModel @AssistedInject constructor(
        @Assisted initialState: UserCodeState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val permalinkFactory: PermalinkFactory,
) : MavericksViewModel<UserCodeState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UserCodeSharedViewModel, UserCodeState> {
        override fun create(initialState: UserCodeState): UserCodeSharedViewModel
    }

    /**
     * The companion is where Mavericks asks for new instances; delegation passes each request on
     * to the Hilt-backed factory.
     */
    companion object : MavericksViewModelFactory<UserCodeSharedViewModel, UserCodeState> by HiltMavericksViewModelFactory(UserCodeSharedViewModel::class.java)

    init {
        val userId = initialState.userId
        /**
         * A user unknown to the session still gets an item built from the bare id, so the screen
         * always has something to render.
         */
        val matrixItem = session.userService().getUser(userId)?.toMatrixItem() ?: MatrixItem.UserItem(userId)
        /**
         * Both fields change in one state update, so the fragment never sees the item without the
         * link.
         */
        setState { copy(matrixItem = matrixItem, shareLink = permalinkFactory.createPermalink(userId)) }
    }
}
