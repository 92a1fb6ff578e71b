/*
 * Renders the "my code" screen from the fragment's view model. Once the state holds a matrix item,
 * invalidate draws the avatar, best name, user id and a QR image of the share link. The share
 * button sends that same link as plain text through a chooser. The Hilt base injects the avatar
 * renderer on attach, before any rendering.
 */
package im.vector.app.features.usercode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import im.vector.app.R
import im.vector.app.databinding.FragmentUserCodeShowBinding
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * Shows the user's QR code with their name and id, and shares their link.
 */
class ShowUserCodeFragment : Hilt_ShowUserCodeFragment<FragmentUserCodeShowBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Scoped to this fragment; its initial state is built from the user id that the activity
     * passes as the fragment's argument.
     */
    private val sharedViewModel: UserCodeSharedViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentUserCodeShowBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.showUserCodeToolBar.title = getString(R.string.misc_user_code_title)
        // The fragment is the activity's whole content, so leaving it means finishing the
        // activity.
        views.showUserCodeToolBar.setNavigationOnClickListener { requireActivity().finish() }
        views.showUserCodeInfoText.text = getString(R.string.misc_user_code_info)
        // The scanner needs the camera, which this build has no part for.
        views.showUserCodeScanButton.isVisible = false
        views.showUserCodeShareButton.setOnClickListener { shareLink() }
    }

    override fun invalidate() {
        withState(sharedViewModel) { state ->
            val matrixItem = state.matrixItem ?: return@withState
            avatarRenderer.render(matrixItem, views.showUserCodeAvatar)
            views.showUserCodeCardNameText.text = matrixItem.getBestName()
            views.showUserCodeCardUserIdText.text = state.userId
            // A null link leaves the QR image as it was.
            state.shareLink?.let { views.showUserCodeQRImage.setData(it) }
        }
    }

    private fun shareLink() {
        // The link is read at click time; with no link, the click does nothing.
        val link = withState(sharedViewModel) { it.shareLink } ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(send, getString(R.string.misc_user_code_share)))
    }
}
