/*
 * A `Fragment` with four `lateinit` `@Inject` fields, filled by its members injector. Reading any
 * of them before injection runs throws `UninitializedPropertyAccessException`.
 */
package im.vector.app.features.roomprofile.settings

import androidx.fragment.app.Fragment
import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

/**
 * A room's settings screen: the fields its members injector fills.
 */
class RoomSettingsFragment : Fragment() {

    @Inject lateinit var controller: RoomSettingsController
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory
    @Inject lateinit var session: Session
}
