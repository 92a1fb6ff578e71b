/*
 * Hands out the fragment's onTapToReturnToCall as a bound callback taking no arguments.
 */
package im.vector.app.features.home.room.detail

fun TimelineFragment.onTapToReturnToCallHandler(): () -> Unit = this::onTapToReturnToCall
