/*
 * Turns push-notification callbacks into analytics events sent through one AnalyticsTracker. Each
 * callback builds a single event from a fixed event-id constant. For the three callbacks that
 * receive one, the event also carries the payload it was given, and the event goes straight to
 * track. Nothing else is stored, so the callbacks can arrive in any order and any number of times,
 * each producing its own event.
 */
package albelix.impl;

import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotifcationArrivedEvent;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotifcationDeletedEvent;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotifcationTappedEvent;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationArrivedImpressionEnum;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationDeletedCustomEnum;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationPayload;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationTapPayload;
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationTappedTapEnum;
import com.uber.platform.analytics.libraries.common.push_notification.registration.PushNotifcationRegistrationFailureEvent;
import com.uber.platform.analytics.libraries.common.push_notification.registration.PushNotifcationRegistrationSuccessEvent;
import com.uber.platform.analytics.libraries.common.push_notification.registration.PushNotificationRegistrationFailureEnum;
import com.uber.platform.analytics.libraries.common.push_notification.registration.PushNotificationRegistrationSuccessEnum;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.albelix.core.PushNotificationListener;

/**
 * PushNotificationListener that tracks push related analytics
 */
public class PushAnalyticsTracker implements PushNotificationListener {

    /**
     * Set once in the constructor and shared by every callback; each callback dereferences it, so
     * a null tracker would fail on the first callback made.
     */
    private final AnalyticsTracker analytics;

    public PushAnalyticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onNotificationCleared() {
        // No payload reaches this callback, so the event carries only its event id.
        analytics.track(PushNotifcationRegistrationSuccessEvent.builder()
                .eventId(PushNotificationRegistrationSuccessEnum.ID_17B4BCD4_ECDA)
                .build());
    }

    @Override
    public void onNotificationExpired() {
        // As with the cleared callback, this event holds only an event id and no payload.
        analytics.track(PushNotifcationRegistrationFailureEvent.builder()
                .eventId(PushNotificationRegistrationFailureEnum.ID_DFF4B08E_3344)
                .build());
    }

    @Override
    public void onNotificationReceived(PushNotificationPayload payload) {
        // The payload is attached without any null check here; whatever the caller passes goes to
        // the builder as given.
        analytics.track(PushNotifcationArrivedEvent.builder()
                .eventId(PushNotificationArrivedImpressionEnum.ID_2B73B855_682D)
                .payload(payload)
                .build());
    }

    @Override
    public void onNotificationTapped(PushNotificationTapPayload payload) {
        // Tap callbacks carry a PushNotificationTapPayload rather than the plain payload, so they
        // use the tapped event, whose builder accepts that type.
        analytics.track(PushNotifcationTappedEvent.builder()
                .eventId(PushNotificationTappedTapEnum.ID_CB73CB43_874E)
                .payload(payload)
                .build());
    }

    @Override
    public void onNotificationDisplayed(PushNotificationPayload payload) {
        // The displayed payload goes into the event type built here, under its own fixed event id.
        analytics.track(PushNotifcationDeletedEvent.builder()
                .eventId(PushNotificationDeletedCustomEnum.ID_00E74A72_B3CE)
                .payload(payload)
                .build());
    }
}
