/*
 * Implements MapMarker over a map delegate and adds no members.
 */
package app.map

import com.zalrilix.android.map.MapDelegate

class MapProjectionImpl(private val map: MapDelegate) : MapMarker
