/*
 * Hands out the fragment's showDialogWithMessage as a bound callback taking the message text.
 */
package im.vector.app.features.home.room.detail

fun TimelineFragment.showDialogWithMessageHandler(): (String) -> Unit = this::showDialogWithMessage
