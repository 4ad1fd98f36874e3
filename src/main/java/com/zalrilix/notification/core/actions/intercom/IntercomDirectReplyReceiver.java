/*
 * Turns a reply typed into a notification into a reply request. It reads the typed text from the
 * RemoteInput results and the thread, label and deeplink extras. It then passes them as a
 * single-item Observable to the reply handler of the component found for the context.
 */
package com.zalrilix.notification.core.actions.intercom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import components.ComponentLocator;

import intercomreply.IntercomComponent;

import strings.StringUtils;

import com.uber.broadcast.MonitoredBroadcastReceiver;
import com.zalrilix.push_notification.model.core.intercom.IntercomPushActionReceiverData;

import io.reactivex.Observable;

public class IntercomDirectReplyReceiver extends MonitoredBroadcastReceiver {

    @Override
    public void handleReceive(Context context, Intent intent) {
        IntercomComponent component = ComponentLocator.find(context, IntercomComponent.class);
        CharSequence message = getReplyText(intent);
        String threadId = intent.getStringExtra("thread_id");
        String replyLabel = intent.getStringExtra("reply_label");
        String deeplink = intent.getStringExtra("deeplink_url");

        // Nothing is sent when the component is missing, or when the text, thread id or label is
        // null or empty. The deeplink may be absent and is passed along as it is.
        if (component != null && !StringUtils.isEmpty(message) && !StringUtils.isEmpty(threadId)
                && !StringUtils.isEmpty(replyLabel)) {
            component.getReplyHandler().handleReply(
                    Observable.just(IntercomPushActionReceiverData.create(replyLabel, message, threadId, deeplink)));
        }
    }

    /**
     * Yields an empty string when the intent carries no RemoteInput results, so the emptiness
     * check in handleReceive drops the broadcast.
     */
    private static CharSequence getReplyText(Intent intent) {
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        return results != null ? results.getCharSequence("reply_text") : "";
    }
}
