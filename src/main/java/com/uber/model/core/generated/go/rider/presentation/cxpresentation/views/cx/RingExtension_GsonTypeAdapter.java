/*
 * Nested adapters are fetched lazily from the Gson passed to the constructor and cached in fields
 * that write and read share, so each nested type is normally looked up once per adapter. Two
 * threads racing on first use may both look one up, and each stores an adapter for the same class.
 * Writing emits gamExtension and then type. Reading accepts the keys in any order, sets them on a
 * RingExtension builder, and returns build().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes RingExtension as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RingExtension_GsonTypeAdapter extends TypeAdapter<RingExtension> {
    /**
     * Only queried when a nested value is first met; the constructor just stores it, so building
     * this adapter triggers no lookup.
     */
    private final Gson gson;
    /**
     * Filled on the first non-null gamExtension written or read; volatile so a value stored by one
     * thread is visible to others.
     */
    private volatile TypeAdapter<RingGamExtension> gamExtension_adapter;
    private volatile TypeAdapter<RingExtensionUnionType> type_adapter;

    public RingExtension_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RingExtension value) throws IOException {
        // A null RingExtension becomes a bare JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("gamExtension");
        // Both keys are always written, so an empty RingExtension serializes as
        // {"gamExtension":null,"type":null} rather than {}.
        if (value.gamExtension() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested adapter is fetched only when there is a value to write, so an all-null
            // object never calls getAdapter.
            if (gamExtension_adapter == null) {
                gamExtension_adapter = gson.getAdapter(RingGamExtension.class);
            }
            gamExtension_adapter.write(jsonWriter, value.gamExtension());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(RingExtensionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RingExtension read(JsonReader jsonReader) throws IOException {
        // Consuming the null token keeps the reader positioned for whatever the caller reads next.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RingExtension.Builder builder = RingExtension.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed before the switch, so builder setters never receive null
            // and the nested adapters only see non-null tokens.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "gamExtension":
                    if (gamExtension_adapter == null) {
                        gamExtension_adapter = gson.getAdapter(RingGamExtension.class);
                    }
                    builder.gamExtension(gamExtension_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(RingExtensionUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested value, so an unknown "extra":{"a":[1,2]}
                    // is discarded and the loop continues at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Runs only after hasNext is false, consuming the closing brace before build() assembles
        // the result.
        jsonReader.endObject();
        return builder.build();
    }
}
