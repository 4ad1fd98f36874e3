/*
 * Declares the scope for the facility wait-time unit. It exposes the router. The nested factory
 * creates the presenter from the optional appointment time range and the sub card.
 */
package com.zalrilix.facility_wait_time;

import com.google.common.base.Optional;
import com.uber.model.core.generated.freight.common.time.TimeRange;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;

public interface FacilityWaitTimeScope {
  abstract class FacilityWaitTimeScopeFactory {
    static FacilityWaitTimePresenter createPresenter(
        Optional<TimeRange> optionalTimeRange,
        FacilityWaitTimeSubCard subCard) {
      return new FacilityWaitTimePresenter(optionalTimeRange, subCard);
    }
  }

  FacilityWaitTimeRouter getRouter();
}
