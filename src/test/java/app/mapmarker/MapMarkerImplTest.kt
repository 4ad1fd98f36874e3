/*
 * Drives MapMarkerImpl.create with three marker models and a registry that records added and
 * removed markers in a list. Models refused by create return null and leave the list empty; the
 * accepted one is added with its coordinate and needle style, and dismiss takes it back off.
 */
package app.mapmarker

import org.robolectric.RuntimeEnvironment
import app.mapmarker2.AvoidableCollision
import app.mapmarker2.MapMarker
import app.mapmarker2.MarkerRegistry
import app.marker.fixed.FixedMarkerParams
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.data.schemas.geo.LatitudeDegrees
import com.uber.model.core.generated.data.schemas.geo.LongitudeDegrees
import com.uber.model.core.generated.data.schemas.geo.Point
import com.uber.model.core.generated.types.maps.map_view.FixedMapMarkerViewModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerNeedleStyle
import com.uber.model.core.generated.types.maps.map_view.MapMarkerViewModel
import com.uber.model.core.generated.types.maps.map_view.MapMarkerViewModelUnionType
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.map_marker_ui.NeedleStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A server-driven marker: a fixed marker model is bound onto a fixed marker on the map and comes off
 * on dismiss; a model without an id or with a marker kind it can't draw puts nothing on the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapMarkerImplTest {
  /**
   * Holds what the registry currently has, so the test can check what create and dismiss did.
   */
  private val markers = mutableListOf<MapMarker>()
  private val registry = object : MarkerRegistry {
    override fun addMarker(marker: MapMarker) { markers += marker }
    override fun removeMarker(marker: MapMarker) { markers -= marker }
    override fun addGroup(group: AvoidableCollision) {}
    override fun removeGroup(group: AvoidableCollision) {}
    // Group and bulk calls are ignored; the test only follows single adds and removes.
    override fun removeMarkers(markers: Collection<MapMarker>) {}
  }

  @Test
  fun aFixedMarkerIsBoundAndPlacedAndOthersAreRefused() {
    val context = RuntimeEnvironment.getApplication()
    val picasso = Picasso.Builder(context).build()
    val point = Point(LatitudeDegrees.wrap(37.78), LongitudeDegrees.wrap(-122.41))
    val fixed = MapMarkerViewModel(FixedMapMarkerViewModel(needleStyle = MapMarkerNeedleStyle.TALL),
        type = MapMarkerViewModelUnionType.FIXED_MAP_MARKER_VIEW_MODEL)

    // No id: create returns null.
    assertNull(MapMarkerImpl.create(MapMarkerModel(coordinate = point, mapMarkerViewModel = fixed), context, registry, picasso, null))
    // Has an id, but an empty view model with no union type, so no kind of marker to draw.
    assertNull(MapMarkerImpl.create(MapMarkerModel("s0", point, mapMarkerViewModel = MapMarkerViewModel()), context, registry, picasso, null))
    // Neither refused model reached the registry.
    assertEquals(0, markers.size)

    val tip = MapMarkerImpl.create(MapMarkerModel("s1", point, mapMarkerViewModel = fixed), context, registry, picasso, null)!!
    assertEquals("s1", tip.id)
    // The registered marker sits at the model's point, converted to latitude and longitude.
    assertEquals(UberLatLng(37.78, -122.41), markers.single().latLng)
    // The TALL needle style of the model is carried over to the NeedleStyle of the fixed marker
    // params.
    assertEquals(NeedleStyle.TALL, (markers.single().viewHolder as FixedMarkerParams).needleStyle)
    tip.dismiss()
    // dismiss removed the marker through the registry.
    assertEquals(0, markers.size)
  }
}
