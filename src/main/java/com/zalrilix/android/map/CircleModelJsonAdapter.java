/*
 * Converts CircleModel values to and from JSON objects through Moshi. The constructor takes one
 * delegate adapter per property. Reading fills a CircleModel builder key by key and builds it at
 * the end of the object, while writing always emits all five keys. The static name table's order
 * defines the switch cases in readCircleModel.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class CircleModelJsonAdapter extends JsonAdapter {
    private static final String[] NAMES;
    private static final JsonReader.Options OPTIONS;
    
    /**
     * All five delegates are nonNull, so a JSON null for any key, including center and viewModel,
     * throws instead of being stored.
     */
    private final JsonAdapter<UberLatLng> centerAdapter;
    
    private final JsonAdapter<Double> radiusAdapter;
    
    private final JsonAdapter<Integer> zIndexAdapter;
    
    private final JsonAdapter<Boolean> clickableAdapter;
    
    private final JsonAdapter<CircleViewModel> viewModelAdapter;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readCircleModel(reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writeCircleModel(writer, (CircleModel) value);
    }

    public CircleModelJsonAdapter(Moshi moshi) {
        super();
        
        centerAdapter = moshi.adapter(UberLatLng.class).nonNull();
        radiusAdapter = moshi.adapter(double.class).nonNull();
        zIndexAdapter = moshi.adapter(int.class).nonNull();
        clickableAdapter = moshi.adapter(boolean.class).nonNull();
        viewModelAdapter = moshi.adapter(CircleViewModel.class).nonNull();
    }

    /**
     * Starts from CircleModel.builder(), so a missing zIndex or clickable keeps 0 or false; any
     * check for missing center, radius or viewModel is left to builder.build(). A repeated key
     * keeps its later value.
     */
    public CircleModel readCircleModel(JsonReader reader) throws IOException {
        reader.beginObject();
        
        CircleModel.CircleModelBuilder builder = CircleModel.builder();
        
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    builder.setCenter(centerAdapter.fromJson(reader));
                    break;

                case 1:
                    builder.setRadius(radiusAdapter.fromJson(reader));
                    break;
                    
                case 2:
                    builder.setZIndex(zIndexAdapter.fromJson(reader));
                    break;

                case 3:
                    builder.setClickable(clickableAdapter.fromJson(reader));
                    break;
                
                case 4:
                    builder.setViewModel(viewModelAdapter.fromJson(reader));
                    break;

                // The unmatched name must be skipped as well as its value, because selectName does
                // not consume it.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        
        return builder.build();
    }

    /**
     * Writes all five keys every time; since every delegate is nonNull, a null center or view
     * model throws here rather than writing JSON null.
     */
    public void writeCircleModel(JsonWriter writer, CircleModel value) throws IOException {
        writer.beginObject();

        writer.name("center");
        centerAdapter.toJson(writer, value.getCenter());

        writer.name("radius");
        radiusAdapter.toJson(writer, value.getRadius());

        writer.name("zIndex");
        zIndexAdapter.toJson(writer, value.getZIndex());

        writer.name("clickable");
        clickableAdapter.toJson(writer, value.isClickable());

        writer.name("viewModel");
        viewModelAdapter.toJson(writer, value.getViewModel());
        
        writer.endObject();
    }

    @Override
    public String toString() {
        return "JsonAdapter" + "(" + "CircleModel" + ")";
    }

    static {
        // Index order is the case order in readCircleModel: center is 0 and viewModel is 4.
        NAMES = new String[]{"center", "radius", "zIndex", "clickable", "viewModel"};
        OPTIONS = JsonReader.Options.of(NAMES);
    }
}
