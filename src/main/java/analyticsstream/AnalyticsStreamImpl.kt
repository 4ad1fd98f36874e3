/*
 * Builds one MessageCarouselAnalyticsStream over a new MetadataEventRelay at construction and
 * returns that same instance every call.
 */
package analyticsstream

import app.messaging.events.MessageCarouselAnalyticsStream
import app.messaging.events.MetadataEventRelay

class AnalyticsStreamImpl : AnalyticsStream {
    private val stream = MessageCarouselAnalyticsStream(MetadataEventRelay())

    override fun stream(): MessageCarouselAnalyticsStream = stream
}
