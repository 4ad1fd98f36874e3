/*
 * Converts ListCellStyleAttributes to and from a JSON object with the single key backgroundColor,
 * delegating the colour itself to the adapter gson returns for SemanticColor. That adapter is
 * fetched on the first non-null colour and cached for later reads and writes. Reading goes through
 * the Builder, so any value read from JSON has empty unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import java.io.IOException;

/**
 * Reads and writes ListCellStyleAttributes as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListCellStyleAttributes_GsonTypeAdapter extends TypeAdapter<ListCellStyleAttributes> {
    private final Gson gson;
    private volatile TypeAdapter<SemanticColor> backgroundColor_adapter;

    public ListCellStyleAttributes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListCellStyleAttributes value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, so a value with no colour becomes {"backgroundColor":null}.
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public ListCellStyleAttributes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Anything other than null or an object, for example a JSON string, makes beginObject
        // throw.
        jsonReader.beginObject();
        ListCellStyleAttributes.Builder builder = ListCellStyleAttributes.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null colour is consumed and skipped, which leaves the builder's backgroundColor at
            // null, the same result as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key, for example "foregroundColor", is skipped together with its
                    // value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
