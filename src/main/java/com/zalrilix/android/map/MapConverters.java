/*
 * Translates values between this package's map types and the Google Maps Android types in both
 * directions, using static methods whose only shared state is the polyline width multiplier.
 * Camera positions and zoom-carrying updates shift zoom up one level on the way out and down one
 * level on the way in. Outgoing conversions build Google objects from local getters, and incoming
 * ones build local objects from Google fields. The listener factories wrap a local listener in an
 * anonymous Google callback that converts each argument before forwarding, and return null when
 * given null. Type-coded inputs such as bitmap descriptors, camera updates and move reasons throw
 * IllegalStateException on unknown codes.
 */
package com.zalrilix.android.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.RoundCap;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * This class converts objects between the Google Maps types and this package's map types.
 */

class MapConverters {
    // Multiplier applied to V2 polyline widths.
    private static float scale = 1.0f;

    /**
     * Sets the static multiplier used only by toGmsPolylineV2Options; it is shared by every
     * caller, affects only conversions made afterwards, and is not range-checked, so zero or
     * negative values pass straight into the width.
     */
    static void setScale(float scale) {
        MapConverters.scale = scale;
    }

    /**
     * Returns the multiplier last set, 1.0 until setScale is called.
     */
    static float getScale() {
        return scale;
    }

    /**
     * Converts a local zoom to the Google zoom by adding one level, e.g. 14 becomes 15; used for
     * camera positions and zoom-carrying updates.
     */
    static float plusOne(float value) {
        return value + 1;
    }

    /**
     * Inverse of plusOne for incoming zooms, floored at zero so a Google zoom below one never
     * yields a negative local zoom: 15 gives 14, and 0.5 gives 0. Because of the floor, a Google
     * 0.5 that goes in and back out returns as 1.
     */
    static float minusOneClamped(float value) {
        return Math.max(0.0f, value - 1);
    }

    /**
     * Builds the local position from target, the value in b lowered by minusOneClamped as zoom, c
     * as tilt and d as bearing; no offset is set on the builder.
     */
    static CameraPosition toUberCameraPosition(com.google.android.gms.maps.model.CameraPosition position) {
        return CameraPosition.builder()
                .target(toUberLatLng(position.target))
                .zoom(minusOneClamped(position.b))
                .tilt(position.c)
                .bearing(position.d)
                .build();
    }

    static com.google.android.gms.maps.model.CameraPosition toGmsCameraPosition(CameraPosition position) {
        // Only a zero offset converts; any nonzero offset throws MetaContractTracker before the
        // Google builder is created, since the offset is never passed to it.
        if (position.offset() != 0) {
            throw new MetaContractTracker();
        }
        // Bearing, target, tilt and the raised zoom go through the builder calls a, target, b and
        // c in that order; a local zoom of 10 reaches the Google position as 11.
        return new com.google.android.gms.maps.model.CameraPosition.Builder()
                .a(position.bearing())
                .target(toGmsLatLng(position.target()))
                .b(position.tilt())
                .c(plusOne(position.zoom()))
                .build();
    }

    static com.google.android.gms.maps.model.BitmapDescriptor toGmsBitmapDescriptor(BitmapDescriptor descriptor) {
        // Dispatches on the descriptor's type code: each of codes 1 to 5 reads a different getter
        // (bitmap, resource id, asset name, path, hue) and passes it to a factory call, and any
        // other code throws IllegalStateException carrying the descriptor's text.
        switch (descriptor.getType()) {
            case 1:
                return BitmapDescriptorFactory.a(descriptor.getBitmap());
            case 2:
                return BitmapDescriptorFactory.a(descriptor.getResourceId());
            case 3:
                return BitmapDescriptorFactory.b(descriptor.getAssetName());
            case 4:
                return BitmapDescriptorFactory.c(descriptor.getPath());
            case 5:
                return BitmapDescriptorFactory.a(descriptor.getHue());
            default:
                throw new IllegalStateException("Invalid bitmap descriptor: " + descriptor.toString());
        }
    }

    /**
     * Copies latitude and longitude into a new Google LatLng, allocating a new object on each
     * call.
     */
    static com.google.android.gms.maps.model.LatLng toGmsLatLng(UberLatLng lng) {
        return new com.google.android.gms.maps.model.LatLng(lng.latitude(), lng.longitude());
    }

    static List<com.google.android.gms.maps.model.LatLng> toGmsLatLngs(List<UberLatLng> latLngs) {
        // Sized to the input so the list never regrows; order is kept, and an empty input gives an
        // empty list.
        List<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>(latLngs.size());
        for (UberLatLng point : latLngs) {
            points.add(toGmsLatLng(point));
        }
        return points;
    }

    /**
     * Builds the local point from the Google point's a and b fields, passed to the constructor in
     * that order.
     */
    static UberLatLng toUberLatLng(com.google.android.gms.maps.model.LatLng lng) {
        return new UberLatLng(lng.a, lng.b);
    }

    static Poi toUberPoi(PointOfInterest poi) {
        // replaceAll treats its first argument as a regex, so every newline in c becomes one
        // space, e.g. "Main\nStation" becomes "Main Station"; a null c throws
        // NullPointerException.
        String name = poi.c.replaceAll("\n", " ");
        // The third Poi argument is always null; the cleaned name, b and the converted position
        // fill the rest.
        return new Poi(name, poi.b, null, toUberLatLng(poi.latLng));
    }

    /**
     * Mirror of toGmsLatLngs: presized, order-preserving, and empty for an empty input.
     */
    static List<UberLatLng> toUberLatLngs(List<com.google.android.gms.maps.model.LatLng> latLngs) {
        List<UberLatLng> points = new ArrayList<>(latLngs.size());
        for (com.google.android.gms.maps.model.LatLng point : latLngs) {
            points.add(toUberLatLng(point));
        }
        return points;
    }

    static UberLatLngBounds toUberLatLngBounds(com.google.android.gms.maps.model.LatLngBounds bounds) {
        // The Google corners a and b are converted and passed to the local bounds constructor in
        // that order, with no reordering or validation here.
        return new UberLatLngBounds(toUberLatLng(bounds.a), toUberLatLng(bounds.b));
    }

    /**
     * Converts the southwest and northeast corners and passes them to the Google constructor in
     * that order.
     */
    static com.google.android.gms.maps.model.LatLngBounds toGmsLatLngBounds(UberLatLngBounds bounds) {
        return new com.google.android.gms.maps.model.LatLngBounds(toGmsLatLng(bounds.southwest()),
                toGmsLatLng(bounds.northeast()));
    }

    static com.google.android.gms.maps.CameraUpdate toGmsCameraUpdate(CameraUpdate update) {
        // Dispatches on update type codes 0 to 8. Codes 0, 4 and 8 carry a zoom, directly or
        // through the camera position, and so gain one level. Codes 2 and 3 differ only in whether
        // width and height are passed along with the padding, and 6 and 7 take no arguments. Any
        // other code throws IllegalStateException.
        switch (update.type()) {
            case 0:
                // Goes through toGmsCameraPosition, so a nonzero offset on the update's position
                // throws here as well.
                return CameraUpdateFactory.newCameraPosition(toGmsCameraPosition(update.cameraPosition()));
            case 1:
                return CameraUpdateFactory.newLatLng(toGmsLatLng(update.target()));
            case 2:
                return CameraUpdateFactory.newLatLngBounds(toGmsLatLngBounds(update.bounds()), update.padding());
            case 3:
                return CameraUpdateFactory.newLatLngBounds(toGmsLatLngBounds(update.bounds()), update.width(),
                        update.height(), update.padding());
            case 4:
                return CameraUpdateFactory.newLatLngZoom(toGmsLatLng(update.target()), plusOne(update.zoom()));
            case 5:
                return CameraUpdateFactory.scrollBy(update.xPixels(), update.yPixels());
            case 6:
                return CameraUpdateFactory.a();
            case 7:
                return CameraUpdateFactory.b();
            case 8:
                // Example: an update of this type with zoom 12 produces a factory call with 13.
                return CameraUpdateFactory.a(plusOne(update.zoom()));
            default:
                throw new IllegalStateException("CameraUpdate Type: " + update.type());
        }
    }

    static com.google.android.gms.maps.model.MarkerOptions toGmsMarkerOptions(MarkerOptions markerOptions) {
        // Copies every marker field on each call; the icon goes through toGmsBitmapDescriptor and
        // so throws on an unknown descriptor type.
        return new com.google.android.gms.maps.model.MarkerOptions().a(markerOptions.getAlpha())
                .a(markerOptions.getAnchorU(), markerOptions.getAnchorV())
                .icon(toGmsBitmapDescriptor(markerOptions.getIcon()))
                .position(toGmsLatLng(markerOptions.getPosition()))
                .b(markerOptions.getRotation())
                .c(markerOptions.getZIndex());
    }

    /**
     * Converts PolylineOptions to Google Maps PolylineOptions
     *
     * @param polylineOptions the polyline options
     * @param polylineIsDirected whether or not the polyline is directed
     * @return PolylineOptions for Google Maps
     */
    static com.google.android.gms.maps.model.PolylineOptions toGmsPolylineOptions(PolylineOptions polylineOptions, boolean polylineIsDirected) {
        List<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>();
        for (UberLatLng point : polylineOptions.getPoints()) {
            points.add(toGmsLatLng(point));
        }

        // Directed lines also get a RoundCap. Apart from that, both branches set the same z-index,
        // color, width, points and geodesic flag, so a change to one branch must be mirrored in
        // the other to keep the two kinds alike.
        if (polylineIsDirected) {
            return new com.google.android.gms.maps.model.PolylineOptions().a(new RoundCap())
                    .a(polylineOptions.getZIndex())
                    .b(polylineOptions.getColor())
                    .a((float) polylineOptions.getWidth())
                    .a(points)
                    .a(polylineOptions.isGeodesic());
        }

        // Unlike the V2 conversion, the width here is cast to float but not multiplied by scale.
        return new com.google.android.gms.maps.model.PolylineOptions()
                .a(polylineOptions.getZIndex())
                .b(polylineOptions.getColor())
                .a((float) polylineOptions.getWidth())
                .a(points)
                .a(polylineOptions.isGeodesic());
    }

    /**
     * V2 options carry a style instead of a flat color: only the first color in the style's color
     * list is used, and the width is multiplied by the shared scale (width 4 at scale 2.5 becomes
     * 10). No z-index or geodesic flag is passed.
     */
    static com.google.android.gms.maps.model.PolylineOptions toGmsPolylineV2Options(PolylineV2Options polylineOptions, boolean polylineIsDirected) {
        List<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>();
        for (UberLatLng point : polylineOptions.getPoints()) {
            points.add(toGmsLatLng(point));
        }

        // As in the V1 conversion, the directed branch differs only by the RoundCap.
        if (polylineIsDirected) {
            return new com.google.android.gms.maps.model.PolylineOptions()
                    .a(new RoundCap())
                    .a(polylineOptions.getStyle().getColor().getColors().get(0))
                    .a(polylineOptions.getWidth() * scale)
                    .a(points);
        }

        return new com.google.android.gms.maps.model.PolylineOptions()
                .a(polylineOptions.getStyle().getColor().getColors().get(0))
                .a(polylineOptions.getWidth() * scale)
                .a(points);
    }

    static com.google.android.gms.maps.model.PolygonOptions toGmsPolygonOptions(PolygonOptions polygonOptions) {
        // Points, fill color, stroke color, stroke width, z-index (both widths and z-index cast to
        // float) and the geodesic flag are set first; this same builder object gets the holes and
        // is returned.
        final com.google.android.gms.maps.model.PolygonOptions options = new com.google.android.gms.maps.model.PolygonOptions()
                .a(toGmsLatLngs(polygonOptions.getPoints()))
                .a(polygonOptions.getFillColor())
                .b(polygonOptions.getStrokeColor())
                .a((float) polygonOptions.getStrokeWidth())
                .b((float) polygonOptions.getZIndex())
                .a(polygonOptions.isGeodesic());

        List<List<UberLatLng>> holes = polygonOptions.getHoles();
        // A null hole list means no holes; each hole is converted and added separately through b,
        // in input order.
        if (holes != null) {
            for (List<UberLatLng> hole : holes) {
                options.b(toGmsLatLngs(hole));
            }
        }

        return options;
    }

    /**
     * Returns null for a null listener; otherwise each callback method forwards to the same-named
     * listener method, with no arguments.
     */
    static GoogleMap.a_2 toGmsCameraAnimationListener(MapDelegate.CameraCallback listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.a_2() {
            @Override
            public void b() {
                listener.b();
            }

            @Override
            public void a() {
                listener.a();
            }
        };
    }

    /**
     * The Google position is converted on each change, so the listener sees a zoom one level
     * lower, floored at zero.
     */
    static GoogleMap.OnCameraChangeListener toGmsCameraChangeListener(MapDelegate.MapEventListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(com.google.android.gms.maps.model.CameraPosition cameraPosition) {
                listener.onCameraChange(toUberCameraPosition(cameraPosition));
            }
        };
    }

    /**
     * Forwards the no-argument callback a to the listener's onCameraIdle.
     */
    static GoogleMap.c_3 toGmsCameraIdleListener(MapDelegate.CameraMoveListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.c_3() {
            @Override
            public void a() {
                listener.onCameraIdle();
            }
        };
    }

    /**
     * Forwards a to onCameraMoveCanceled.
     */
    static GoogleMap.d_2 toGmsCameraMoveCanceledListener(MapDelegate.CameraStartListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.d_2() {
            @Override
            public void a() {
                listener.onCameraMoveCanceled();
            }
        };
    }

    /**
     * Forwards a to onCameraMove.
     */
    static GoogleMap.e_2 toGmsCameraMoveListener(MapDelegate.CameraIdleListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.e_2() {
            @Override
            public void a() {
                listener.onCameraMove();
            }
        };
    }

    static GoogleMap.f_2 toGmsCameraMoveStartedListener(MapDelegate.CameraStyleListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.f_2() {
            @Override
            public void a(int reason) {
                int cameraMoveStartedReason;
                // Reasons 1, 2 and 3 pass through with the same values. Any other code throws
                // IllegalStateException from inside the callback to whoever invoked it, and the
                // listener is not reached.
                switch (reason) {
                    case 1:
                        cameraMoveStartedReason = 1;
                        break;
                    case 2:
                        cameraMoveStartedReason = 2;
                        break;
                    case 3:
                        cameraMoveStartedReason = 3;
                        break;
                    default:
                        throw new IllegalStateException("Invalid camera move reason: " + reason);
                }
                listener.onCameraMoveStarted(cameraMoveStartedReason);
            }
        };
    }

    static GoogleMap.k_2 toGmsMarkerClickListener(MarkerRegistry markers, MapDelegate.PolylineClickListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.k_2() {
            @Override
            public boolean a(com.google.android.gms.maps.model.d_2 marker) {
                // If hasPuck is true for the value from e(), the callback returns false without
                // reaching the listener. Otherwise the marker is looked up by that same value and
                // the listener's answer is returned as the click result.
                if (markers.hasPuck(marker.e())) {
                    return false;
                }

                return listener.onMarkerClick(markers.getMarker(marker.e()));
            }
        };
    }

    /**
     * Converts the clicked point to a local point before forwarding to onMapClick.
     */
    static GoogleMap.h_2 toGmsMapClickListener(MapDelegate.MapClickListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.h_2() {
            @Override
            public void a(com.google.android.gms.maps.model.LatLng latLng) {
                listener.onMapClick(toUberLatLng(latLng));
            }
        };
    }

    /**
     * Same pattern for long clicks, forwarding the converted point to onMapLongClick.
     */
    static GoogleMap.j_2 toGmsMapLongClickListener(MapDelegate.MarkerClickListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.j_2() {
            @Override
            public void a(com.google.android.gms.maps.model.LatLng latLng) {
                listener.onMapLongClick(toUberLatLng(latLng));
            }
        };
    }

    /**
     * Each POI goes through toUberPoi, so the listener receives the name with newlines replaced by
     * spaces.
     */
    static GoogleMap.OnPoiClickListener toGmsPoiClickListener(MapDelegate.PolygonClickListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.OnPoiClickListener() {
            @Override
            public void onPoiClick(PointOfInterest poi) {
                listener.onPoiClick(toUberPoi(poi));
            }
        };
    }

    /**
     * Forwards a to onMapLoaded.
     */
    static GoogleMap.i_2 toGmsMapLoadedListener(MapDelegate.MarkerDragListener listener) {
        if (listener == null) {
            return null;
        }

        return new GoogleMap.i_2() {
            @Override
            public void a() {
                listener.onMapLoaded();
            }
        };
    }

    /**
     * A null style gives null; otherwise only the JSON text is carried into a new Google style
     * object.
     */
    static com.google.android.gms.maps.model.MapStyleOptions toGmsMapStyleOptions(MapStyleOptions options) {
        if (options == null) {
            return null;
        }
        return new com.google.android.gms.maps.model.MapStyleOptions(options.json());
    }
}
