/*
 * Marker interface that adds no members to StateStreamProvider.
 */
package com.zalrilix.presidio.freight.deeplink.model;

import app.stream.StateStreamProvider;

public interface WaypointDetailsActionableItem extends StateStreamProvider {

}
