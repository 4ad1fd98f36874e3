package analyticsstream

import app.messaging.events.MessageCarouselAnalyticsStream

/** The app's one display-messaging analytics stream (LanneRaModule.createAnalyticsStream). */
interface AnalyticsStream {
    fun stream(): MessageCarouselAnalyticsStream
}
