/*
 * Keeps a booking channel and the current search filters, and sends one analytics event per
 * booking. The channel starts as RELOADS_PRE_BOOKING and the filters as an empty
 * SearchFilterMetadata, and both setters simply overwrite them. trackBookingChannel uses the
 * channel passed to it, not the stored one. The stored filters are attached only when that channel
 * is SEARCH, so setSearchFilterMetadata must run before tracking a search booking.
 */
package app.freight.booking

import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannelMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.zalrilix.analytics.core.AnalyticsTracker

open class ReloadBookingTracker(
    private val analytics: AnalyticsTracker
) {

    private var bookingChannel: BookingChannel =
        BookingChannel.RELOADS_PRE_BOOKING
    private var searchFilterMetadata: SearchFilterMetadata =
        SearchFilterMetadata()

    open fun setSearchFilterMetadata(searchFilterMetadata: SearchFilterMetadata) {
        this.searchFilterMetadata = searchFilterMetadata
    }

    open fun setBookingChannel(reloadBookingChannel: BookingChannel) {
        this.bookingChannel = reloadBookingChannel
    }

    /**
     * trackBookingChannel never reads this stored value. Callers who want it must pass it in
     * themselves.
     */
    open fun getBookingChannel(): BookingChannel = this.bookingChannel

    open fun trackBookingChannel(bookingChannel: BookingChannel,
                                 productUUID: String) {
        val metadata =
            buildBookingMetadata(bookingChannel, productUUID)
        analytics.trackCustom("09896913-6d40", metadata)
    }

    // Search filters are only attached to bookings that came from search.
    private fun buildBookingMetadata(channel: BookingChannel,
                                     productUUID: String): BookingChannelMetadata {
        return if (channel == BookingChannel.SEARCH) {
            // Carries whatever filters were last set, or the empty default if none were. Filters
            // set earlier and then followed by a non-search booking are simply left out.
            BookingChannelMetadata(
                productUUID = productUUID,
                bookingChannel = channel,
                searchFilterMetadata = searchFilterMetadata
            )
        } else {
            BookingChannelMetadata(
                productUUID = productUUID,
                bookingChannel = channel
            )
        }
    }
}
