package im.vector.app.features.home.room.list.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.databinding.FragmentNewChatBottomSheetBinding
import im.vector.app.features.unitalk.channel.ChannelSetup
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams

/**
 * The home screen's new-chat sheet: a direct chat with a user id, or a new channel (with its
 * discussion room). Shown over [HomeRoomListFragment], whose session and navigator it uses.
 */
class NewChatBottomSheet : VectorBaseBottomSheetDialogFragment<FragmentNewChatBottomSheetBinding>() {

    private val roomList get() = parentFragment as HomeRoomListFragment

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentNewChatBottomSheetBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No room directory nor plain group rooms here: only chats and channels.
        views.createRoom.visibility = View.GONE
        views.exploreRooms.visibility = View.GONE
        views.startChat.setOnClickListener {
            roomList.navigator.openCreateDirectRoom(requireActivity())
            dismiss()
        }
        views.createChannel.setOnClickListener { askChannelName() }
    }

    private fun askChannelName() {
        val nameField = EditText(requireContext()).apply { setHint(R.string.new_chat_channel_name) }
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.new_chat_create_channel)
                .setView(nameField)
                .setPositiveButton(R.string.ok) { _, _ -> createChannel(nameField.text.toString().trim()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /** Creates the channel [name] marked as one, then its discussion room, and opens the channel. */
    private fun createChannel(name: String) {
        if (name.isEmpty()) return
        val roomList = roomList
        roomList.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val session = roomList.session
                val channelId = session.roomService().createRoom(CreateRoomParams().apply {
                    this.name = name
                    initialStates.add(ChannelSetup.channelMarker())
                })
                ChannelSetup.createDiscussion(session, channelId, name)
                roomList.navigator.openRoom(roomList.requireActivity(), channelId)
            } catch (failure: Throwable) {
                roomList.showFailure(failure)
            }
        }
        dismiss()
    }
}
