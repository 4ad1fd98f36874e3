/*
 * Reads and writes PolygonModel as a JSON object with keys coordinates, holes, viewModel, zIndex
 * and clickable. read() fills a PolygonModel builder field by field, then calls build(), which
 * checks for at least three coordinates only while validationEnabled is set. write() emits the
 * fields in the same order as NAMES.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JsonAdapter for {@link PolygonModel}.
 */
public final class PolygonModelJsonAdapter extends pb.h_2<PolygonModel> {
  /**
   * The positions in this array match the case numbers in read(): 0 is coordinates, up to 4 for
   * clickable. Reordering it requires renumbering those cases.
   */
  private static final String[] NAMES = {"coordinates", "holes", "viewModel", "zIndex", "clickable"};
  private static final pb.m_2.a_2 OPTIONS = pb.m_2.a_2.a(NAMES);

  private final pb.h_2<List<UberLatLng>> coordinatesAdapter;
  private final pb.h_2<List<List<UberLatLng>>> holesAdapter;
  private final pb.h_2<PolygonViewModel> viewModelAdapter;
  private final pb.h_2<Integer> zIndexAdapter;
  private final pb.h_2<Boolean> clickableAdapter;

  @Override
  public PolygonModel fromJson(pb.m_2 reader) throws IOException {
    return read(reader);
  }

  @Override
  public void toJson(pb.t_2 writer, PolygonModel value) throws IOException {
    write(writer, value);
  }

  public PolygonModelJsonAdapter(pb.w_2 moshi) {
    this.coordinatesAdapter = moshi.a(pb.aa_2.a(List.class, new Type[] {UberLatLng.class})).nonNull();
    // Holes is the only adapter wrapped with nullSafe(); every other one uses nonNull().
    this.holesAdapter =
        moshi.a(pb.aa_2.a(List.class,
            new Type[] {pb.aa_2.a(List.class, new Type[] {UberLatLng.class})})).nullSafe();
    this.viewModelAdapter = moshi.a(PolygonViewModel.class).nonNull();
    this.zIndexAdapter = moshi.a(int.class).nonNull();
    this.clickableAdapter = moshi.a(boolean.class).nonNull();
  }

  @Override
  public String toString() {
    return new StringBuilder().append("JsonAdapter(").append("PolygonModel").append(")")
        .toString();
  }

  public PolygonModel read(pb.m_2 reader) throws IOException {
    reader.e();
    // Starts from builder() defaults, so a JSON object without zIndex or clickable produces zIndex
    // 0 and clickable false.
    PolygonModel.PolygonModelBuilder result$ = PolygonModel.builder();

    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0:
          result$.setCoordinates(coordinatesAdapter.fromJson(reader));
          break;
        case 1:
          result$.setHoles(holesAdapter.fromJson(reader));
          break;
        case 2:
          result$.setViewModel(viewModelAdapter.fromJson(reader));
          break;
        case 3:
          result$.setZIndex(zIndexAdapter.fromJson(reader));
          break;
        case 4:
          result$.setClickable(clickableAdapter.fromJson(reader));
          break;
        case -1:
          reader.j();
          reader.q();
          break;
      }
    }

    reader.f();

    // Runs the optional validation, so a two-point polygon fails here while validationEnabled is
    // true.
    PolygonModel result = result$.build();
    return result;
  }

  public void write(pb.t_2 writer, PolygonModel value) throws IOException {
    writer.c();
    writer.b("coordinates");
    coordinatesAdapter.toJson(writer, value.getCoordinates());
    // A null holes list leaves the key out entirely instead of writing it, which matches the
    // nullSafe adapter used on read.
    List<List<UberLatLng>> holes = value.getHoles();
    if (holes != null) {
      writer.b("holes");
      holesAdapter.toJson(writer, holes);
    }
    writer.b("viewModel");
    viewModelAdapter.toJson(writer, value.getViewModel());
    writer.b("zIndex");
    zIndexAdapter.toJson(writer, value.getZIndex());
    writer.b("clickable");
    clickableAdapter.toJson(writer, value.isClickable());
    writer.d();
  }
}
