/*
 * Converts DividerViewModelStyle to and from a JSON object with the keys "customStyle" and "type",
 * handing each value to the Gson adapter for its type. Those two adapters are fetched from the
 * injected Gson on first use and cached in fields that write and read share. write emits both keys
 * on each call. read builds through DividerViewModelStyle.builder(), so any key absent from the
 * input keeps the builder's default.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes DividerViewModelStyle as a JSON object keyed by its member names and "type". A null or missing field is
 * left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DividerViewModelStyle_GsonTypeAdapter extends TypeAdapter<DividerViewModelStyle> {
    private final Gson gson;
    /**
     * volatile makes a cached adapter reference set by one thread visible to others; two threads
     * may both fetch an adapter before either caches it.
     */
    private volatile TypeAdapter<DividerViewModelCustomStyleData> customStyle_adapter;
    private volatile TypeAdapter<DividerViewModelStyleUnionType> type_adapter;

    public DividerViewModelStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DividerViewModelStyle value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A null member goes to nullValue(), which the JsonWriter writes as null or drops together
        // with the key, depending on its serializeNulls setting.
        jsonWriter.name("customStyle");
        if (value.customStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (customStyle_adapter == null) {
                customStyle_adapter = gson.getAdapter(DividerViewModelCustomStyleData.class);
            }
            customStyle_adapter.write(jsonWriter, value.customStyle());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(DividerViewModelStyleUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DividerViewModelStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DividerViewModelStyle.Builder builder = DividerViewModelStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped here, so it leaves the builder's value unchanged
            // and the switch never sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "customStyle":
                    if (customStyle_adapter == null) {
                        customStyle_adapter = gson.getAdapter(DividerViewModelCustomStyleData.class);
                    }
                    builder.customStyle(customStyle_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(DividerViewModelStyleUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's whole value, nested objects included, so
                    // the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
