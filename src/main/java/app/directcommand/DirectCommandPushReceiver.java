package app.directcommand;

import android.os.Bundle;

import com.jakewharton.rxrelay2.Relay;
import com.zalrilix.healthline.direct_command.push.core.model.DirectCommandNotification;
import com.zalrilix.push_notification.model.core.NotificationData;

/**
 * Receives parsed push payloads.
 */
public class DirectCommandPushReceiver {

    private final Relay<DirectCommandNotification> relay;

    /**
     * Uses the task's static sink, so payloads forwarded here reach DirectCommandPushTask's
     * subscription.
     */
    public DirectCommandPushReceiver() {
        this(DirectCommandPushTask.getNotificationSink());
    }

    DirectCommandPushReceiver(Relay<DirectCommandNotification> relay) {
        this.relay = relay;
    }

    /**
     * Handle a push data payload.
     *
     * @param bundle the push data payload.
     *
     * @return true if the payload was a background push and was forwarded.
     */
    public boolean handle(Bundle bundle, String from) {
        NotificationData data = new NotificationData(bundle, from);

        // Only the "background_push" type is forwarded. Any other type returns false, so the
        // caller can route it elsewhere.
        if ("background_push".equals(data.getType())) {
            DirectCommandNotification notification =
                    DirectCommandNotification.create(data.getMsgBundle());

            relay.accept(notification);

            return true;
        }

        return false;
    }
}
