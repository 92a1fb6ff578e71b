/*
 * Lists the two looks a voice action control can take.
 */
package im.vector.app.features.home.room.detail.compose

enum class UniTalkVoiceActionVisualState {
    Microphone,
    Circle,
}
