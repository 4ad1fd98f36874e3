/*
 * Declares a mutable bid preference: setters for loads per week, bid amount and drop trailer pool
 * size, add and remove pairs for pickup days and time windows, and readers for the assembled
 * LaneOfferBidPreference and analytics metadata.
 */
package com.uber.dedicatedlaneaction;

import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.ufo.TimeWindow;
import com.uber.model.core.generated.freight.ufc.presentation.LaneOfferBidPreference;

import io.reactivex.Observable;

public interface DedicatedLaneBidPreferences {
  void setLoadsPerWeek(int loadsPerWeek);
  void setBidAmount(long bidAmount);
  void addPickupDay(DayOfWeek day);
  void addTimeWindow(TimeWindow timeWindow);

  LaneOfferBidPreference getBidPreference();
  DedicatedLaneMetadata getMetadata();

  void setDropTrailerPoolSize(int poolSize);
  void removePickupDay(DayOfWeek day);
  void removeTimeWindow(TimeWindow timeWindow);

  /**
   * Exposes preference values as an RxJava Observable; when it emits relative to the mutators is
   * up to each implementation.
   */
  Observable<LaneOfferBidPreference> preferenceStream();
}
