/*
 * Shows the signed-in user's archived stories in a Compose screen hosted inside a view-binding
 * settings fragment. The fragment inflates the shared settings root layout, sets the activity
 * toolbar title, hides its QR action, and puts StoryArchiveScreen into the layout's ComposeView.
 * StoryArchiveScreen reads the archive from StoriesRepository into remembered state and shows
 * either an empty-state message or a grid of ArchivedStoryCard tiles. Tapping a tile builds a
 * UserStoryGroup that opens StoryViewerOverlay on top of the grid. The overlay's dismiss, next and
 * delete callbacks each read the archive again, so the grid reflects repository changes only after
 * one of them fires.
 */
package im.vector.app.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.databinding.FragmentVectorSettingsRootBinding
import im.vector.app.features.analytics.plan.MobileScreen
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.DeleteStory
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.stories.StoryItem
import im.vector.app.features.home.stories.StoryViewerOverlay
import im.vector.app.features.home.stories.UserStoryGroup
import im.vector.app.features.home.stories.VideoThumbnailImage
import im.vector.app.features.home.stories.decodeBase64ToBitmap
import im.vector.app.features.themes.ThemeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUser

/**
 * Hilt injects the fields below before onCreate runs, so they are ready by the time the composable
 * functions read them.
 */
@AndroidEntryPoint
class VectorSettingsStoryArchiveFragment :
    Hilt_VectorSettingsStoryArchiveFragment<FragmentVectorSettingsRootBinding>() {

    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    /**
     * Supplies the current user id and profile lookup to the screen, and is handed to DeleteStory
     * for removing stories.
     */
    @Inject
    lateinit var session: Session

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVectorSettingsRootBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentVectorSettingsRootBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports this screen under the general Settings analytics name.
        analyticsScreenName = MobileScreen.ScreenName.Settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? VectorSettingsActivity)?.supportActionBar?.title = "Архив историй"
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(false)

        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when the ComposeView is detached from the window.
        views.settingsRootComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        
        views.settingsRootComposeView.setContent {
            MaterialTheme {
                StoryArchiveScreen()
            }
        }
    }

    /**
     * The toolbar belongs to the activity, so the title and hidden QR action are applied again on
     * each resume in case they changed while this fragment was not in front.
     */
    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.supportActionBar?.title = "Архив историй"
        (activity as? VectorSettingsActivity)?.setToolbarQrVisible(false)
    }

    @Composable
    fun StoryArchiveScreen() {
        val context = LocalContext.current
        // Dark mode is taken as the inverse of the app theme's light flag and drives every colour
        // choice below.
        val isDarkTheme = !ThemeUtils.isLightTheme(context)
        
        val currentUserId = session.myUserId
        // The profile is looked up once per composition, so a display name or avatar change made
        // while the screen is open is not picked up.
        val user = remember { session.getUser(currentUserId) }
        // Falls back to "Вы" when the user is not found or the display name is empty.
        val displayName = user?.displayName?.takeIf { it.isNotEmpty() } ?: "Вы"
        
        // Holds the archive list read at first composition; only the overlay callbacks below
        // assign it again.
        var archivedStories by remember { mutableStateOf(StoriesRepository.getArchivedStories(context, currentUserId)) }
        // Null means no viewer is open; a non-null group makes the overlay appear.
        var selectedArchivedGroup by remember { mutableStateOf<UserStoryGroup?>(null) }

        val backgroundBrush = if (isDarkTheme) {
            Brush.verticalGradient(listOf(Color(0xFF0F0818), Color(0xFF160E22)))
        } else {
            Brush.verticalGradient(listOf(Color(0xFFFCF9FF), Color(0xFFF3E7FC)))
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundBrush)
        ) {
            // With no archived stories, a centred icon and explanatory text replace the grid.
            if (archivedStories.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Surface(
                            modifier = Modifier.size(80.dp),
                            shape = androidx.compose.foundation.shape.CircleShape,
                            color = Color(if (isDarkTheme) 0x22CE93D8 else 0x187C4DFF)
                        ) {
                            Icon(Icons.Default.History, null, Modifier.padding(20.dp), tint = if (isDarkTheme) Color.White else Color(0xFF7C4DFF))
                        }
                        Spacer(Modifier.height(20.dp))
                        Text("В архиве пока нет историй", color = if (isDarkTheme) Color.White else Color(0xFF2E2148), style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold, fontSize = 18.sp))
                        Spacer(Modifier.height(8.dp))
                        Text("Ваши опубликованные истории старше 24 часов автоматически сохраняются в этот личный архив.", color = if (isDarkTheme) Color.White.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.5f), style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                    }
                }
            } else {
                // Adaptive columns fit as many cells of at least 105dp as the width allows. For
                // example, 360dp minus 32dp padding leaves 328dp; (328+10)/(105+10) gives 2
                // columns, each (328-10)/2 = 159dp wide.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 105.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The group holds the tapped story and every later one. Tapping index 2 of 5
                    // stories gives the last 3, so earlier stories cannot be reached from that
                    // viewer. If the id is not found, indexOfFirst returns -1, which is raised to
                    // 0, and the whole list is used.
                    items(archivedStories) { item ->
                        ArchivedStoryCard(
                            item = item,
                            isDarkTheme = isDarkTheme,
                            onClick = {
                                // The viewer always opens at the first story, so the group starts at the tapped one
                                val startIndex = archivedStories.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
                                val group = UserStoryGroup(
                                    authorId = currentUserId,
                                    authorName = displayName,
                                    authorAvatarUrl = user?.avatarUrl,
                                    stories = archivedStories.drop(startIndex)
                                )
                                selectedArchivedGroup = group
                            }
                        )
                    }
                }
            }

            // Declared last in the Box, so the overlay draws above both the grid and the empty
            // state.
            selectedArchivedGroup?.let { group ->
                StoryViewerOverlay(
                    group = group, currentUserDisplayName = displayName, currentUserId = currentUserId,
                    onDismiss = {
                        selectedArchivedGroup?.stories?.forEach { StoriesRepository.markStoryViewed(context, currentUserId, it.id) }
                        selectedArchivedGroup = null
                        archivedStories = StoriesRepository.getArchivedStories(context, currentUserId)
                    },
                    onNext = {
                        archivedStories = StoriesRepository.getArchivedStories(context, currentUserId)
                        selectedArchivedGroup = null
                    },
                    onDelete = DeleteStory(context.applicationContext, session) {
                        // Runs from a DeleteStory built with the application context and session;
                        // its invoke is passed as onDelete, and this lambda reads the archive
                        // again so the grid reflects the removal.
                        archivedStories = StoriesRepository.getArchivedStories(context, currentUserId)
                    }::invoke,
                )
            }
        }
    }

    /**
     * Draws one archive tile. A video is shown through VideoThumbnailImage, and an image is
     * decoded from the item's imageUrl; if decoding fails, a placeholder appears. The creation
     * date is laid over the top-left corner.
     */
    @Composable
    fun ArchivedStoryCard(item: StoryItem, isDarkTheme: Boolean, onClick: () -> Unit) {
        // The formatter is created once per card with the locale in effect at first composition;
        // "d MMM" gives a day number and a short month name.
        val dateFormatter = remember { SimpleDateFormat("d MMM", Locale.getDefault()) }
        // createdAt is treated as epoch milliseconds, and the text is formatted again only when
        // that value changes.
        val dateStr = remember(item.createdAt) { dateFormatter.format(Date(item.createdAt)) }

        // aspectRatio 0.72 makes the height width/0.72, so a 159dp tile is about 221dp tall. clip
        // comes before clickable so the touch ripple stays inside the rounded corners.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.72f)
                .clip(RoundedCornerShape(16.dp))
                .clickable { onClick() },
            shape = RoundedCornerShape(16.dp),
            color = if (isDarkTheme) Color(0xFF231731) else Color(0xFFF1E6FE),
            shadowElevation = 2.dp,
            border = BorderStroke(1.dp, Color(if (isDarkTheme) 0x33CE93D8 else 0x337C4DFF))
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // A video URL takes precedence; imageUrl is read only when videoUrl is null.
                if (item.videoUrl != null) {
                    VideoThumbnailImage(url = item.videoUrl!!, modifier = Modifier.fillMaxSize(), isFromArchive = true)
                } else {
                    val context = LocalContext.current
                    // Decoding is cached per imageUrl, so recomposition does not decode the same
                    // data again.
                    val decodedBitmap = remember(item.imageUrl) { decodeBase64ToBitmap(item.imageUrl, context) }
                    if (decodedBitmap != null) {
                        Image(bitmap = decodedBitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    } else {
                        // Shown when decoding returns null, so a tile keeps its size and shape
                        // even without an image.
                        val placeholderBrush = Brush.linearGradient(listOf(Color(0xFF1E293B), Color(0xFF0F172A)))
                        Box(modifier = Modifier.fillMaxSize().background(placeholderBrush), contentAlignment = Alignment.Center) {
                            Icon(imageVector = Icons.Default.PhotoLibrary, contentDescription = null, tint = Color.White.copy(alpha = 0.15f), modifier = Modifier.size(44.dp))
                        }
                    }
                }

                // Overlay badge for date
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .background(Color.Black.copy(alpha = 0.35f), RoundedCornerShape(6.dp))
                        .padding(horizontal = 6.dp, vertical = 3.dp)
                ) {
                    // The badge's translucent black background keeps the white date readable over
                    // light images.
                    Text(
                        text = dateStr,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }
        }
    }
}
