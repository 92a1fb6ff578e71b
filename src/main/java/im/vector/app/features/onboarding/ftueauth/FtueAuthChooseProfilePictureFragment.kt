package im.vector.app.features.onboarding.ftueauth

import androidx.fragment.app.Fragment
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The onboarding step that picks the new account's profile picture.
 */
class FtueAuthChooseProfilePictureFragment : Fragment() {

    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    @Inject lateinit var avatarRenderer: AvatarRenderer
}
