/*
 * Fills a notification builder from a freight message and produces analytics content for the same
 * message. bindNotification first picks the tap action: a view intent for the message URL when
 * there is one, otherwise an intent that opens targetActivity. It then sets color, texts, icon,
 * defaults and priority on the builder it was given and returns that builder. createEventData
 * packs title, text and URL into push notification metadata under a fixed identifier.
 */
package freight.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.NotifierMessageEventMetaData;
import com.zalrilix.notification.core.BaseRichPushHandler;
import com.zalrilix.notification.core.NotificationBuilder;
import com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData;

import freight.theme.FreightColors;
import com.zalrilix.presidio.freight.R;

public class FreightNotificationBinder {

    @SuppressWarnings("WeakerAccess")
    public NotificationBuilder bindNotification(Context context, FreightMessageNotificationData data, NotificationBuilder builder, Class<? extends Activity> targetActivity) {

        Intent intent;
        // A URL takes precedence, and targetActivity is then ignored; the ACTION_VIEW intent lets
        // the system choose a handler for that URL.
        if (data.url() != null) {
            intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(data.url());
        } else {
            intent = new Intent(context, targetActivity);
        }

        // DEFAULT_ALL turns on every default (sound, vibration, lights), and PRIORITY_MAX is the
        // maximum level. The text serves as both body and ticker, and the style gets both text and
        // title.
        builder.setColor(FreightColors.getHeaderSecondaryColor(context))
            .setContentTitle(data.title())
            .setContentText(data.text())
            .setIntent(intent)
            .setSmallIcon(R.drawable.ub__ic_stat_notify_logo)
            .setTicker(data.text())
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(data.text()).setBigContentTitle(data.title()))
            // maximum priority
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true);
        // Returns the same builder that was passed in, now mutated, so callers may chain it or
        // ignore the return value.
        return builder;
    }

    public BaseRichPushHandler.PushNotificationContent createEventData(FreightMessageNotificationData message) {
        // A missing URL is sent in the metadata as an empty string rather than null.
        Uri url = message.url();
        return new BaseRichPushHandler.PushNotificationContent("b27a749a-eeca",
            NotifierMessageEventMetaData.builder()
                .title(message.title())
                .text(message.text())
                .url(url == null ? "" : url.toString())
                .build()
        );
    }
}
