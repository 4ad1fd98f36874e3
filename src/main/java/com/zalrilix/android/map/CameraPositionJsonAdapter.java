/*
 * Converts CameraPosition to and from JSON objects keyed target, zoom, tilt, bearing and offset.
 * fromJson and toJson delegate to readCameraPosition and writeCameraPosition, which use one value
 * adapter per field created in the constructor. Reading fills a CameraPosition builder, so that
 * builder's defaults and range checks apply to parsed data.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.io.IOException;

public final class CameraPositionJsonAdapter extends pb.h_2<CameraPosition> {
  /**
   * Each name's position in this array is the case number readCameraPosition switches on, from
   * target at 0 to offset at 4, so the array and the cases must be reordered together.
   */
  private static final String[] FIELD_NAMES = {"target", "zoom", "tilt", "bearing", "offset"};
  private static final pb.m_2.a_2 OPTIONS = pb.m_2.a_2.a(FIELD_NAMES);

  private final pb.h_2<UberLatLng> targetAdapter;
  private final pb.h_2<Float> zoomAdapter;
  private final pb.h_2<Float> tiltAdapter;
  private final pb.h_2<Float> bearingAdapter;
  private final pb.h_2<Float> offsetAdapter;

  public CameraPositionJsonAdapter(pb.w_2 moshi) {
    this.targetAdapter = moshi.a(UberLatLng.class).nonNull();
    this.zoomAdapter = moshi.a(float.class).nonNull();
    this.tiltAdapter = moshi.a(float.class).nonNull();
    this.bearingAdapter = moshi.a(float.class).nonNull();
    this.offsetAdapter = moshi.a(float.class).nonNull();
  }

  @Override
  public CameraPosition fromJson(pb.m_2 reader) throws IOException {
    return readCameraPosition(reader);
  }

  @Override
  public void toJson(pb.t_2 writer, CameraPosition cameraPosition) throws IOException {
    writeCameraPosition(writer, cameraPosition);
  }

  @Override
  public String toString() {
    return "JsonAdapter(" + "CameraPosition" + ")";
  }

  public CameraPosition readCameraPosition(pb.m_2 reader) throws IOException {
    // begin object
    reader.e();
    // Starts from builder(), so a key missing from the JSON leaves zoom, tilt, bearing or offset
    // at 0; target gets no default.
    CameraPosition.CameraPositionBuilder builder = CameraPosition.builder();
    // while the object has more names
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0:
          builder.setTarget(targetAdapter.fromJson(reader));
          break;
        case 1:
          builder.setZoom(zoomAdapter.fromJson(reader));
          break;
        case 2:
          builder.setTilt(tiltAdapter.fromJson(reader));
          break;
        case 3:
          builder.setBearing(bearingAdapter.fromJson(reader));
          break;
        case 4:
          builder.setOffset(offsetAdapter.fromJson(reader));
          break;
        case -1:
          // unknown name: skip it and its value
          reader.j();
          reader.q();
          break;
      }
    }
    // end object
    reader.f();
    // Range checks happen only here, after the whole object has been consumed, so an input zoom of
    // -1 is rejected at this point rather than when it is read.
    return builder.build();
  }

  public void writeCameraPosition(pb.t_2 writer, CameraPosition cameraPosition)
      throws IOException {
    // begin object
    writer.c();
    // Writes all five keys every time in this fixed order, whatever order they had when read.
    writer.b("target");
    targetAdapter.toJson(writer, cameraPosition.target());
    writer.b("zoom");
    zoomAdapter.toJson(writer, cameraPosition.zoom());
    writer.b("tilt");
    tiltAdapter.toJson(writer, cameraPosition.tilt());
    writer.b("bearing");
    bearingAdapter.toJson(writer, cameraPosition.bearing());
    writer.b("offset");
    offsetAdapter.toJson(writer, cameraPosition.offset());
    // end object
    writer.d();
  }
}
