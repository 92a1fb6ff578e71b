/*
 * Maps a stream of users to parsed display names: each user's display name, or an empty string
 * when it is null, is parsed and emitted downstream in the same order.
 */
package im.vector.app.features.settings

import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumDisplayName

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.gallarel.android.sdk.api.session.user.model.User

private class UserDisplayNameFlow(private val source: Flow<User>) : Flow<UniTalkPremiumDisplayName> {
    override suspend fun collect(collector: FlowCollector<UniTalkPremiumDisplayName>) {
        source.collect { information ->
            collector.emit(UniTalkPremium.parse(information.displayName.orEmpty()))
        }
    }
}
