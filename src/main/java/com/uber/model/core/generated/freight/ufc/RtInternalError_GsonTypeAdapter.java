/*
 * Converts RtInternalError values to and from JSON objects with the keys message, stack, cause,
 * causes and localizedMessage. write emits every key in one fixed order, while read accepts them
 * in any order and feeds each into an RtInternalError builder. The causes string list goes through
 * a Gson list adapter that both directions fetch on first use and share through one field.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class RtInternalError_GsonTypeAdapter extends TypeAdapter<RtInternalError> {
    private final Gson gson;
    /**
     * Null until a causes list is first written or read; volatile so other threads see the stored
     * adapter.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;

    public RtInternalError_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, RtInternalError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.name("stack");
        jsonWriter.value(value.stack());
        jsonWriter.name("cause");
        // The JSON key is cause but the value comes from detail(); read maps cause back to
        // builder.detail, so a round trip keeps it.
        jsonWriter.value(value.detail());
        jsonWriter.name("causes");
        if (value.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // The unchecked cast is needed because getParameterized returns an untyped token;
                // the ImmutableList-of-String token makes Gson hand back the list adapter.
                this.immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(jsonWriter, value.causes());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(value.localizedMessage());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public RtInternalError read(JsonReader jsonReader) throws IOException {
        RtInternalError.Builder builder = RtInternalError.builder();
        // A top-level JSON null yields a null result, not an empty error; the builder made above
        // is simply dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and left unset, so it reads the same as a
            // missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the largest char, matches no branch below, so any unknown key, such as
                // code, reaches skipValue and is ignored.
                char c = 65535;
                switch (nextName) {
                    case "causes":
                        c = 3;
                        break;
                    case "cause":
                        c = 2;
                        break;
                    case "stack":
                        c = 1;
                        break;
                    case "message":
                        c = 0;
                        break;
                    case "localizedMessage":
                        c = 4;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.message(jsonReader.nextString());
                } else if (c == 1) {
                    builder.stack(jsonReader.nextString());
                } else if (c == 2) {
                    builder.detail(jsonReader.nextString());
                } else if (c == 3) {
                    if (this.immutableListStringAdapter == null) {
                        this.immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.causes(this.immutableListStringAdapter.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.localizedMessage(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
