package im.vector.app.features.home.room.list.home.invites

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import im.vector.app.R
import im.vector.app.core.di.Injector
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The rooms the user is invited to, each with accept and decline.
 */
class InvitesActivity : AppCompatActivity() {

    @Inject lateinit var session: Session

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injector.get(this) as InvitesActivity_GeneratedInjector).injectInvitesActivity(this)
        val invitesLive = session.roomService().getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) })
        var invites by mutableStateOf(emptyList<RoomSummary>())
        invitesLive.observe(this) { invites = it }
        setContent {
            Surface(modifier = Modifier.fillMaxSize()) {
                Column {
                    Text(
                            text = stringResource(R.string.invites_title),
                            style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.padding(16.dp),
                    )
                    LazyColumn {
                        items(invites, key = { it.roomId }) { invite ->
                            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(text = invite.displayName.ifBlank { invite.roomId }, modifier = Modifier.weight(1f))
                                TextButton(onClick = { lifecycleScope.launch { runCatching { session.roomService().joinRoom(invite.roomId) } } }) {
                                    Text(stringResource(R.string.invites_accept))
                                }
                                TextButton(onClick = { lifecycleScope.launch { runCatching { session.roomService().leaveRoom(invite.roomId) } } }) {
                                    Text(stringResource(R.string.invites_decline))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
