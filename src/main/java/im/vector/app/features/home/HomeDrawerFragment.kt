/*
 * A bare fragment whose only members are late-initialised injected fields; it adds no view or
 * lifecycle code beyond the base fragment, so reading any field before injection throws.
 */
package im.vector.app.features.home

import androidx.fragment.app.Fragment
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.permalink.PermalinkFactory
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

/**
 * The home screen's side drawer; only its members injector fills it.
 */
class HomeDrawerFragment : Fragment() {
    @Inject lateinit var session: Session
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var permalinkFactory: PermalinkFactory
}
