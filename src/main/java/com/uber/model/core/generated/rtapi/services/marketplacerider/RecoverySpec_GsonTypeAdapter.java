/*
 * Converts RecoverySpec to and from a JSON object with the keys returnToSenderSpec and type,
 * handing each value to an adapter supplied by the Gson instance passed to the constructor.
 * Writing always emits both keys in that order; reading takes them in any order, sets them on a
 * fresh builder and finishes with build(). Each nested adapter is looked up on first use and
 * cached in a volatile field shared by write and read.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RecoverySpec as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RecoverySpec_GsonTypeAdapter extends TypeAdapter<RecoverySpec> {
    private final Gson gson;
    /**
     * Both caches stay null until first use; volatile makes a stored adapter visible to other
     * threads, and if two threads race, each may look one up and either reference is kept.
     */
    private volatile TypeAdapter<ReturnToSenderSpec> returnToSenderSpec_adapter;
    private volatile TypeAdapter<RecoverySpecUnionType> recoverySpecUnionType_adapter;

    public RecoverySpec_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ReturnToSenderSpec> returnToSenderSpec_adapter() {
        // Reading the volatile field once into a local keeps the null check and the returned value
        // on the same reference.
        TypeAdapter<ReturnToSenderSpec> adapter = this.returnToSenderSpec_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ReturnToSenderSpec.class);
            this.returnToSenderSpec_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RecoverySpecUnionType> recoverySpecUnionType_adapter() {
        TypeAdapter<RecoverySpecUnionType> adapter = this.recoverySpecUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RecoverySpecUnionType.class);
            this.recoverySpecUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecoverySpec value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("returnToSenderSpec");
        // Null is checked here so the nested adapter is given only a value, while the key is still
        // written, with JSON null.
        if (value.returnToSenderSpec() == null) {
            jsonWriter.nullValue();
        } else {
            returnToSenderSpec_adapter().write(jsonWriter, value.returnToSenderSpec());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            recoverySpecUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public RecoverySpec read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null instead of an empty built RecoverySpec.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RecoverySpec.Builder builder = RecoverySpec.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value must be consumed before the next nextName call; the field then keeps
            // the builder's default, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "returnToSenderSpec":
                    builder.returnToSenderSpec(returnToSenderSpec_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(recoverySpecUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an entire value, nested objects and arrays included, so
                    // an unknown key leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
