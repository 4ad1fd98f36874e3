package freight.map;

import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.rx_map.core.RxMarker;

/**
 * Source of marker options. onItemBound receives the map marker once it is bound.
 */
public interface MarkerProvider {
    MarkerOptions getMarkerOptions();
    // Default implementation so that this doesn't have to be overridden in every
    // marker implementation.
    default void onItemBound(RxMarker marker) {
        // nop
    }
}
