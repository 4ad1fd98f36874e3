/*
 * Converts TrailerNumberNotFoundError values to and from JSON objects with the keys message,
 * stack, cause, causes, localizedMessage and code, the last holding the enum. write emits all six
 * keys in one fixed order; read takes them in any order into a builder. Two nested adapters, for
 * the causes string list and the code enum, are fetched from Gson on first use and cached in
 * fields that both directions share.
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
final class TrailerNumberNotFoundError_GsonTypeAdapter extends TypeAdapter<TrailerNumberNotFoundError> {
    private final Gson gson;
    /**
     * Both adapter fields start null and are filled lazily; volatile lets other threads see an
     * adapter once stored.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<TrailerNumberNotFoundErrorCode> trailerNumberNotFoundErrorCodeAdapter;

    public TrailerNumberNotFoundError_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, TrailerNumberNotFoundError value) throws IOException {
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
        // The cause key carries detail(); read sends cause back to builder.detail.
        jsonWriter.value(value.detail());
        jsonWriter.name("causes");
        if (value.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                this.immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(jsonWriter, value.causes());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(value.localizedMessage());
        jsonWriter.name("code");
        // A null code goes to nullValue() directly; on read such a null is consumed and code stays
        // unset on the builder.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerNumberNotFoundErrorCodeAdapter == null) {
                // Gson's enum adapter honours the SerializedName annotation, so
                // TRAILER_NUMBER_NOT_FOUND_ERROR is written as the string
                // TrailerNumberNotFoundError.
                this.trailerNumberNotFoundErrorCodeAdapter = this.gson.getAdapter(TrailerNumberNotFoundErrorCode.class);
            }
            this.trailerNumberNotFoundErrorCodeAdapter.write(jsonWriter, value.code());
        }
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public TrailerNumberNotFoundError read(JsonReader jsonReader) throws IOException {
        TrailerNumberNotFoundError.Builder builder = TrailerNumberNotFoundError.builder();
        // A top-level JSON null returns null and discards the builder created just above.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no case, so unknown keys keep that value and fall through to
                // skipValue, which consumes their whole value, nested or not.
                char c = 65535;
                switch (nextName) {
                    case "causes":
                        c = 3;
                        break;
                    case "code":
                        c = 5;
                        break;
                    case "cause":
                        c = 2;
                        break;
                    case "stack":
                        c = 1;
                        break;
                    case "localizedMessage":
                        c = 4;
                        break;
                    case "message":
                        c = 0;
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
                } else if (c == 4) {
                    builder.localizedMessage(jsonReader.nextString());
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.trailerNumberNotFoundErrorCodeAdapter == null) {
                        this.trailerNumberNotFoundErrorCodeAdapter = this.gson.getAdapter(TrailerNumberNotFoundErrorCode.class);
                    }
                    // An enum string that Gson's enum adapter does not recognise reads as null
                    // here rather than failing.
                    builder.code(this.trailerNumberNotFoundErrorCodeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
