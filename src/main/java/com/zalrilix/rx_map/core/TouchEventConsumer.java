/*
 * Lets an annotation view decide whether a touch hits it; RxMapView uses this in place of a bounds
 * check.
 */
package com.zalrilix.rx_map.core;

import android.view.MotionEvent;

public interface TouchEventConsumer {

    boolean consumesTouch(MotionEvent event);
}
