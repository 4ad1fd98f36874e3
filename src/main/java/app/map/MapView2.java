/*
 * Extends MapFlags and adds no members of its own.
 */
package app.map;

import com.zalrilix.android.map.MapFlags;

public interface MapView2 extends MapFlags {
}
