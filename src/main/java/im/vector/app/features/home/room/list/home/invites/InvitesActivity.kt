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
import com.airbnb.mvrx.viewModel
import im.vector.app.R
import kotlinx.coroutines.launch

/**
 * The rooms the user is invited to, each with accept and decline, through [InvitesViewModel].
 */
class InvitesActivity : AppCompatActivity() {

    private val viewModel: InvitesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var state by mutableStateOf(InvitesViewState())
        lifecycleScope.launch { viewModel.stateFlow.collect { state = it } }
        setContent {
            Surface(modifier = Modifier.fillMaxSize()) {
                Column {
                    Text(
                            text = stringResource(R.string.invites_title),
                            style = MaterialTheme.typography.titleLarge,
                            modifier = Modifier.padding(16.dp),
                    )
                    state.failure?.let { Text(text = it.localizedMessage.orEmpty(), modifier = Modifier.padding(horizontal = 16.dp)) }
                    LazyColumn {
                        items(state.invites, key = { it.roomId }) { invite ->
                            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(text = invite.displayName.ifBlank { invite.roomId }, modifier = Modifier.weight(1f))
                                TextButton(onClick = { viewModel.accept(invite.roomId) }) {
                                    Text(stringResource(R.string.invites_accept))
                                }
                                TextButton(onClick = { viewModel.decline(invite.roomId) }) {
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
