/*
 * Maps ResourceExhaustedError to and from a JSON object with keys message, stack, cause, causes,
 * localizedMessage and code. Plain string members go straight through JsonWriter.value and
 * JsonReader.nextString, while the list of causes and the error code use adapters fetched from the
 * shared Gson on first use and cached in the volatile fields. read fills a
 * ResourceExhaustedError.Builder and ignores unknown keys and null values.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ResourceExhaustedError_GsonTypeAdapter extends TypeAdapter<ResourceExhaustedError> {
    private final Gson gson;
    /**
     * A class literal cannot carry the String type argument, so this adapter is looked up through
     * TypeToken.getParameterized and cast, which is why write and read suppress unchecked
     * warnings.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<ResourceExhaustedErrorCode> resourceExhaustedErrorCode_adapter;

    public ResourceExhaustedError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ResourceExhaustedError resourceExhaustedError) throws IOException {
        if (resourceExhaustedError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // JsonWriter.value writes a JSON null for a null String, so every key is emitted even when
        // the member is absent.
        jsonWriter.value(resourceExhaustedError.message());
        jsonWriter.name("stack");
        jsonWriter.value(resourceExhaustedError.stack());
        // The JSON key cause carries the detail() member, and read maps it back to builder.detail,
        // so the two names must be changed together.
        jsonWriter.name("cause");
        jsonWriter.value(resourceExhaustedError.detail());
        jsonWriter.name("causes");
        if (resourceExhaustedError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, resourceExhaustedError.causes());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(resourceExhaustedError.localizedMessage());
        jsonWriter.name("code");
        if (resourceExhaustedError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.resourceExhaustedErrorCode_adapter == null) {
                this.resourceExhaustedErrorCode_adapter = this.gson.getAdapter(ResourceExhaustedErrorCode.class);
            }
            this.resourceExhaustedErrorCode_adapter.write(jsonWriter, resourceExhaustedError.code());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResourceExhaustedError read(JsonReader jsonReader) throws IOException {
        ResourceExhaustedError.Builder builder = ResourceExhaustedError.builder();
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is never assigned by a case, so unknown names leave c unmatched and their
                // values are skipped. Indices 0 to 5 follow the order the keys are written in.
                char c = 65535;
                switch (nextName) {
                    case "causes":
                        c = 3;
                        break;
                    case "message":
                        c = 0;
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
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString reads strings and numbers; an object or array under a string key
                    // makes it throw instead of being skipped.
                    builder.message(jsonReader.nextString());
                } else if (c == 1) {
                    builder.stack(jsonReader.nextString());
                } else if (c == 2) {
                    builder.detail(jsonReader.nextString());
                } else if (c == 3) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.causes(this.immutableList__string_adapter.read(jsonReader));
                } else if (c == 4) {
                    builder.localizedMessage(jsonReader.nextString());
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.resourceExhaustedErrorCode_adapter == null) {
                        this.resourceExhaustedErrorCode_adapter = this.gson.getAdapter(ResourceExhaustedErrorCode.class);
                    }
                    // The code adapter's result is passed on without a null check.
                    builder.code(this.resourceExhaustedErrorCode_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
