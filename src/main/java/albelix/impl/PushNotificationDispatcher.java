/*
 * Fans an incoming notification stream out to consumers, one per factory supplied by the list
 * provider. Each consumer is created from the shared scope, Gson, AppInfo and tracking service. It
 * is then subscribed to a filtered view that passes only notifications whose type equals its
 * factory's app id. Notifications matching no app id reach no consumer, and factories sharing an
 * app id each receive the same items.
 */
package albelix.impl;

import com.google.gson.Gson;
import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;

import com.zalrilix.presidio.albelix.core.NotificationConsumerFactory;
import com.zalrilix.presidio.albelix.core.NotificationStreamHandler;
import com.zalrilix.presidio.albelix.core.PushProviders;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.push_notification.model.core.NotificationData;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;

public class PushNotificationDispatcher implements NotificationStreamHandler {
    private final ParameterProvider scope;
    private final Gson config;
    private final AppInfo trackingFactory;
    private final PushProviders.ListProvider consumerProvider;
    private final PushTrackingService trackingService;

    PushNotificationDispatcher(ParameterProvider scope, Gson config, AppInfo trackingFactory, PushProviders.ListProvider consumerProvider, PushTrackingService trackingService) {
        this.scope = scope;
        this.config = config;
        this.trackingFactory = trackingFactory;
        this.consumerProvider = consumerProvider;
        this.trackingService = trackingService;
    }

    @Override
    public void onNotificationStream(Observable<NotificationData> notificationStream) {
        this.dispatch(notificationStream);
    }

    private void dispatch(Observable<NotificationData> notificationStream) {
        // The factory list is fetched on every stream, so each call subscribes a fresh set of
        // consumers; with one subscription per factory, a cold Observable runs its source once per
        // consumer.
        Iterator iterator = this.consumerProvider.getPushPlugins().iterator();

        while(iterator.hasNext()) {
            NotificationConsumerFactory factory = (NotificationConsumerFactory)iterator.next();
            Consumer consumer = factory.createConsumer(this.scope, this.config, this.trackingFactory, this.trackingService);
            String typeName = factory.getAppId();
            // each consumer only receives notifications of its own type
            notificationStream.filter((type) -> matchesType(typeName, type)).subscribe(consumer);
        }

    }

    /**
     * Comparison is exact and case-sensitive: app id "chat" matches type "chat" but not "Chat",
     * and a null type from getType gives false.
     */
    private static boolean matchesType(String typeName, NotificationData type) throws Exception {
        return typeName.equals(type.getType());
    }
}
