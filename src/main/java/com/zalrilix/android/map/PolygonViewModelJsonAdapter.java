/*
 * Reads and writes PolygonViewModel as a JSON object with fillColor, strokeColor and strokeWidth.
 * The two colour values go through adapters obtained with the ColorIntJsonQualifier field
 * annotations, and the width through a plain float adapter. read() starts from the transparent
 * builder defaults and finishes with autoBuild(), with no validation.
 */
package com.zalrilix.android.map;

import java.io.IOException;

/**
 * JsonAdapter for {@link PolygonViewModel}.
 */
public final class PolygonViewModelJsonAdapter extends pb.h_2<PolygonViewModel> {
  /**
   * Positions 0 to 2 correspond to the case numbers in read().
   */
  private static final String[] NAMES = {"fillColor", "strokeColor", "strokeWidth"};
  private static final pb.m_2.a_2 OPTIONS = pb.m_2.a_2.a(NAMES);

  @ColorIntJsonQualifier
  private final pb.h_2<Integer> fillColorAdapter;
  @ColorIntJsonQualifier
  private final pb.h_2<Integer> strokeColorAdapter;
  private final pb.h_2<Float> strokeWidthAdapter;

  @Override
  public PolygonViewModel fromJson(pb.m_2 reader) throws IOException {
    return read(reader);
  }

  @Override
  public void toJson(pb.t_2 writer, PolygonViewModel value) throws IOException {
    write(writer, value);
  }

  public PolygonViewModelJsonAdapter(pb.w_2 moshi) {
    // Each colour lookup passes this class and the name of the annotated field declared above, so
    // the string must stay equal to that field's name.
    this.fillColorAdapter = moshi.a(int.class, pb.aa_2.a(getClass(), "fillColorAdapter"))
        .nonNull();
    this.strokeColorAdapter = moshi.a(int.class, pb.aa_2.a(getClass(), "strokeColorAdapter"))
        .nonNull();
    this.strokeWidthAdapter = moshi.a(float.class).nonNull();
  }

  @Override
  public String toString() {
    return new StringBuilder().append("JsonAdapter(").append("PolygonViewModel").append(")")
        .toString();
  }

  public PolygonViewModel read(pb.m_2 reader) throws IOException {
    reader.e();
    // Keys missing from the input keep the builder defaults: transparent fill and stroke, and
    // width 0.
    PolygonViewModel.PolygonViewModelBuilder result$ = PolygonViewModel.builder();

    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0:
          result$.setFillColor(fillColorAdapter.fromJson(reader));
          break;
        case 1:
          result$.setStrokeColor(strokeColorAdapter.fromJson(reader));
          break;
        case 2:
          result$.setStrokeWidth(strokeWidthAdapter.fromJson(reader));
          break;
        case -1:
          reader.j();
          reader.q();
          break;
      }
    }

    reader.f();

    PolygonViewModel result = result$.autoBuild();
    return result;
  }

  /**
   * Always writes all three keys, in the same order as NAMES.
   */
  public void write(pb.t_2 writer, PolygonViewModel value) throws IOException {
    writer.c();
    writer.b("fillColor");
    fillColorAdapter.toJson(writer, value.getFillColor());
    writer.b("strokeColor");
    strokeColorAdapter.toJson(writer, value.getStrokeColor());
    writer.b("strokeWidth");
    strokeWidthAdapter.toJson(writer, value.getStrokeWidth());
    writer.d();
  }
}
