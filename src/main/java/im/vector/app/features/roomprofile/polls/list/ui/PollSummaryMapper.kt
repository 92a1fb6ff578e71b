package im.vector.app.features.roomprofile.polls.list.ui

import javax.inject.Inject

/**
 * Maps polls to the poll list's summaries; so far only the constructor its injectors need.
 */
class PollSummaryMapper @Inject constructor()
