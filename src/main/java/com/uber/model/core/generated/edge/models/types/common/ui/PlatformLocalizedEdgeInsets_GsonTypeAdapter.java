/*
 * Converts PlatformLocalizedEdgeInsets, four optional sides named leading, top, trailing and
 * bottom, between the model and JSON using Gson's streaming reader and writer. All four sides
 * share one PlatformDimension adapter, which is fetched from the constructor's Gson on first use
 * and then cached. For a non-null model, write emits every key in a fixed order. read accepts the
 * keys in any order and calls build once at the end.
 */
package com.uber.model.core.generated.edge.models.types.common.ui;

import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PlatformLocalizedEdgeInsets as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PlatformLocalizedEdgeInsets_GsonTypeAdapter extends TypeAdapter<PlatformLocalizedEdgeInsets> {
    private final Gson gson;
    /**
     * Shared by all four sides. It stays null until the accessor is first called, and volatile
     * lets other threads see a stored reference.
     */
    private volatile TypeAdapter<PlatformDimension> platformDimension_adapter;

    public PlatformLocalizedEdgeInsets_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformDimension> platformDimension_adapter() {
        // The field is read once into a local so the null test and the return see the same
        // reference. There is no lock, so two threads can both fetch the adapter, and the later
        // store wins.
        TypeAdapter<PlatformDimension> adapter = this.platformDimension_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformDimension.class);
            this.platformDimension_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlatformLocalizedEdgeInsets value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("leading");
        // An unset side still writes its key, as null. A model with only top set gives
        // {"leading":null,"top":{…},"trailing":null,"bottom":null}.
        if (value.leading() == null) {
            jsonWriter.nullValue();
        } else {
            platformDimension_adapter().write(jsonWriter, value.leading());
        }
        jsonWriter.name("top");
        if (value.top() == null) {
            jsonWriter.nullValue();
        } else {
            platformDimension_adapter().write(jsonWriter, value.top());
        }
        jsonWriter.name("trailing");
        if (value.trailing() == null) {
            jsonWriter.nullValue();
        } else {
            platformDimension_adapter().write(jsonWriter, value.trailing());
        }
        jsonWriter.name("bottom");
        if (value.bottom() == null) {
            jsonWriter.nullValue();
        } else {
            platformDimension_adapter().write(jsonWriter, value.bottom());
        }
        jsonWriter.endObject();
    }

    @Override
    public PlatformLocalizedEdgeInsets read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PlatformLocalizedEdgeInsets.Builder builder = PlatformLocalizedEdgeInsets.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the name is matched. No setter receives null, and
            // that side keeps the builder's default. Unknown names with null values also end here.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated name calls its setter again, so the later value wins. For
            // {"top":{…},"extra":5}, only top is set and the 5 is skipped.
            switch (name) {
                case "leading":
                    builder.leading(platformDimension_adapter().read(jsonReader));
                    break;
                case "top":
                    builder.top(platformDimension_adapter().read(jsonReader));
                    break;
                case "trailing":
                    builder.trailing(platformDimension_adapter().read(jsonReader));
                    break;
                case "bottom":
                    builder.bottom(platformDimension_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
