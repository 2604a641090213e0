/*
 * Shows the live class chat as a list of message bubbles and sends typed messages through the view
 * model. The adapter lives as long as the fragment, while the binding lives only with the view.
 * Each new list from chatMessages replaces all of the adapter's items and redraws them. Sending
 * clears the input field, and the list changes only when the view model publishes a new list.
 */
package app.zalmevex.student.GroupLiveMeeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.zalmevex.student.databinding.ChatItemLeftBinding
import app.zalmevex.student.databinding.ChatItemRightBinding
import app.zalmevex.student.databinding.FragmentChatBinding

/**
 * The group chat of the live class. It is shown by InMeetingRepository.showChat, which sets
 * viewModel when the fragment starts; so the chat is wired only once the view has started.
 */
class ChatFragment : Fragment() {

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException, so
     * nothing here touches it before the view starts.
     */
    lateinit var viewModel: GroupLiveMeetingViewModel

    private var _binding: FragmentChatBinding? = null
    private val binding get() = _binding!!

    private val chatAdapter = ChatAdapter()

    // Kept as fields so observing again on a later start with the same owner is a no-op.
    private val chatObserver = Observer<List<GroupLiveMeetingViewModel.ChatItem>> { chatAdapter.items = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The newest message is first in the list, so the list is laid out from the bottom.
        binding.rvChat.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.rvChat.adapter = chatAdapter

        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.ivSend.setOnClickListener {
            val message = binding.flChatPanel.text.toString()
            // A blank message, such as three spaces, is not sent and stays in the field.
            if (message.isNotBlank()) {
                // The sent message comes back through the meeting's chat callback.
                viewModel.sendMessage(message)
                // text is an Editable, so clear empties the field in place.
                binding.flChatPanel.text.clear()
            }
        }

        // The view starts after the fragment itself, whose start is when viewModel is set.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun start() {
                // Observed with the view's owner, so the observer is removed when the view is
                // destroyed and a recreated view observes afresh.
                viewModel.chatMessages.observe(viewLifecycleOwner, chatObserver)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first unregisters the RecyclerView from it; the adapter is a
        // field, so without this it would keep the destroyed view reachable.
        binding.rvChat.adapter = null
        _binding = null
    }

    /**
     * Holds either chat row binding; onBindViewHolder tells them apart by type.
     */
    private class ChatViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private class ChatAdapter : RecyclerView.Adapter<ChatViewHolder>() {

        var items: List<GroupLiveMeetingViewModel.ChatItem> = listOf()
            set(value) {
                field = value
                // Every update redraws all rows; there is no item diffing.
                notifyDataSetChanged()
            }

        /**
         * The view type is the ordinal of the item's ChatItemPosition, which onCreateViewHolder
         * maps back to a row layout.
         */
        override fun getItemViewType(position: Int): Int = items[position].position.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Own messages are on the right, everyone else's on the left.
            return if (viewType == GroupLiveMeetingViewModel.ChatItemPosition.RIGHT.ordinal)
                ChatViewHolder(ChatItemRightBinding.inflate(inflater, parent, false))
            else
                ChatViewHolder(ChatItemLeftBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
            val item = items[position]
            // Both row bindings have tvSender and tvMessage, but as different generated classes
            // they need separate branches; any other binding is left unbound.
            when (val binding = holder.binding) {
                is ChatItemLeftBinding -> {
                    binding.tvSender.text = item.sender
                    binding.tvMessage.text = item.message
                }
                is ChatItemRightBinding -> {
                    binding.tvSender.text = item.sender
                    binding.tvMessage.text = item.message
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
