/*
 * Renders a chat conversation in a RecyclerView from a caller-owned list of ChatMessagesModel,
 * picking one of ten row layouts from who sent each message and its media type. getItemViewType
 * maps each message to a view-type id, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills text, time, read tick, media thumbnail and an optional quoted-reply
 * preview, then wires gestures. Custom touch listeners turn a rightward drag into a reply, a held
 * press into a popup menu and, on image and video thumbnails, a quick tap into a viewer dialog,
 * all calling back into the hosting ChatActivity. Audio rows read and drive the shared
 * AudioPlayerManager, keyed by adapter position, while pulseMessage, clearPulse and updateItem
 * change state that the next bind reflects.
 */
package com.fenterio.app.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenterio.app.R
import com.fenterio.app.chat.models.ChatMessagesModel
import com.fenterio.app.databinding.AudioReceivedItemBinding
import com.fenterio.app.databinding.AudioSentItemBinding
import com.fenterio.app.databinding.FileReceivedItemBinding
import com.fenterio.app.databinding.FileSentItemBinding
import com.fenterio.app.databinding.ImgReceivedItemBinding
import com.fenterio.app.databinding.ImgSentItemBinding
import com.fenterio.app.databinding.MsgReceivedItemBinding
import com.fenterio.app.databinding.MsgSentItemBinding
import com.fenterio.app.databinding.VideoReceivedItemBinding
import com.fenterio.app.databinding.VideoSentItemBinding
import com.fenterio.app.utils.AudioPlayerManager
import com.fenterio.app.utils.CommonUtil
import kotlin.math.abs

/**
 * The list is held by reference rather than copied, so the caller and the adapter share it, and
 * any change made outside the adapter needs a matching notify call before the RecyclerView reads
 * it again. context must be a ChatActivity: the reply, scroll, download and viewer callbacks cast
 * it when they run, and any other context type would fail with a ClassCastException at that
 * moment.
 */
class ChatAdapter(
    private val context: Context,
    private val messageList: ArrayList<ChatMessagesModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Prepends newItems, so they take positions 0 until newItems.size and every existing row
     * shifts down by that count; for example, with 20 rows loaded, adding 5 moves the old first
     * row to position 5. The range notification lets RecyclerView animate only the inserted rows.
     * An empty list inserts nothing and notifies an empty range.
     */
    fun addItems(newItems: List<ChatMessagesModel>) {
        messageList.addAll(0, newItems)
        notifyItemRangeInserted(0, newItems.size)
    }

    /**
     * Id of the message to highlight, or null for none; onBindViewHolder compares each bound row's
     * id against it.
     */
    private var pulseMsgId: String? = null

    /**
     * Sets the highlighted id and rebinds every row. The row that had the highlight loses it
     * through the else branch of the bind, and the new one starts the pulse animation.
     */
    fun pulseMessage(msgId: String) {
        pulseMsgId = msgId
        notifyDataSetChanged()
    }

    /**
     * Nulling the id and rebinding everything sends each visible row down the clear-animation
     * path, which removes any highlight left by pulseMessage.
     */
    fun clearPulse() {
        pulseMsgId = null
        notifyDataSetChanged()
    }

    /**
     * View-type ids. getItemViewType returns them, and both onCreateViewHolder and
     * onBindViewHolder switch on them, so each must stay distinct and all three places must agree.
     */
    private val MSG_SENT = 1
    private val MSG_RECEIVED = 2
    private val IMG_SENT = 3
    private val IMG_RECEIVED = 4
    private val FILE_SENT = 5
    private val FILE_RECEIVED = 6
    private val AUDIO_SENT = 7
    private val AUDIO_RECEIVED = 8
    private val VIDEO_SENT = 9
    private val VIDEO_RECEIVED = 10

    /**
     * Records the id most recently passed to updateItem.
     */
    private var msgId = ""
    /**
     * Finds the message by id with a linear scan and returns silently when it is absent. It then
     * puts a new object with the same data into that slot and rebinds only that position, so the
     * row redraws from whatever the model currently holds.
     */
    fun updateItem(messageId: String) {
        val index = messageList.indexOfFirst { it.id == messageId }
        if (index == -1) return // message not found, safety check

        // Create a new object for the item
        val old = messageList[index]
        // copy() creates a new instance with the same field values, so after the assignment below
        // the list slot refers to a different object than before.
        val updated = old.copy()

        // Replace item in list
        messageList[index] = updated
        msgId = messageId
        // Notify only that item changed
        notifyItemChanged(index)
    }

    /**
     * The sender decides the side: only sentBy equal to CUSTOMER picks a sent layout, and any
     * other value picks a received one. Within a side, type picks the layout, and any type other
     * than IMAGE, FILE, AUDIO or VIDEO falls back to plain text. For example, sentBy CUSTOMER with
     * type AUDIO gives AUDIO_SENT, while the same type from any other sender gives AUDIO_RECEIVED.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = messageList[position]
        return if (msg.sentBy == "CUSTOMER") {
            when (msg.type) {
                "IMAGE" -> IMG_SENT
                "FILE" -> FILE_SENT
                "AUDIO" -> AUDIO_SENT
                "VIDEO" -> VIDEO_SENT
                else -> MSG_SENT
            }
        } else {
            when (msg.type) {
                "IMAGE" -> IMG_RECEIVED
                "FILE" -> FILE_RECEIVED
                "AUDIO" -> AUDIO_RECEIVED
                "VIDEO" -> VIDEO_RECEIVED
                else -> MSG_RECEIVED
            }
        }
    }


    /**
     * Inflates the binding for the requested type without attaching it to parent, because
     * RecyclerView attaches rows itself, and wraps it in the matching holder. getItemViewType only
     * returns the ten constants, so the else branch is a fallback that builds a sent text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MSG_SENT -> {
                val binding = MsgSentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MsgSentHolder(binding)
            }

            MSG_RECEIVED -> {
                val binding = MsgReceivedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MsgReceivedHolder(binding)
            }

            IMG_SENT -> {
                val binding = ImgSentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ImgSentHolder(binding)
            }

            IMG_RECEIVED -> {
                val binding = ImgReceivedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ImgReceivedHolder(binding)
            }

            FILE_SENT -> {
                val binding = FileSentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FileSentHolder(binding)
            }

            FILE_RECEIVED -> {
                val binding = FileReceivedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FileReceivedHolder(binding)
            }

            AUDIO_SENT -> {
                val binding = AudioSentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AudioSentHolder(binding)
            }

            AUDIO_RECEIVED -> {
                val binding = AudioReceivedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AudioReceivedHolder(binding)
            }

            VIDEO_SENT -> {
                val binding = VideoSentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VideoSentHolder(binding)
            }

            VIDEO_RECEIVED -> {
                val binding = VideoReceivedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                VideoReceivedHolder(binding)
            }

            else -> {
                val binding = MsgSentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MsgSentHolder(binding)
            }
        }
    }

    /**
     * Binds one row in four stages: derive display values from the model, apply or clear the pulse
     * highlight, fill the layout chosen by itemViewType, and install touch handling. Every view
     * that a message can change is set on both sides of each condition, because holders are reused
     * for other messages of the same type and would otherwise keep the previous message's
     * visibility, width, tick or highlight.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msgItem = messageList[position]
        val msgId = msgItem.id
        val chatTxt = msgItem.content
        // Converts the creation timestamp from the pattern yyyy-MM-dd'T'HH:mm:ss into day, short
        // month name, year and a twelve-hour clock with an AM/PM marker. Parsing and any handling
        // of bad input happen inside CommonUtil.formatDate.
        val chatDateTime = CommonUtil.formatDate(
            msgItem.createdAt,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy hh:mm a"
        )
        // Defaults let every branch below read these values without null checks. An empty
        // replyMsgId later means the message quotes nothing.
        var fileName = ""
        var mediaUrl = msgItem.mediaUrl ?: ""
        var readBy = false
        var replyMsgId = ""
        var replyType = ""
        var replyContent = ""
        var replySenderName = ""
        var replyMediaUrl = ""
        // The file label prefers the media name and only falls back to extracting a name from the
        // URL. With neither present, the label stays empty.
        if (!msgItem.mediaName.isNullOrEmpty()) {
            fileName = msgItem.mediaName
        } else if (!msgItem.mediaUrl.isNullOrEmpty()) {
            fileName = CommonUtil.getFileNameFromUrl(msgItem.mediaUrl)
        }

        // The message counts as read once any receipt has userType USER. A null userType is
        // compared as an empty string and never matches. The loop keeps scanning after a match,
        // which does not change the result. Only the sent layouts display this flag.
        if (msgItem.readBy.isNotEmpty()) {
            for (i in msgItem.readBy.indices) {
                if (msgItem.readBy[i].userType ?: "" == "USER") {
                    readBy = true
                }
            }
        }
        // Reply data is copied from the snapshot only when the reference has a non-empty
        // messageId. A replyTo with an empty id leaves every reply field empty, so the quote
        // preview stays hidden.
        val replyTo = msgItem.replyTo
        if (replyTo != null) {
            replyMsgId = replyTo.messageId
            if (replyMsgId.isNotEmpty()) {
                replyType = replyTo.snapshot.type
                replyContent = replyTo.snapshot.content
                replySenderName = replyTo.snapshot.senderName
                replyMediaUrl = replyTo.snapshot.mediaUrl
            }
        }

        // Highlight the message if its id matches pulseMsgId
        if (msgId == pulseMsgId) {
            // The row root, not just the bubble, gets the pulse drawable and an animation loaded
            // from the pulse resource on each bind.
            holder.itemView.setBackgroundResource(R.drawable.bg_msg_pulse) // pulsing drawable
            val anim = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.pulse)
            holder.itemView.startAnimation(anim)
        } else {
            // Both the animation and the background are cleared here. A recycled holder that last
            // showed the pulsed message would otherwise keep pulsing on an unrelated one.
            holder.itemView.clearAnimation()
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        }

        // itemViewType is the value getItemViewType returned when this holder was created, so the
        // cast in each branch matches the holder that onCreateViewHolder built for that type.
        when (holder.itemViewType) {
            // Text row sent by the customer: message text, time, read tick, optional quote of an
            // earlier message, then gesture handling on the bubble.
            MSG_SENT -> {
                val myHolder = holder as MsgSentHolder
                myHolder.binding.chatTxtItem.setText(chatTxt)
                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)
                // read_done once any USER receipt exists, sent_done otherwise. Both cases are set
                // explicitly so a reused holder cannot keep the other icon.
                if (readBy) {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.read_done)
                } else {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.sent_done)
                }
                // When the message quotes another, the bubble gets a minimum width from the
                // _180sdp dimension so the preview has room. The else branch resets it to 0 so
                // recycled rows without a quote shrink back to fit their content.
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    // Tapping the quote asks ChatActivity to scroll to the original message by id.
                    // replyMsgId is captured now, so the listener keeps this message's quoted id
                    // until the next bind replaces the listener.
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    // Label for the quoted sender. A snapshot senderName of exactly User shows the
                    // activity's header name on a color2 strip. Any other value, including an
                    // empty one, shows Myself on a color11 strip.
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    // Quote body by the original message's type. Media types show an icon and a
                    // fixed label, and IMAGE and VIDEO also load a thumbnail. Any other type shows
                    // the quoted text with the icon and thumbnail hidden. Each case sets both
                    // visibilities so a reused holder shows no leftover icon or image.
                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            // Glide's frame option takes microseconds, so 2_000_000L requests the
                            // video frame at the two-second mark as the thumbnail.
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }


                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }

                // Attach swipe + long press here
                val bubble = myHolder.binding.bubbleLay
                // Installs a fresh touch listener on every bind, replacing the one from the
                // previous message. The lambdas capture this msgItem and holder, so a swipe past
                // the threshold quotes this message and a held press opens the menu anchored on
                // this bubble.
                enableSwipeAndLongPress(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Received text row. It shows the same content as the sent text row but has no read
            // tick.
            MSG_RECEIVED -> {
                val myHolder = holder as MsgReceivedHolder
                myHolder.binding.chatTxtItem.setText(chatTxt)
                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)
                // Same quote layout rules as the sent branch: minimum width while a quote is
                // present, reset to 0 otherwise.
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    // The quote click listener is replaced on every bind that shows a quote. Rows
                    // without a quote hide the layout with GONE, so an older listener on it cannot
                    // be tapped.
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        // getHeaderName is read from ChatActivity when the row binds, so a later
                        // change to the header only appears after the next bind.
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    // This type switch matches the one in every other branch. A change to how one
                    // preview looks needs the same change in all eleven copies, including the
                    // fallback branch.
                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }

                // Attach swipe + long press here
                val bubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Sent image row: image from mediaUrl, optional caption, time, read tick and quote. It
            // has two touch handlers: one on the image for tap, swipe and hold, and one on the
            // whole bubble for swipe and hold.
            IMG_SENT -> {
                val myHolder = holder as ImgSentHolder

                // A missing URL reaches Glide as an empty string because of the earlier default.
                // What the image view shows then depends on how Glide handles that string.
                Glide.with(context).load(mediaUrl)
                    .into(myHolder.binding.imagItem)
                // The caption view is hidden when content is empty and shown otherwise. Both sides
                // are set because holders are reused.
                if (chatTxt.isNotEmpty()) {
                    myHolder.binding.chatTxtItem.visibility = View.VISIBLE
                    myHolder.binding.chatTxtItem.setText(chatTxt)
                } else {
                    myHolder.binding.chatTxtItem.visibility = View.GONE
                }
                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)
                if (readBy) {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.read_done)
                } else {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.sent_done)
                }

                myHolder.binding.bubbleLay.setOnLongClickListener {
                    popUpMenu(myHolder.binding.bubbleLay, msgItem)
                    true
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }
                // The image gets the tap-aware helper. A quick tap opens the image dialog with the
                // captured mediaUrl, a rightward drag quotes the message, and a held press opens
                // the menu.
                val bubble = myHolder.binding.imagItem
                enableSwipeAndLongPressImageVideo(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) },
                    onPress = { (context as ChatActivity).viewImageDialog(mediaUrl) }
                )
                // The bubble also gets the plain helper, so drags and holds that start on the
                // caption or time area still reply or open the menu. Touches that start on the
                // image reach the image's own listener first, since it is the innermost view under
                // the finger and claims the gesture on DOWN.
                val mainBubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    mainBubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Received image row. It works like the sent image row, without the read tick.
            IMG_RECEIVED -> {
                val myHolder = holder as ImgReceivedHolder
                Glide.with(context).load(mediaUrl)
                    .into(myHolder.binding.imagItem)
                if (chatTxt.isNotEmpty()) {
                    myHolder.binding.chatTxtItem.visibility = View.VISIBLE
                    myHolder.binding.chatTxtItem.setText(chatTxt)
                } else {
                    myHolder.binding.chatTxtItem.visibility = View.GONE
                }
                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)

                myHolder.binding.bubbleLay.setOnLongClickListener {
                    popUpMenu(myHolder.binding.bubbleLay, msgItem)
                    true
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }

                // A tap on the image opens the image dialog. The bubble listener below handles
                // drags and holds that start outside the image.
                val bubble = myHolder.binding.imagItem
                enableSwipeAndLongPressImageVideo(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) },
                    onPress = { (context as ChatActivity).viewImageDialog(mediaUrl) }
                )

                val mainBubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    mainBubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Sent file row: file name derived earlier, optional caption, time, read tick, a
            // download button, the quote and bubble gestures.
            FILE_SENT -> {
                val myHolder = holder as FileSentHolder
                // fileName is the media name, or the name taken from the URL, or empty when both
                // are missing.
                myHolder.binding.pdfFileName.setText(fileName)
                if (chatTxt.isNotEmpty()) {
                    myHolder.binding.chatTxtItem.visibility = View.VISIBLE
                    myHolder.binding.chatTxtItem.setText(chatTxt)
                } else {
                    myHolder.binding.chatTxtItem.visibility = View.GONE
                }
                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)
                if (readBy) {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.read_done)
                } else {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.sent_done)
                }
                // Passes the URL captured at bind to ChatActivity.downloadFile, then shows a short
                // Downloading toast.
                myHolder.binding.downloadImg.setOnClickListener {
                    (context as ChatActivity).downloadFile(mediaUrl)
                    Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show()
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }
                // Only the bubble gets gesture handling here. The download button is a child view,
                // so a touch that starts on it goes to the button first.
                val bubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Received file row. It works like the sent file row, without the read tick.
            FILE_RECEIVED -> {
                val myHolder = holder as FileReceivedHolder
                myHolder.binding.pdfFileName.setText(fileName)
                if (chatTxt.isNotEmpty()) {
                    myHolder.binding.chatTxtItem.visibility = View.VISIBLE
                    myHolder.binding.chatTxtItem.setText(chatTxt)
                } else {
                    myHolder.binding.chatTxtItem.visibility = View.GONE
                }
                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)
                // Each bind replaces this click listener, so the button always downloads the URL
                // of the message currently bound to the holder.
                myHolder.binding.downloadImg.setOnClickListener {
                    (context as ChatActivity).downloadFile(mediaUrl)
                    Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show()
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }
                val bubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Sent voice row: time, read tick, player controls driven by AudioPlayerManager, the
            // quote and bubble gestures. This layout does not display the message text.
            AUDIO_SENT -> {
                val myHolder = holder as AudioSentHolder

                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)
                if (readBy) {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.read_done)
                } else {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.sent_done)
                }
                // Restores the control state for this position from the player, because the holder
                // may last have shown a different message that was playing. Progress is reset to 0
                // and 00:00 only for a row that is not playing.
                updateUI(
                    myHolder.binding.playPauseBtnItem,
                    position,
                    myHolder.binding.musicProgressBar,
                    myHolder.binding.currentProgressTxt
                )
                // The lambda captures mediaUrl at bind time and reads the holder's adapter position
                // on tap. AudioPlayerManager keys its playing state by that position.
                myHolder.binding.playPauseBtnItem.setOnClickListener {
                    // adapterPosition is read at tap time, not at bind time, so a row that has
                    // shifted after insertions at the top passes its current position. The tap is
                    // ignored when the holder no longer has a resolvable position and NO_POSITION
                    // comes back.
                    val currentPos = myHolder.adapterPosition
                    if (currentPos == RecyclerView.NO_POSITION) return@setOnClickListener
                    handlePlayClick(
                        mediaUrl,
                        currentPos,
                        myHolder.binding.musicProgressBar,
                        myHolder.binding.currentProgressTxt,
                        myHolder.binding.playPauseBtnItem
                    )
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }
                // Bubble gestures go on bubbleLay. The play button, as a child view, receives taps
                // that start on it first.
                val bubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Received voice row. It uses the same player wiring as the sent voice row, without
            // the read tick.
            AUDIO_RECEIVED -> {
                val myHolder = holder as AudioReceivedHolder

                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)

                // updateUI uses the bind position, while the click handler uses adapterPosition.
                // Both refer to the same row as long as no list changes are pending.
                updateUI(
                    myHolder.binding.playPauseBtnItem,
                    position,
                    myHolder.binding.musicProgressBar,
                    myHolder.binding.currentProgressTxt
                )
                myHolder.binding.playPauseBtnItem.setOnClickListener {
                    val currentPos = myHolder.adapterPosition
                    if (currentPos == RecyclerView.NO_POSITION) return@setOnClickListener
                    handlePlayClick(
                        mediaUrl,
                        currentPos,
                        myHolder.binding.musicProgressBar,
                        myHolder.binding.currentProgressTxt,
                        myHolder.binding.playPauseBtnItem
                    )
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }
                val bubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Sent video row: still frame as thumbnail, caption, time, read tick and quote. Touch
            // handling is the same two-level setup as the image rows, except that a tap opens the
            // video player dialog instead of the image viewer.
            VIDEO_SENT -> {
                val myHolder = holder as VideoSentHolder

                // The thumbnail is the frame two seconds into the video at mediaUrl, requested
                // through Glide's microsecond frame option.
                Glide.with(context)
                    .load(mediaUrl)
                    .frame(2_000_000L)
                    .into(myHolder.binding.imagItem)

                if (chatTxt.isNotEmpty()) {
                    myHolder.binding.chatTxtItem.visibility = View.VISIBLE
                    myHolder.binding.chatTxtItem.setText(chatTxt)
                } else {
                    myHolder.binding.chatTxtItem.visibility = View.GONE
                }

                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)

                if (readBy) {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.read_done)
                } else {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.sent_done)
                }

                myHolder.binding.bubbleLay.setOnLongClickListener {
                    popUpMenu(myHolder.binding.bubbleLay, msgItem)
                    true
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }

                // Click to open video dialog
                val bubble = myHolder.binding.imagItem
                enableSwipeAndLongPressImageVideo(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) },
                    onPress = {
                        (context as ChatActivity).playVideoDialog(
                            mediaUrl
                        )
                    }
                )

                // Attach swipe + long press here
                val mainBubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    mainBubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            // Received video row: thumbnail, caption and time, plus a separate play control and
            // long-click listeners on both the bubble and the thumbnail.
            VIDEO_RECEIVED -> {
                val myHolder = holder as VideoReceivedHolder

                Glide.with(context)
                    .load(mediaUrl)
                    .frame(2_000_000L)
                    .into(myHolder.binding.imagItem)

                if (chatTxt.isNotEmpty()) {
                    myHolder.binding.chatTxtItem.visibility = View.VISIBLE
                    myHolder.binding.chatTxtItem.setText(chatTxt)
                } else {
                    myHolder.binding.chatTxtItem.visibility = View.GONE
                }

                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)

                // The playVideoItem control opens the same dialog that a quick tap on the
                // thumbnail opens.
                myHolder.binding.playVideoItem.setOnClickListener {
                    (context as ChatActivity).playVideoDialog(mediaUrl)
                }

                myHolder.binding.bubbleLay.setOnLongClickListener {
                    popUpMenu(myHolder.binding.bubbleLay, msgItem)
                    true
                }

                myHolder.binding.imagItem.setOnLongClickListener {
                    popUpMenu(myHolder.binding.bubbleLay, msgItem)
                    true
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }
                // Click to open video dialog
                val bubble = myHolder.binding.imagItem
                enableSwipeAndLongPressImageVideo(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) },
                    onPress = {
                        (context as ChatActivity).playVideoDialog(
                            mediaUrl
                        )
                    }
                )

                // Attach swipe + long press here
                val mainBubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    mainBubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }

            else -> {
                // Fallback for any other view type. It mirrors the sent text branch because
                // onCreateViewHolder builds a MsgSentHolder for unknown types, which keeps this
                // cast valid.
                val myHolder = holder as MsgSentHolder
                myHolder.binding.chatTxtItem.setText(chatTxt)
                myHolder.binding.chatDateTimeTxt.setText(chatDateTime)
                if (readBy) {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.read_done)
                } else {
                    myHolder.binding.chatReadImage.setImageResource(R.drawable.sent_done)
                }
                if (replyMsgId.isNotEmpty()) {
                    myHolder.binding.bubbleLay.setMinimumWidth(
                        myHolder.binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._180sdp
                        )
                    )
                    myHolder.binding.replyLayout.visibility = View.VISIBLE
                    myHolder.binding.replyLayout.setOnClickListener {
                        (context as ChatActivity).scrollToMsg(replyMsgId)
                    }
                    if (replySenderName == "User") {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color2))
                        myHolder.binding.replyUserName.setText((context as ChatActivity).getHeaderName)
                    } else {
                        myHolder.binding.replyColor.setBackgroundColor(context.resources.getColor(R.color.color11))
                        myHolder.binding.replyUserName.setText("Myself")
                    }

                    when (replyType) {
                        "IMAGE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.gallery)
                            myHolder.binding.replyTxt.setText("Image")
                            Glide.with(context).load(replyMediaUrl).into(myHolder.binding.replyMedia)
                        }

                        "VIDEO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.VISIBLE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.video_camera)
                            myHolder.binding.replyTxt.setText("Video")
                            Glide.with(context)
                                .load(replyMediaUrl)
                                .frame(2_000_000L)
                                .into(myHolder.binding.replyMedia)
                        }

                        "FILE" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.docs)
                            myHolder.binding.replyTxt.setText("File")
                        }

                        "AUDIO" -> {
                            myHolder.binding.replyTypeIcon.visibility = View.VISIBLE
                            myHolder.binding.replyMedia.visibility = View.GONE

                            myHolder.binding.replyTypeIcon.setImageResource(R.drawable.mic)
                            myHolder.binding.replyTxt.setText("Voice Recording")
                        }

                        else -> {
                            myHolder.binding.replyTxt.setText(replyContent)
                            myHolder.binding.replyTypeIcon.visibility = View.GONE
                            myHolder.binding.replyMedia.visibility = View.GONE
                        }
                    }

                } else {
                    myHolder.binding.replyLayout.visibility = View.GONE
                    myHolder.binding.bubbleLay.setMinimumWidth(0)
                }

                val bubble = myHolder.binding.bubbleLay
                enableSwipeAndLongPress(
                    bubble,
                    onReply = { (context as ChatActivity).replyOption(msgItem) },
                    onLongPress = { popUpMenu(myHolder.binding.bubbleLay, msgItem) }
                )
            }
        }
    }


    /**
     * Adds reply-on-swipe and long-press behaviour to a view. Its gesture state lives in local
     * variables captured by the listener, so each bind gets fresh state and the previous listener
     * is replaced. Distances are raw screen pixels. A drag counts as a swipe once it exceeds the
     * system touch slop and is more horizontal than vertical. Only rightward drags move the view,
     * up to 260 px, and onReply fires once per gesture after 180 px. Holding for the long-press
     * timeout without swiping runs onLongPress.
     */
    private fun enableSwipeAndLongPress(
        bubble: View,
        onReply: () -> Unit,
        onLongPress: () -> Unit
    ) {
        // Rightward travel in pixels, measured from the touch-down point, needed to trigger a
        // reply. The view's visible offset is capped separately at 260.
        val swipeThreshold = 180f
        // The touch slop is scaled to the screen density, so the minimum drag before a swipe
        // counts varies between devices.
        val touchSlop = ViewConfiguration.get(bubble.context).scaledTouchSlop

        var dX = 0f
        var dY = 0f
        var isSwiping = false
        var isReplyTriggered = false

        // Uses the system long-press timeout, the same delay the framework applies to its own long
        // clicks.
        val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
        // The handler runs on the main thread. The long-press runnable is scheduled on DOWN and
        // removed on swipe, UP or CANCEL, so it only runs if the finger stays down that long
        // without swiping.
        val handler = android.os.Handler(android.os.Looper.getMainLooper())

        // The isSwiping check is a second guard, alongside removing the callback. Haptic feedback
        // plays on the bubble before the menu callback runs.
        val longPressRunnable = Runnable {
            if (!isSwiping) {
                bubble.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                onLongPress()
            }
        }

        bubble.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // Each new gesture resets the origin and both flags, which allows one reply per
                // gesture and starts a new long-press timer per press. Returning true claims the
                // gesture, so later MOVE and UP events come to this listener, and the long press
                // comes from the posted runnable.
                MotionEvent.ACTION_DOWN -> {
                    dX = event.rawX
                    dY = event.rawY
                    isSwiping = false
                    isReplyTriggered = false
                    handler.postDelayed(longPressRunnable, longPressTimeout)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - dX
                    val deltaY = event.rawY - dY

                    // Example with a slop of 16: a move of deltaX 40 and deltaY 10 is a swipe,
                    // deltaX 12 is not yet a swipe, and deltaX 30 with deltaY 50 is vertical and
                    // ignored here. Once a swipe is detected, the long press stays cancelled for
                    // the rest of the gesture, even if the finger comes back.
                    if (abs(deltaX) > touchSlop && abs(deltaX) > abs(deltaY)) {
                        isSwiping = true
                        handler.removeCallbacks(longPressRunnable)

                        // Leftward swipes still cancel the long press but leave the view where it
                        // is.
                        if (deltaX > 0) {
                            // Right swipe -> reply
                            val move = deltaX.coerceAtMost(260f)
                            // Example: deltaX 200 moves the view 200 px and, being past 180, fires
                            // onReply once. Dragging on to 320 pins the view at 260 and does not
                            // reply again.
                            v.translationX = move
                            if (deltaX > swipeThreshold && !isReplyTriggered) {
                                isReplyTriggered = true
                                onReply()
                            }
                        }
                    }
                    true
                }

                // Lifting the finger, or a cancel such as a scrolling parent taking over the
                // gesture, clears any pending long press and slides the view back to 0 over 200
                // ms. The reply has already fired during the move, so release adds nothing more.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(longPressRunnable)
                    // Reset swipe animation
                    v.animate().translationX(0f).setDuration(200).start()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Variant of the swipe helper for image and video thumbnails that also recognises a tap. A tap
     * needs no swipe, no fired long press, at most 300 ms from down to up, and movement within the
     * touch slop on both axes; it then runs onPress. Unlike the plain helper, movement past the
     * slop on either axis cancels the long press, so a vertical drag also keeps the menu from
     * opening.
     */
    private fun enableSwipeAndLongPressImageVideo(
        bubble: View,
        onReply: () -> Unit,
        onLongPress: () -> Unit,
        onPress: () -> Unit
    ) {
        // Same 180 px reply threshold as the plain helper.
        val swipeThreshold = 180f
        val touchSlop = ViewConfiguration.get(bubble.context).scaledTouchSlop
        val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

        val MAX_TAP_DURATION = 300L // 300ms = normal tap
        val MOVE_THRESHOLD = touchSlop // movement allowed for tap

        var dX = 0f
        var dY = 0f
        var isSwiping = false
        var isReplyTriggered = false
        // Set when the long-press runnable runs, so releasing after a held press does not also
        // count as a tap.
        var isLongPressed = false
        // Wall-clock time of DOWN, used on release to measure how long the finger was down.
        var downTime = 0L

        val handler = android.os.Handler(android.os.Looper.getMainLooper())

        // Marks the gesture as a long press before opening the menu. Unlike the plain helper, it
        // does not check isSwiping and relies on MOVE removing the callback.
        val longPressRunnable = Runnable {
            isLongPressed = true
            bubble.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            onLongPress()
        }

        bubble.setOnTouchListener { v, event ->
            when (event.actionMasked) {

                MotionEvent.ACTION_DOWN -> {
                    dX = event.rawX
                    dY = event.rawY
                    downTime = System.currentTimeMillis()

                    isSwiping = false
                    isReplyTriggered = false
                    isLongPressed = false

                    // Same long-press timer as the plain helper. The tap check on release also
                    // requires that it has not fired.
                    handler.postDelayed(longPressRunnable, longPressTimeout)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - dX
                    val deltaY = event.rawY - dY

                    // Swipe detection (right swipe)
                    if (abs(deltaX) > touchSlop && abs(deltaX) > abs(deltaY)) {
                        isSwiping = true
                        handler.removeCallbacks(longPressRunnable)

                        if (deltaX > 0) {
                            // The drag display is capped at 260 px and the reply fires after 180
                            // px, exactly as in the plain helper.
                            val moveX = deltaX.coerceAtMost(260f)
                            v.translationX = moveX
                            if (deltaX > swipeThreshold && !isReplyTriggered) {
                                isReplyTriggered = true
                                onReply()
                            }
                        }
                    }

                    // If finger moved too much, cancel long press
                    if (abs(deltaX) > MOVE_THRESHOLD || abs(deltaY) > MOVE_THRESHOLD) {
                        // Example with a slop of 16: deltaX 5 and deltaY 20 cancel the long press
                        // but do not start a swipe, because the vertical component dominates.
                        handler.removeCallbacks(longPressRunnable)
                    }

                    true
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(longPressRunnable)

                    // Duration and distance are measured from DOWN to this final event. Example
                    // with a slop of 16: a release after 150 ms, having moved 6 px right and 3 px
                    // down, is a tap. The same movement held for 400 ms is not, and neither is a
                    // release after the long press has fired.
                    val gestureDuration = System.currentTimeMillis() - downTime
                    val deltaX = abs(event.rawX - dX)
                    val deltaY = abs(event.rawY - dY)

                    // Check if tap
                    val isTap = !isSwiping &&
                            !isLongPressed &&
                            gestureDuration <= MAX_TAP_DURATION &&
                            deltaX <= MOVE_THRESHOLD &&
                            deltaY <= MOVE_THRESHOLD

                    if (isTap) {
                        onPress() // Open media dialog
                    }

                    // The reset animation runs on every release, tap or not, so a partly dragged
                    // thumbnail always returns to 0.
                    v.animate().translationX(0f).setDuration(200).start()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Touch listener that reports horizontal flings as left or right swipes through a
     * GestureDetector. A fling counts when its horizontal distance exceeds its vertical distance
     * and 100 px, and its horizontal velocity exceeds 100 px per second. The sign of the
     * horizontal distance picks the callback.
     */
    class HorizontalSwipeListener(
        context: Context,
        private val onSwipeLeft: () -> Unit,
        private val onSwipeRight: () -> Unit
    ) : View.OnTouchListener {

        /**
         * The detector is built once per listener. Its SimpleOnGestureListener overrides only
         * onFling, so other gestures report not handled.
         */
        private val gestureDetector: GestureDetector = GestureDetector(
            context, object : GestureDetector.SimpleOnGestureListener() {
                private val SWIPE_THRESHOLD = 100
                private val SWIPE_VELOCITY_THRESHOLD = 100

                override fun onFling(
                    e1: MotionEvent?, e2: MotionEvent,
                    velocityX: Float, velocityY: Float
                ): Boolean {
                    // e1 is the gesture's DOWN event and can be null when the detector did not see
                    // it. No distance can be measured then, so the fling is ignored.
                    if (e1 == null) return false
                    val diffX = e2.getX() - e1.getX()
                    val diffY = e2.getY() - e1.getY()

                    // Example: diffX -150, diffY 20 and velocityX -900 give onSwipeLeft. diffX 80
                    // fails the distance test at any speed, and diffX 150 with diffY 200 is
                    // treated as vertical.
                    if (abs(diffX) > abs(diffY) && abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        return true
                    }
                    return false
                }
            })

        /**
         * Passes every event to the detector and reports the detector's return value as whether
         * the event was handled.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Builds a new popup menu anchored on the given view and styles it with the app font before
     * showing it. Only action_reply is handled, by passing the message to
     * ChatActivity.replyOption. Any other item returns false, meaning it is not handled here.
     */
    private fun popUpMenu(view: View, chatMessagesModel: ChatMessagesModel) {
        val popup = PopupMenu(context, view)
        popup.menuInflater.inflate(R.menu.item_chat_menu, popup.menu)

        // This must run after inflation, so the titles exist, and before show, so the first
        // drawing already uses the font.
        setPopupMenuFont(popup, context) // apply custom font

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_reply -> {
                    (context as ChatActivity).replyOption(chatMessagesModel)
                    true
                }

                else -> false
            }
        }

        popup.show()
    }

    /**
     * Replaces each item title with a SpannableString that carries the custom typeface over its
     * whole length. SPAN_INCLUSIVE_INCLUSIVE extends the span to text inserted at either end. The
     * font is loaded once and shared by every item, and a menu with no items is left unchanged.
     */
    private fun setPopupMenuFont(popupMenu: PopupMenu, context: Context) {
        val customFont = ResourcesCompat.getFont(context, R.font.clearsans_regular)
        for (i in 0 until popupMenu.menu.size()) {
            val menuItem = popupMenu.menu.getItem(i)
            val title = menuItem.title
            val spannable = android.text.SpannableString(title)
            spannable.setSpan(
                CustomTypefaceSpan(customFont!!),
                0,
                spannable.length,
                android.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            menuItem.title = spannable
        }
    }

    /**
     * Span that applies one specific Typeface object. Drawing and measurement both set the same
     * typeface, so measured text widths match the glyphs that are drawn.
     */
    class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
        override fun updateDrawState(ds: TextPaint) {
            applyCustomTypeFace(ds, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyCustomTypeFace(paint, typeface)
        }

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }
    }

    /**
     * Toggles playback for the row at position. If the player reports this position as playing, it
     * stops, the controls reset and the row is rebound. Otherwise it starts url for this position,
     * hands over the progress views for updates, switches the button to stop, and registers a
     * callback that, when AudioPlayerManager invokes it, resets the controls and rebinds the row.
     */
    private fun handlePlayClick(
        url: String,
        position: Int,
        progressBar: ProgressBar,
        progressTxt: TextView,
        playButton: ImageView
    ) {
        val currentPlayingPosition = AudioPlayerManager.getCurrentPlayingPosition()

        if (AudioPlayerManager.isPlaying(position)) {
            AudioPlayerManager.stop()
            playButton.setImageResource(R.drawable.play)
            progressBar.progress = 0
            progressTxt.setText("00:00")
            // Rebinding runs updateUI for this position. The player now reports it as stopped, so
            // the row keeps the reset state.
            notifyItemChanged(position)
        } else {
            // The progress bar and label passed here belong to the holder that was tapped, and the
            // player updates them while this position plays.
            AudioPlayerManager.play(url, position, progressBar, progressTxt) {
                playButton.setImageResource(R.drawable.play)
                progressBar.progress = 0
                progressTxt.setText("00:00")
                notifyItemChanged(position)
            }
            // The stop icon is set as soon as play returns, so the button shows playback as
            // requested even before the callback ever runs.
            playButton.setImageResource(R.drawable.stop)
        }
    }

    /**
     * Makes the play button match the player for this position: stop icon while it plays,
     * otherwise play icon with progress cleared. While the position plays, the progress views are
     * left alone for AudioPlayerManager to update.
     */
    private fun updateUI(
        playButton: ImageView,
        position: Int,
        progressBar: ProgressBar,
        progressTxt: TextView
    ) {
        if (AudioPlayerManager.isPlaying(position)) {
            playButton.setImageResource(R.drawable.stop)
        } else {
            playButton.setImageResource(R.drawable.play)
            progressBar.progress = 0
            progressTxt.setText("00:00")
        }
    }

    /**
     * Counts rows directly from the shared list, so its size must not change without a matching
     * notify call.
     */
    override fun getItemCount(): Int = messageList.size

    /**
     * Each holder keeps only its generated view binding. onBindViewHolder reaches the row's views
     * through binding after casting the holder by view type.
     */
    class MsgSentHolder(val binding: MsgSentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MsgReceivedHolder(val binding: MsgReceivedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ImgSentHolder(val binding: ImgSentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ImgReceivedHolder(val binding: ImgReceivedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FileSentHolder(val binding: FileSentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FileReceivedHolder(val binding: FileReceivedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AudioSentHolder(val binding: AudioSentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AudioReceivedHolder(val binding: AudioReceivedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class VideoSentHolder(val binding: VideoSentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class VideoReceivedHolder(val binding: VideoReceivedItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
