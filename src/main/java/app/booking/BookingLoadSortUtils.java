/*
 * Maps booking-feed sort types to on-screen labels and builds the list of sort options.
 * getSupportedSortTypes walks a fixed private ordering and keeps each type its switch handles, so
 * the result follows getAllSortTypes. getSortLabel turns any of those types into localized text,
 * choosing kilometre or mile wording from the operating market. Neither method keeps state.
 */
package app.booking;

import android.content.Context;

import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zalrilix.presidio.freight.R;

public final class BookingLoadSortUtils {

  public static String getSortLabel(
      BookingLoadFeedSortType sortType, Context context, FreightOperatingMarket market) {
    // A null sortType throws NullPointerException here, because switching on an enum dereferences
    // it.
    switch (sortType) {
      case CARRIER_RATE:
        return context.getResources().getString(R.string.uf_price);
      case DEADHEAD:
        return context.getResources().getString(R.string.uf_deadhead);
      case RATE_PER_MILE:
        // Only the EU and CA markets get the per-kilometre label. Any other market, including
        // null, falls to per-mile.
        return (market == FreightOperatingMarket.EU || market == FreightOperatingMarket.CA)
            ? context.getResources().getString(R.string.uf_rate_per_km)
            : context.getResources().getString(R.string.uf_rate_per_mile);
      case RELEVANCE:
        return context.getResources().getString(R.string.uf_suggested);
      case TOTAL_WEIGHT:
        return context.getResources().getString(R.string.uf_weight);
      // Any sort type not handled above gets an empty label instead of an exception.
      default:
        return "";
    }
  }

  public static List<BookingLoadFeedSortType> getSupportedSortTypes() {
    // A new list is built on each call, so callers may change it without affecting later calls.
    List<BookingLoadFeedSortType> sortTypes = new ArrayList<>();
    for (BookingLoadFeedSortType bookingLoadFeedSortType : getAllSortTypes()) {
      // Only types with a case are copied. With the current five-entry source every entry matches,
      // giving RELEVANCE, DEADHEAD, RATE_PER_MILE, CARRIER_RATE, TOTAL_WEIGHT in that order.
      switch (bookingLoadFeedSortType) {
        case CARRIER_RATE:
          sortTypes.add(BookingLoadFeedSortType.CARRIER_RATE);
          break;
        case DEADHEAD:
          sortTypes.add(BookingLoadFeedSortType.DEADHEAD);
          break;
        case RATE_PER_MILE:
          sortTypes.add(BookingLoadFeedSortType.RATE_PER_MILE);
          break;
        case RELEVANCE:
          sortTypes.add(BookingLoadFeedSortType.RELEVANCE);
          break;
        case TOTAL_WEIGHT:
          sortTypes.add(BookingLoadFeedSortType.TOTAL_WEIGHT);
          break;
      }
    }
    return sortTypes;
  }

  private static List<BookingLoadFeedSortType> getAllSortTypes() {
    // This order becomes the order of the supported list. The Arrays.asList view is fixed-size.
    return Arrays.asList(
        BookingLoadFeedSortType.RELEVANCE,
        BookingLoadFeedSortType.DEADHEAD,
        BookingLoadFeedSortType.RATE_PER_MILE,
        BookingLoadFeedSortType.CARRIER_RATE,
        BookingLoadFeedSortType.TOTAL_WEIGHT);
  }
}
