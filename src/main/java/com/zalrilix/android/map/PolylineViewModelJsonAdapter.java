/*
 * Converts PolylineViewModel to and from a JSON object through Moshi, using one field adapter per
 * property. Reading starts from PolylineViewModel.defaultBuilder(), overwrites only the properties
 * present in the JSON, skips unknown names and validates through build2. Writing always emits all
 * ten properties in a fixed order. The field adapters are created once in the constructor and
 * shared by read and write.
 */
package com.zalrilix.android.map;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class PolylineViewModelJsonAdapter extends JsonAdapter<PolylineViewModel> {
  /**
   * Order matters: the index selectName returns for a name is the case number used in read, so
   * reordering these names requires renumbering the switch.
   */
  private static final String[] JSON_NAMES = {
      "fillColor",
      "strokeColor",
      "pulseColor",
      "strokeWidth",
      "lineWidth",
      "patternType",
      "curveType",
      "pulseDuration",
      "scaleOnZoomChange",
      "strokeStart",
  };

  /**
   * Prepared once so selectName can match keys against these names on every read without
   * rebuilding the options.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(JSON_NAMES);

  private final @ColorIntJsonQualifier JsonAdapter<Integer> fillColorAdapter;
  private final @ColorIntJsonQualifier JsonAdapter<Integer> strokeColorAdapter;
  private final @ColorIntJsonQualifier JsonAdapter<Integer> pulseColorAdapter;
  private final JsonAdapter<Float> strokeWidthAdapter;
  private final JsonAdapter<Float> lineWidthAdapter;
  private final JsonAdapter<PolylineViewModel.PatternType> patternTypeAdapter;
  private final JsonAdapter<PolylineViewModel.CurveType> curveTypeAdapter;
  private final JsonAdapter<Double> pulseDurationAdapter;
  private final JsonAdapter<Boolean> scaleOnZoomChangeAdapter;
  private final JsonAdapter<Float> strokeStartAdapter;

  public PolylineViewModelJsonAdapter(Moshi moshi) {
    // Qualifiers are read reflectively from the field whose name is given in the string, so that
    // string must stay equal to the field's name.
    this.fillColorAdapter = moshi.<Integer>adapter(int.class, Types.getFieldJsonQualifierAnnotations(getClass(), "fillColorAdapter"))
        .nonNull();
    this.strokeColorAdapter = moshi.<Integer>adapter(int.class, Types.getFieldJsonQualifierAnnotations(getClass(), "strokeColorAdapter"))
        .nonNull();
    this.pulseColorAdapter = moshi.<Integer>adapter(int.class, Types.getFieldJsonQualifierAnnotations(getClass(), "pulseColorAdapter"))
        .nonNull();
    // nonNull() on each adapter makes a JSON null for any property raise a JsonDataException
    // instead of being unboxed into a primitive builder setter.
    this.strokeWidthAdapter = moshi.adapter(float.class).nonNull();
    this.lineWidthAdapter = moshi.adapter(float.class).nonNull();
    this.patternTypeAdapter = moshi.adapter(PolylineViewModel.PatternType.class).nonNull();
    this.curveTypeAdapter = moshi.adapter(PolylineViewModel.CurveType.class).nonNull();
    this.pulseDurationAdapter = moshi.adapter(double.class).nonNull();
    this.scaleOnZoomChangeAdapter = moshi.adapter(boolean.class).nonNull();
    this.strokeStartAdapter = moshi.adapter(float.class).nonNull();
  }

  @Override public PolylineViewModel fromJson(JsonReader reader) throws IOException {
    return read(reader);
  }

  @Override public void toJson(JsonWriter writer, PolylineViewModel value) throws IOException {
    write(writer, value);
  }

  public PolylineViewModel read(JsonReader reader) throws IOException {
    reader.beginObject();
    // Keys absent from the JSON keep these defaults, e.g. {"fillColor":255} yields lineWidth 1.0,
    // strokeWidth 0.0, SOLID, LINEAR and pulseDuration 2.5.
    PolylineViewModel.Builder result = PolylineViewModel.defaultBuilder();
    while (reader.hasNext()) {
      // A key repeated in the object is applied each time it appears, so its last occurrence wins.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          result.setFillColor(fillColorAdapter.fromJson(reader));
            break;
        case 1:
          result.setStrokeColor(strokeColorAdapter.fromJson(reader));
            break;
        case 2:
          result.setPulseColor(pulseColorAdapter.fromJson(reader));
            break;
        case 3:
          result.setStrokeWidth(strokeWidthAdapter.fromJson(reader));
            break;
        case 4:
          result.setLineWidth(lineWidthAdapter.fromJson(reader));
            break;
        case 5:
          result.setPatternType(patternTypeAdapter.fromJson(reader));
            break;
        case 6:
          result.setCurveType(curveTypeAdapter.fromJson(reader));
            break;
        case 7:
          result.setPulseDuration(pulseDurationAdapter.fromJson(reader));
            break;
        case 8:
          result.setScaleOnZoomChange(scaleOnZoomChangeAdapter.fromJson(reader));
            break;
        case 9:
          result.setStrokeStart(strokeStartAdapter.fromJson(reader));
            break;
        // -1 means the name is not in OPTIONS; both the name and its value must be consumed so the
        // next hasNext and selectName see the following key. Control then continues into the empty
        // default.
        case -1:
          // Unknown name: skip it and its value.
          reader.skipName();
          reader.skipValue();
        default:
          // Do nothing.
      }
    }
    reader.endObject();
    // build2 checks lineWidth + strokeWidth > 0, so {"lineWidth":0} combined with the default
    // strokeWidth of 0 fails here even though every value parsed.
    return result.build2();
  }

  public void write(JsonWriter writer, PolylineViewModel value) throws IOException {
    // Names are written as literals that match JSON_NAMES, so output from write can be read back
    // by read.
    writer.beginObject();
    writer.name("fillColor");
    fillColorAdapter.toJson(writer, value.getFillColor());
    writer.name("strokeColor");
    strokeColorAdapter.toJson(writer, value.getStrokeColor());
    writer.name("pulseColor");
    pulseColorAdapter.toJson(writer, value.getPulseColor());
    writer.name("strokeWidth");
    strokeWidthAdapter.toJson(writer, value.getStrokeWidth());
    writer.name("lineWidth");
    lineWidthAdapter.toJson(writer, value.getLineWidth());
    writer.name("patternType");
    patternTypeAdapter.toJson(writer, value.getPatternType());
    writer.name("curveType");
    curveTypeAdapter.toJson(writer, value.getCurveType());
    writer.name("pulseDuration");
    pulseDurationAdapter.toJson(writer, value.getPulseDuration());
    writer.name("scaleOnZoomChange");
    scaleOnZoomChangeAdapter.toJson(writer, value.isScaleOnZoomChange());
    writer.name("strokeStart");
    strokeStartAdapter.toJson(writer, value.getStrokeStart());
    writer.endObject();
  }

  @Override public String toString() {
    return "JsonAdapter(" + "PolylineViewModel" + ")";
  }
}
