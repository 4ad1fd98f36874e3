/*
 * Contract for switching map gestures on and off and querying them. Each gesture has a setter and
 * a matching query, plus one call that sets several at once.
 */
package com.zalrilix.android.map;

public interface MapFlags {
    void setAllEnabled(boolean enabled);

    boolean isPanEnabled();

    void setScrollEnabled(boolean enabled);

    boolean isZoomEnabled();

    void setRotateEnabled(boolean enabled);

    boolean isRotateEnabled();

    void setZoomEnabled(boolean enabled);

    boolean isTiltEnabled();

    void setTiltEnabled(boolean enabled);

    boolean isScrollEnabled();

    void setPanEnabled(boolean enabled);
}
