/*
 * Subscribes to two typed streams of MetadataEventRelay, publishes one event of each kind and
 * checks every stream got just its own.
 */
package app.messaging.events

import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListSubtitleMetadata
import org.junit.Test

/** Each published metadata event reaches the subscribers of its own kind's stream. */
class MetadataEventRelayTest {

    @Test
    fun imageListEventsReachTheirStreams() {
        val relay = MetadataEventRelay()
        // Both streams are subscribed before anything is published.
        val subtitles = relay.imageListSubtitleStream().test()
        val items = relay.imageListItemStream().test()
        val subtitle = EaterMessageImageListSubtitleMetadata("message-1", "https://example.com", null)
        val item = EaterMessageImageListItemMetadata("message-1")

        relay.publishImageListSubtitle(subtitle)
        relay.publishImageListItem(item)

        subtitles.assertValues(subtitle)
        // assertValues is exact, so neither event leaked into the other stream.
        items.assertValues(item)
    }
}
