/*
 * Turns a message push payload into a shown notification by overriding the hooks of
 * BaseRichPushHandler. toModel wraps the payload's message bundle in a
 * FreightMessageNotificationData. The other hooks take that model back: one builds content through
 * the binder, one builds a NotificationBuilder on the MESSAGE channel, and one shows the
 * notification with the model's tag. All three hooks cast their Object argument, so they work only
 * on models produced by toModel.
 */
package freight.notification2;

import android.app.Application;
import android.content.Context;

import com.uber.rave.Rave;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.notification.core.BaseRichPushHandler;
import com.zalrilix.notification.core.NotificationBuilder;
import com.zalrilix.presidio.freight.notification.model.FreightMessageNotificationData;
import com.zalrilix.presidio.freight.root.RootActivity;
import com.zalrilix.push_notification.model.core.NotificationData;
import com.zalrilix.push_notification.model.core.NotificationDataExtras;

import freight.notification.FreightNotificationBinder;
import notification.setup.NotificationChannelType;

public class MessageNotificationHandler extends BaseRichPushHandler {

    /**
     * Used for both content creation and builder binding; supplied by the caller, and a new one
     * per handler when built by MessageNotificationPluginFactory.
     */
    private final FreightNotificationBinder factory;

    @Override
    protected NotificationBuilder createNotificationBuilder(Context context, Object model) {
        // The cast succeeds only for a model built by toModel; any other type throws
        // ClassCastException.
        return buildNotification(context, (FreightMessageNotificationData)model);
    }

    @Override
    protected PushNotificationContent createNotificationContent(Object model) {
        return createConfig((FreightMessageNotificationData)model);
    }

    @Override
    protected void onNotificationReady(Object model,
                                    NotificationDataExtras extras) {
        showNotification((FreightMessageNotificationData)model, extras);
    }

    @Override
    protected Object toModel(NotificationData data) {
        return buildAnalyticsMap(data);
    }

    public MessageNotificationHandler(Application app,
                                      FreightNotificationBinder factory,
                                      AnalyticsTracker analytics,
                                      Rave rave) {
        super(app, analytics, rave);
        this.factory = factory;
    }

    @Override
    public String getAppId() {
        // Also passed as the app id argument of each NotificationBuilder, so the builder and this
        // getter always report the same MESSAGE key.
        return NotificationChannelType.MESSAGE.getKey();
    }

    protected FreightMessageNotificationData buildAnalyticsMap(NotificationData notification) {
        return FreightMessageNotificationData.create(notification.getMsgBundle());
    }

    protected PushNotificationContent createConfig(FreightMessageNotificationData model) {
        return factory.createEventData(model);
    }

    protected void showNotification(FreightMessageNotificationData model, NotificationDataExtras extras) {
        // The third argument is the MESSAGE constant's ordinal, so reordering the constants of
        // NotificationChannelType changes the value passed here.
        buildAndShowNotification(model, model.getTag(), NotificationChannelType.MESSAGE.ordinal(), extras);
    }

    protected NotificationBuilder buildNotification(
            Context context,
            FreightMessageNotificationData model) {

        // A builder is made per model with that model's push id; pushParameters is the field
        // inherited from the base class.
        NotificationBuilder builder = new NotificationBuilder(
                context,
                model.pushId(),
                getAppId(),
                NotificationChannelType.MESSAGE.getChannelId(),
                pushParameters
        );
        // The binder receives the base builder plus RootActivity.class, and whatever it returns is
        // the builder handed back to the base class.
        return factory.bindNotification(context, model, builder, RootActivity.class);
    }
}
