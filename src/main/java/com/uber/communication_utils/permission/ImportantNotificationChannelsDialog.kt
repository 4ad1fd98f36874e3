/*
 * Builds the message for a dialog that lists important notification channels the user has turned
 * off, either directly or by blocking the channel's group. updateMessage asks buildChannelLabels
 * for the current off channels. buildChannelLabels reads the system's channels and groups, pairs
 * each important channel with its group through findChannelAndGroup, and drops repeated labels. If
 * nothing is off, the dialog emits ALL_GRANTED on resultRelay and dismisses itself. Otherwise it
 * writes a single-channel header or a bolded list, so channels and resultRelay must be set before
 * any refresh. The static refreshMessage and setChannelsChecked let the lifecycle observer drive a
 * refresh and then mark the dialog as checked.
 */
package com.uber.communication_utils.permission

import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat
import logging.Logger
import com.zalrilix.notification.optional.ImportantChannel
import com.zalrilix.ui.core.RxAppCompatDialog
import com.zalrilix.ui.core.text.BaseTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

class ImportantNotificationChannelsDialog protected constructor() : RxAppCompatDialog(null, 0) {

    /**
     * Result reported on resultRelay; updateMessage emits ALL_GRANTED once no listed channel is
     * off.
     */
    enum class GrantState {
        ALL_GRANTED,
        NOT_ALL_GRANTED
    }

    /**
     * Important channels re-checked on every refresh; updateMessage dereferences this with !!, so
     * it must be set first.
     */
    private var channels: List<ImportantChannel>? = null
    /**
     * The view may resolve to null, in which case updateMessage writes no text but still returns
     * without dismissing.
     */
    private lateinit var messageView: Lazy<BaseTextView?>

    /**
     * whether we've checked for which channels are off
     */
    private var channelsChecked: Boolean = false

    private var resultRelay: PublishRelay<GrantState>? = null

    private fun getMessageView(): BaseTextView? {
        return messageView.value
    }

    /**
     * Reads system notification state afresh on each call, so a refresh after the user returns
     * from settings reflects their changes.
     */
    private fun updateMessage() {
        val channelLabels = buildChannelLabels(getContext(), channels!!)

        if (channelLabels.isEmpty()) {
            // The observer sets this flag only after its first refresh, so only an empty result on
            // that first refresh is logged.
            if (!channelsChecked) {
                Logger.forTag("ImportantNotificationChannelsDialog").log("ImportantNotificationChannelsDialog was shown without checking that there was at least one disabled channel.")
            }
            // The result is emitted before dismissing, and the return skips any text building.
            resultRelay!!.accept(GrantState.ALL_GRANTED)
            dismiss()
            return
        }

        // Null here means two or more labels, because the empty case has already returned.
        val onlyChannelLabel = channelLabels.singleOrNull()

        // Header using single channel's metadata.
        if (onlyChannelLabel != null) {
            val (channelLabel, messageRes) = onlyChannelLabel
            getMessageView()?.let { messageView ->
                val spannableStringBuilder = SpannableStringBuilder()
                // The label is formatted into the header resource and the result is parsed as
                // compact HTML, so markup in the resource becomes spans.
                spannableStringBuilder.append(Html.fromHtml(context.getString(R.string.ub__important_channels_dialog_single_channel_header, channelLabel), Html.FROM_HTML_MODE_COMPACT))
                spannableStringBuilder.append(' ')
                spannableStringBuilder.append(context.getText(messageRes))
                messageView.text = SpannedString(spannableStringBuilder)
            }
            // Returning here keeps the many-channel layout from being built as well.
            return
        }

        getMessageView()?.let { messageView ->
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(context.getText(R.string.ub__important_channels_dialog_many_channels_header))
            spannableStringBuilder.append("\n\n")

            // For labels A and B the text reads: header, blank line, "A: msgA", blank line, "B:
            // msgB", trailing blank line.
            for ((channelLabel, messageRes) in channelLabels) {
                val boldSpan = StyleSpan(Typeface.BOLD)
                val start = spannableStringBuilder.length
                spannableStringBuilder.append(channelLabel)
                spannableStringBuilder.append(":")
                // The bold span covers the label and its colon; being exclusive at the end, it
                // does not extend to the space and message appended next.
                spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(' ')
                spannableStringBuilder.append(context.getText(messageRes))
                spannableStringBuilder.append("\n\n")
            }
            messageView.text = SpannedString(spannableStringBuilder)
        }
    }

    companion object {
        // Lets the lifecycle observer refresh the message of the dialog.
        @JvmStatic
        fun refreshMessage(dialog: ImportantNotificationChannelsDialog) {
            dialog.updateMessage()
        }

        @JvmStatic
        fun setChannelsChecked(dialog: ImportantNotificationChannelsDialog, checked: Boolean) {
            dialog.channelsChecked = checked
        }

        /**
         * Builds labels for the given channels that are turned off. A channel whose group is blocked
         * is labelled with the name of that group.
         * @param context: Android context
         * @param importantChannels: channels that we need to check are on
         */
        fun buildChannelLabels(context: Context, importantChannels: List<ImportantChannel>): List<Pair<CharSequence, Int>> {
            // Channels and groups are read once per call and reused for every important channel.
            val notificationManager = NotificationManagerCompat.from(context)
            val notificationChannels = notificationManager.notificationChannelsCompat
            val channelGroups = notificationManager.notificationChannelGroupsCompat

            // finds blocked notification groups that contain important channels, or important channels that are off
            val channelNameAndMessage = mutableListOf<Pair<CharSequence, Int>>()
            importantChannels.forEach { channel ->
                val channelId = channel.channelId
                val messageRes = channel.messageRes

                // Important channels that do not exist in the system's channel list produce no
                // label.
                val channelAndGroup = findChannelAndGroup(notificationChannels, channelGroups, channelId) ?: return@forEach
                val (notificationChannel, channelGroup) = channelAndGroup

                // A blocked group takes precedence over the channel's own importance; the label
                // falls back from group name to channel name to an empty string.
                if (channelGroup != null && channelGroup.isBlocked) {
                    // the channel's group is blocked
                    channelNameAndMessage.add((channelGroup.name ?: notificationChannel.name ?: "") to messageRes)
                    return@forEach
                }

                // IMPORTANCE_NONE is the level a channel has when notifications for it are turned
                // off.
                if (notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                    // the channel is off
                    channelNameAndMessage.add((notificationChannel.name ?: "") to messageRes)
                }
            }

            // it's possible there are multiple channels in the same group, so we filter out dupes
            val channelNameSet = HashSet<CharSequence>()
            // HashSet.add returns false for a repeat, so only the first entry per label is kept,
            // with its messageRes. For example, ("Alerts", r1) and ("Alerts", r2) from one blocked
            // group become just ("Alerts", r1).
            return channelNameAndMessage.filter { channelNameSet.add(it.first) }
        }

        /**
         * Returns null when no channel has the id; otherwise pairs the channel with the first
         * group listing it, or with null if no group does.
         */
        private fun findChannelAndGroup(
                notificationChannels: List<NotificationChannelCompat>,
                channelGroups: List<NotificationChannelGroupCompat>,
                channelId: String
        ): Pair<NotificationChannelCompat, NotificationChannelGroupCompat?>? {

            val channel = notificationChannels.firstOrNull { it.id == channelId } ?: return null

            channelGroups.forEach { group ->
                if (group.channels.any { it.id == channelId }) {
                    return channel to group
                }
            }

            return channel to null
        }
    }
}
