/*
 * Converts CircleViewModel values to and from JSON objects through Moshi. The two color delegates
 * are looked up with the ColorIntJsonQualifier found on their own fields, so color ints are
 * handled by the qualified adapter and not by plain int handling. Reading fills a CircleViewModel
 * builder key by key, and writing always emits all three keys.
 */
package com.zalrilix.android.map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

public final class CircleViewModelJsonAdapter extends JsonAdapter {
    private static final String[] NAMES;
    private static final JsonReader.Options OPTIONS;

    /**
     * The annotation on this field is read by reflection in the constructor, so it must stay on a
     * field with exactly this name.
     */
    @ColorIntJsonQualifier
    private final JsonAdapter<Integer> fillColorAdapter;

    @ColorIntJsonQualifier
    private final JsonAdapter<Integer> strokeColorAdapter;

    private final JsonAdapter<Float> strokeWidthAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readCircleViewModel(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writeCircleViewModel(writer, (CircleViewModel) value);
    }

    public CircleViewModelJsonAdapter(Moshi moshi) {
        super();

        // The qualifier annotations are read from the fields by name.
        fillColorAdapter = moshi.<Integer>adapter(Integer.TYPE, Types.getFieldJsonQualifierAnnotations(this.getClass(), "fillColorAdapter")).nonNull();

        // Same lookup as above, by the name of the stroke color field.
        strokeColorAdapter = moshi.<Integer>adapter(Integer.TYPE, Types.getFieldJsonQualifierAnnotations(this.getClass(), "strokeColorAdapter")).nonNull();

        // Stroke width has no qualifier, so it uses Moshi's plain float handling.
        strokeWidthAdapter = moshi.adapter(Float.TYPE).nonNull();
    }

    /**
     * Missing keys keep the builder defaults: transparent colors and width 0. A repeated key keeps
     * its later value.
     */
    public CircleViewModel readCircleViewModel(JsonReader reader) throws IOException {
        reader.beginObject();

        CircleViewModel.CircleViewModelBuilder builder = CircleViewModel.builder();

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {

                case 0:
                    builder.setFillColor(fillColorAdapter.fromJson(reader));
                    break;

                case 1:
                    builder.setStrokeColor(strokeColorAdapter.fromJson(reader));
                    break;

                case 2:
                    builder.setStrokeWidth(strokeWidthAdapter.fromJson(reader));
                    break;

                // selectName does not consume an unmatched name, so both the name and its value
                // are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        return builder.build();
    }

    /**
     * Writes all three keys every time, with the colors passed through the qualified adapters.
     */
    public void writeCircleViewModel(JsonWriter writer, CircleViewModel value) throws IOException {
        writer.beginObject();

        writer.name("fillColor");
        fillColorAdapter.toJson(writer, value.getFillColor());

        writer.name("strokeColor");
        strokeColorAdapter.toJson(writer, value.getStrokeColor());

        writer.name("strokeWidth");
        strokeWidthAdapter.toJson(writer, value.getStrokeWidth());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "JsonAdapter" + "(" + "CircleViewModel" + ")";
    }

    static {
        // Index order is the case order in readCircleViewModel.
        NAMES = new String[]{"fillColor", "strokeColor", "strokeWidth"};
        OPTIONS = JsonReader.Options.of(NAMES);
    }
}
