/*
 * Converts TripExtraStates to and from a JSON object whose keys are UberPoolMatched and
 * UberPoolMatching, each holding a nested object. The two nested adapters are the only state. Each
 * is fetched from the Gson instance the first time write or read needs it and is cached in its own
 * volatile field, so a value whose fields are both null never triggers a lookup. Read fills the
 * type's builder key by key and builds once the object ends.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes TripExtraStates as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TripExtraStates_GsonTypeAdapter extends TypeAdapter<TripExtraStates> {
    private final Gson gson;
    /**
     * Both caches start null and are filled independently; a race between threads only repeats a
     * lookup.
     */
    private volatile TypeAdapter<UberPoolMatchedData> uberPoolMatchedData_adapter;
    private volatile TypeAdapter<UberPoolMatchingData> uberPoolMatchingData_adapter;

    public TripExtraStates_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UberPoolMatchedData> uberPoolMatchedData_adapter() {
        TypeAdapter<UberPoolMatchedData> adapter = this.uberPoolMatchedData_adapter;
        if (adapter == null) {
            // A plain class lookup is enough here because the nested type is not generic, so no
            // TypeToken is needed.
            adapter = this.gson.getAdapter(UberPoolMatchedData.class);
            this.uberPoolMatchedData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UberPoolMatchingData> uberPoolMatchingData_adapter() {
        TypeAdapter<UberPoolMatchingData> adapter = this.uberPoolMatchingData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UberPoolMatchingData.class);
            this.uberPoolMatchingData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripExtraStates value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("UberPoolMatched");
        // A null nested value is written as JSON null before the adapter is touched, so the key
        // always appears in the output.
        if (value.UberPoolMatched() == null) {
            jsonWriter.nullValue();
        } else {
            uberPoolMatchedData_adapter().write(jsonWriter, value.UberPoolMatched());
        }
        jsonWriter.name("UberPoolMatching");
        // The second field follows the same rule, with its own adapter fetched only when the value
        // is non-null.
        if (value.UberPoolMatching() == null) {
            jsonWriter.nullValue();
        } else {
            uberPoolMatchingData_adapter().write(jsonWriter, value.UberPoolMatching());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripExtraStates read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TripExtraStates.Builder builder = TripExtraStates.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before dispatch, so the nested adapters only ever see a
            // non-null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "UberPoolMatched":
                    // The nested adapter consumes the entire nested value, so the loop resumes at
                    // the next key.
                    builder.UberPoolMatched(uberPoolMatchedData_adapter().read(jsonReader));
                    break;
                case "UberPoolMatching":
                    builder.UberPoolMatching(uberPoolMatchingData_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's whole value, nested objects and arrays
                    // included, which keeps the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Building happens only after endObject, so a truncated object throws before any instance
        // is returned.
        return builder.build();
    }
}
