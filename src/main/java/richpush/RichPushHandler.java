/*
 * Plugs the "rich_push" push type into the base rich push handler by supplying its hooks. toModel
 * reads the message bundle into a FreightMessageNotificationData. The one binder given at
 * construction turns that model into the notification content and later binds it onto a
 * NotificationBuilder. onNotificationReady shows the result on the message channel.
 */
package richpush;

import android.app.Application;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.uber.rave.Rave;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.notification.core.BaseRichPushHandler;
import com.zalrilix.notification.core.NotificationBuilder;
import com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData;
import com.zalrilix.push_notification.model.core.NotificationData;
import com.zalrilix.push_notification.model.core.NotificationDataExtras;

import freight.notification.FreightNotificationBinder;
import notification.setup.NotificationChannelType;

/**
 * Shows pushes of type "rich_push": title, text and link as in a message push, plus what the base
 * handler adds (downloaded image, actions, timeout, silence, subtitle).
 */
public class RichPushHandler extends BaseRichPushHandler<FreightMessageNotificationData> {

    /**
     * Serves as both the app id and the builder's notification type, so the two always match.
     */
    static final String TYPE = "rich_push";

    private final FreightNotificationBinder binder;

    public RichPushHandler(Application app, FreightNotificationBinder binder, AnalyticsTracker analytics, Rave rave) {
        super(app, analytics, rave);
        this.binder = binder;
    }

    @Override
    public String getAppId() {
        return TYPE;
    }

    @Override
    protected FreightMessageNotificationData toModel(NotificationData data) {
        return FreightMessageNotificationData.create(data.getMsgBundle());
    }

    @Override
    protected PushNotificationContent createNotificationContent(FreightMessageNotificationData model) {
        return binder.createEventData(model);
    }

    @Override
    protected void onNotificationReady(FreightMessageNotificationData model, NotificationDataExtras extras) {
        // The tag comes from the model, and the channel is passed as its ordinal, while the
        // builder below takes the same MESSAGE channel by its id.
        buildAndShowNotification(model, model.getTag(), NotificationChannelType.MESSAGE.ordinal(), extras);
    }

    @Override
    protected NotificationBuilder createNotificationBuilder(Context context, FreightMessageNotificationData model) {
        // pushParameters is inherited from the base handler, and the builder starts from the
        // model's push id.
        NotificationBuilder builder = new NotificationBuilder(context, model.pushId(), TYPE,
                NotificationChannelType.MESSAGE.getChannelId(), pushParameters);
        return binder.bindNotification(context, model, builder, launchActivity(context));
    }

    /** The app's launcher activity: a tap on a push without a link opens the app. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchActivity(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        try {
            // Falls back to Activity.class when there is no launch intent, the intent has no
            // component, or the class cannot be loaded. The unchecked cast takes the launcher
            // component to be an Activity.
            return component == null ? Activity.class : (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return Activity.class;
        }
    }
}
