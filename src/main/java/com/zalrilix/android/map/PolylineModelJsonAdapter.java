/*
 * Reads and writes PolylineModel as a JSON object with coordinates, viewModel, zIndex and
 * clickable. read() fills a builder that starts at zIndex 0 and clickable false, then calls
 * build(). That checks for at least two coordinates only while validationEnabled is set. write()
 * always emits all four keys in NAMES order.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JsonAdapter for {@link PolylineModel}.
 */
public final class PolylineModelJsonAdapter extends pb.h_2<PolylineModel> {
  /**
   * Positions 0 to 3 correspond to the case numbers in read(), so the two must change together.
   */
  private static final String[] NAMES = {"coordinates", "viewModel", "zIndex", "clickable"};
  private static final pb.m_2.a_2 OPTIONS = pb.m_2.a_2.a(NAMES);

  private final pb.h_2<List<UberLatLng>> coordinatesAdapter;
  private final pb.h_2<PolylineViewModel> viewModelAdapter;
  private final pb.h_2<Integer> zIndexAdapter;
  private final pb.h_2<Boolean> clickableAdapter;

  @Override
  public PolylineModel fromJson(pb.m_2 reader) throws IOException {
    return read(reader);
  }

  @Override
  public void toJson(pb.t_2 writer, PolylineModel value) throws IOException {
    write(writer, value);
  }

  public PolylineModelJsonAdapter(pb.w_2 moshi) {
    // All four adapters are wrapped with nonNull(); there is no optional field like polygon holes
    // here.
    this.coordinatesAdapter = moshi.a(pb.aa_2.a(List.class, new Type[] {UberLatLng.class})).nonNull();
    this.viewModelAdapter = moshi.a(PolylineViewModel.class).nonNull();
    this.zIndexAdapter = moshi.a(int.class).nonNull();
    this.clickableAdapter = moshi.a(boolean.class).nonNull();
  }

  @Override
  public String toString() {
    return new StringBuilder().append("JsonAdapter(").append("PolylineModel").append(")")
        .toString();
  }

  public PolylineModel read(pb.m_2 reader) throws IOException {
    reader.e();
    // Builder defaults cover absent zIndex and clickable keys; coordinates and viewModel get no
    // default here.
    PolylineModel.PolylineModelBuilder result$ = PolylineModel.builder();

    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0:
          result$.setCoordinates(coordinatesAdapter.fromJson(reader));
          break;
        case 1:
          result$.setViewModel(viewModelAdapter.fromJson(reader));
          break;
        case 2:
          result$.setZIndex(zIndexAdapter.fromJson(reader));
          break;
        case 3:
          result$.setClickable(clickableAdapter.fromJson(reader));
          break;
        case -1:
          reader.j();
          reader.q();
          break;
      }
    }

    reader.f();

    // With validationEnabled set, a one-point polyline fails here; with it cleared, any coordinate
    // count passes.
    PolylineModel result = result$.build();
    return result;
  }

  /**
   * Writes every field unconditionally, in the order coordinates, viewModel, zIndex, clickable.
   */
  public void write(pb.t_2 writer, PolylineModel value) throws IOException {
    writer.c();
    writer.b("coordinates");
    coordinatesAdapter.toJson(writer, value.getCoordinates());
    writer.b("viewModel");
    viewModelAdapter.toJson(writer, value.getViewModel());
    writer.b("zIndex");
    zIndexAdapter.toJson(writer, value.getZIndex());
    writer.b("clickable");
    clickableAdapter.toJson(writer, value.isClickable());
    writer.d();
  }
}
