package im.vector.app.features.share

import android.view.LayoutInflater
import android.view.ViewGroup
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentIncomingShareBinding
import im.vector.app.features.attachments.ShareIntentHandler
import im.vector.app.features.savedmessages.SavedMessagesHelper
import javax.inject.Inject

/**
 * The screen that picks the rooms an item shared from another app goes to.
 */
class IncomingShareFragment : VectorBaseFragment<FragmentIncomingShareBinding>() {

    @Inject lateinit var incomingShareController: IncomingShareController

    @Inject lateinit var shareIntentHandler: ShareIntentHandler

    @Inject lateinit var savedMessagesHelper: SavedMessagesHelper

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentIncomingShareBinding.inflate(inflater, container, false)
}
