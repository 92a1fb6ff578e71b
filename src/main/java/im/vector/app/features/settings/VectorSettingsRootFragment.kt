/*
 * Shows the root settings screen as a Compose list drawn inside a view-binding layout, on a
 * vertical gradient that follows the light or dark theme. onViewCreated sets the toolbar and
 * mounts PhoneSettingsScreen in the binding's ComposeView. That composable builds user state from
 * the session and hands it, with this fragment, to phoneSettingsItems. Rows and items reach back
 * into the fragment through navigateToScreen and openSavedMessages to open other screens.
 * PhoneSettingsRow draws one tappable row with an icon, title, subtitle, optional badge and an
 * arrow.
 */
package im.vector.app.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.databinding.FragmentVectorSettingsRootBinding
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.room.list.home.HomeRoomListFragment
import im.vector.app.features.savedmessages.SavedMessagesHelper
import im.vector.app.features.themes.ThemeUtils
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkProfileHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUser
import org.gallarel.android.sdk.api.util.toMatrixItem
import org.gallarel.android.sdk.flow.flow
import org.gallarel.android.sdk.flow.unwrap

// ═══════════════════════════════════════════════════════════════════════════
// Корневой экран Настроек
// Градиентный фон, Compose
// ═══════════════════════════════════════════════════════════════════════════

@AndroidEntryPoint
class VectorSettingsRootFragment : Hilt_VectorSettingsRootFragment<FragmentVectorSettingsRootBinding>() {

    /**
     * Hilt injects these fields when the fragment attaches, so they can be used from onCreate
     * onward.
     */
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var savedMessagesHelper: SavedMessagesHelper

    /**
     * Passes false for attach-to-parent because the fragment machinery adds the returned root view
     * to the container itself.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVectorSettingsRootBinding {
        return FragmentVectorSettingsRootBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the analytics screen name is in place before the view exists or the
        // screen is reported.
        analyticsScreenName = MobileScreen.ScreenName.Settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? VectorSettingsActivity)?.supportActionBar?.title = getString(
            im.vector.lib.strings.R.string.title_activity_settings
        )
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(true)
        // Disposes the composition when the view's lifecycle is destroyed, so a new view after a
        // back-stack return gets a fresh composition.
        views.settingsRootComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        views.settingsRootComposeView.setContent {
            MaterialTheme {
                PhoneSettingsScreen()
            }
        }
    }

    /**
     * Sets the toolbar title and QR button again on every resume, so they are right whenever this
     * fragment becomes active again, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.supportActionBar?.title = getString(
            im.vector.lib.strings.R.string.title_activity_settings
        )
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(true)
    }

    /**
     * Prefers a SettingsNavigator host so the target screen opens inside the current settings
     * flow; arguments go through unchanged.
     */
    internal fun navigateToScreen(targetFragment: Class<out Fragment>, arguments: Bundle? = null) {
        // The activity is checked first and wins if both it and the parent fragment implement
        // SettingsNavigator.
        val navigator = (activity as? SettingsNavigator) ?: (parentFragment as? SettingsNavigator)
        if (navigator != null) {
            navigator.navigateTo(targetFragment, arguments)
            return
        }

        // Fallback when no settings navigator host is attached: open the settings activity.
        startActivity(VectorSettingsActivity.getIntent(requireContext(), 0).apply {
            // Here arguments is the method parameter, which shadows the fragment's own arguments;
            // when it is null the intent carries no extras.
            arguments?.let { putExtras(it) }
        })
    }

    internal fun openSavedMessages() {
        // Bound to the view lifecycle, so the lookup is cancelled if the view is destroyed before
        // it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The room is resolved or created off the main thread; the result comes back on
                // the main dispatcher before any navigation.
                val roomId = withContext(Dispatchers.IO) {
                    savedMessagesHelper.resolveOrCreateRoomId()
                }
                // In the tablet home screen's right pane, the room opens in that pane.
                (parentFragment as? HomeRoomListFragment)?.openTabletRoom(roomId) ?: navigator.openRoom(requireActivity(), roomId)
            } catch (failure: Throwable) {
                // Any failure from resolving or opening the room is shown to the user instead of
                // crashing the coroutine.
                showFailure(failure)
            }
        }
    }

    @Composable
    private fun PhoneSettingsScreen() {
        val context = LocalContext.current
        // Any theme that is not light counts as dark; this flag drives every color choice below.
        val isDark = !ThemeUtils.isLightTheme(context)

        // Starts from the user stored in the session, then updates from the live flow;
        // distinctUntilChanged skips equal emissions so identical user data does not recompose the
        // screen.
        val userAccount by session.flow()
            .liveUser(session.myUserId)
            .unwrap()
            .distinctUntilChanged()
            .collectAsState(initial = session.getUser(session.myUserId))

        // Keyed on userAccount, so the conversion runs again only when the user object changes.
        val matrixItem = remember(userAccount) {
            userAccount?.toMatrixItem()
        }
        // Falls back to a fixed label when the display name is null or empty.
        val displayName = userAccount?.displayName?.takeIf { it.isNotEmpty() } ?: "Пользователь UniTalk"
        val userId = session.myUserId
        // True only when parsing the display name yields a badge; keyed on the name so parsing
        // runs only when the name changes.
        val roleAppearance = remember(userAccount?.displayName) {
            UniTalkPremium.parse(userAccount?.displayName).badge != null
        }
        // Starts from the current stored flag and then follows live changes.
        val developerModeEnabled by UniTalkProfileHelper.liveDeveloperMode(session)
            .collectAsState(initial = UniTalkProfileHelper.isDeveloperModeEnabled(session))

        // Архив историй текущего пользователя
        val archivedStories = remember {
            // The remember has no key, so the archive is read once for this composition and is not
            // reloaded on recomposition.
            StoriesRepository.getArchivedStories(context, session.myUserId)
        }

        // Gradient endpoints differ by theme: one dark pair and one light pair, running top to
        // bottom.
        val bgBrush = Brush.verticalGradient(
            colors = if (isDark) listOf(Color(0xFF0F0818), Color(0xFF160E22))
                     else listOf(Color(0xFFFCF9FF), Color(0xFFF3E7FC))
        )

        // The gradient box fills the whole screen, while the list sits on top of it.
        Box(modifier = Modifier.fillMaxSize().background(bgBrush)) {
            // widthIn before fillMaxSize caps the list at 600dp, and TopCenter centers it on wider
            // screens; the padding is applied inside that width.
            LazyColumn(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = 600.dp)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // Passes the computed state and this fragment to the item builder, so items can
                // call the fragment's navigation methods.
                phoneSettingsItems(
                    roleAppearance = roleAppearance,
                    isDark = isDark,
                    fragment = this@VectorSettingsRootFragment,
                    matrixItem = matrixItem,
                    displayName = displayName,
                    userId = userId,
                    archivedStories = archivedStories,
                    developerModeEnabled = developerModeEnabled,
                )
            }
        }
    }

    /**
     * Internal and a member of the fragment, so item builders get at it through the fragment
     * reference they receive.
     */
    @Composable
    internal fun PhoneSettingsRow(
        title: String,
        subtitle: String,
        badge: String?,
        icon: Int,
        isDark: Boolean,
        onClick: () -> Unit,
    ) {
        // clickable comes before padding, so the padded area is part of the touch target too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Иконка
            Surface(
                modifier = Modifier.size(36.dp),
                shape = RoundedCornerShape(10.dp),
                color = Color(if (isDark) 0x2ECE93D8 else 0x1A7C4DFF),
            ) {
                // The icon id is passed on with the theme flag; the tint and size are left to that
                // helper.
                phoneSettingsRowIcon(icon, isDark)
            }
            // Fixed gap between the icon tile and the text column.
            Spacer(Modifier.width(14.dp))

            // Текст
            Column(modifier = Modifier.weight(1f)) {
                // Title keeps bodyLarge but forces 15sp semibold.
                Text(
                    text = title,
                    color = if (isDark) Color.White else Color(0xFF2E2148),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                // Subtitle uses a translucent white or black, so it reads as secondary on either
                // gradient.
                Text(
                    text = subtitle,
                    color = if (isDark) Color.White.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
                )
            }

            // Бейдж (если есть)
            if (badge != null) {
                // Drawn only for a non-null badge; the end padding keeps it apart from the arrow.
                Surface(
                    modifier = Modifier.padding(end = 8.dp),
                    shape = RoundedCornerShape(10.dp),
                    color = Color(0xFF7C4DFF),
                ) {
                    // The badge text goes to a separate helper that draws it inside the purple
                    // tile.
                    phoneSettingsBadge(badge)
                }
            }

            // Стрелка
            Icon(
                painter = painterResource(im.vector.app.R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (isDark) Color.White.copy(alpha = 0.3f) else Color.Black.copy(alpha = 0.3f),
            )
        }
    }
}
