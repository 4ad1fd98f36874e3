package com.zalrilix.freight.waypointdetails;

import com.uber.model.core.generated.freight.ufc.presentation.WaypointMapCard;

/**
 * Receives map cards pushed from elsewhere. WaypointDetailsInteractor implements it to draw the
 * map.
 */
public interface WaypointMapCardListener {

  /**
   * Called with the latest {@link WaypointMapCard} when it is updated.
   *
   * @param mapCard the updated {@link WaypointMapCard}
   */
  void onWaypointMapCardUpdated(WaypointMapCard mapCard);
}
