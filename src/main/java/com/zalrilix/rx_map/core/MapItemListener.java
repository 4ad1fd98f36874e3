/*
 * Callbacks for a MapItem being added and for one being removed.
 */
package com.zalrilix.rx_map.core;

public interface MapItemListener {

    void onItemAdded(MapItem item);

    void onItemRemoved(MapItem item);

}
