/*
 * Extends RxMapApi and adds no members of its own.
 */
package app.map;

import com.zalrilix.rx_map.core.RxMapApi;

public interface MapLayer extends RxMapApi {
}
