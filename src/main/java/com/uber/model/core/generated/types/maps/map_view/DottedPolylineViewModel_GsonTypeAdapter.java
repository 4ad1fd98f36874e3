/*
 * Converts DottedPolylineViewModel to and from JSON through Gson. Alpha is a plain number that the
 * reader and writer handle directly. The four object fields (fill colour, width, animation options
 * and pulse colour) go through Gson adapters that this class looks up lazily and caches in
 * volatile fields, which write and read share. Write emits all five keys in a fixed order, and
 * read fills a builder from whichever keys appear, in any order, and returns its build result.
 */
package com.uber.model.core.generated.types.maps.map_view;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import com.uber.model.core.generated.types.common.ui.SemanticColor;

import java.io.IOException;

/**
 * Reads and writes DottedPolylineViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DottedPolylineViewModel_GsonTypeAdapter extends TypeAdapter<DottedPolylineViewModel> {
    private final Gson gson;
    /**
     * Null until the first fillColor is written or read, then holds what gson.getAdapter returned
     * so that later calls reuse it. Being volatile, a value set on one thread is visible to the
     * others.
     */
    private volatile TypeAdapter<SemanticColor> fillColor_adapter;
    private volatile TypeAdapter<PlatformDimension> width_adapter;
    private volatile TypeAdapter<PolylineAnimationOptions> animOptions_adapter;
    /**
     * Kept apart from fillColor_adapter although both are for SemanticColor; each one is looked up
     * on its own first use.
     */
    private volatile TypeAdapter<SemanticColor> pulseColor_adapter;

    public DottedPolylineViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DottedPolylineViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fillColor");
        // A null field still gets its key, written as "fillColor": null, so the object always
        // carries all five keys.
        if (value.fillColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (fillColor_adapter == null) {
                fillColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            fillColor_adapter.write(jsonWriter, value.fillColor());
        }
        jsonWriter.name("width");
        if (value.width() == null) {
            jsonWriter.nullValue();
        } else {
            if (width_adapter == null) {
                width_adapter = gson.getAdapter(PlatformDimension.class);
            }
            width_adapter.write(jsonWriter, value.width());
        }
        jsonWriter.name("animOptions");
        if (value.animOptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (animOptions_adapter == null) {
                animOptions_adapter = gson.getAdapter(PolylineAnimationOptions.class);
            }
            animOptions_adapter.write(jsonWriter, value.animOptions());
        }
        jsonWriter.name("alpha");
        jsonWriter.value(value.alpha());
        jsonWriter.name("pulseColor");
        if (value.pulseColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (pulseColor_adapter == null) {
                pulseColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            pulseColor_adapter.write(jsonWriter, value.pulseColor());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DottedPolylineViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DottedPolylineViewModel.Builder builder = DottedPolylineViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed here, before the switch, so the nested adapters
            // are only ever handed a non-null value and the builder keeps its default for that
            // field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fillColor":
                    // If read runs before any write, the adapter is first fetched here, and
                    // whichever path fetches it stores it for the other.
                    if (fillColor_adapter == null) {
                        fillColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.fillColor(fillColor_adapter.read(jsonReader));
                    break;
                case "width":
                    if (width_adapter == null) {
                        width_adapter = gson.getAdapter(PlatformDimension.class);
                    }
                    builder.width(width_adapter.read(jsonReader));
                    break;
                case "animOptions":
                    if (animOptions_adapter == null) {
                        animOptions_adapter = gson.getAdapter(PolylineAnimationOptions.class);
                    }
                    builder.animOptions(animOptions_adapter.read(jsonReader));
                    break;
                case "alpha":
                    // nextDouble accepts a number or a numeric string, so "0.8" becomes 0.8.
                    builder.alpha(jsonReader.nextDouble());
                    break;
                case "pulseColor":
                    if (pulseColor_adapter == null) {
                        pulseColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.pulseColor(pulseColor_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key has its whole value skipped, including any nested object
                    // or array.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, which leaves the reader just past this object for
        // the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
