/*
 * Serializes AuthorizationError objects to JSON objects and rebuilds them through
 * AuthorizationError.Builder. Plain string fields go straight through JsonWriter and JsonReader.
 * The causes list and the code enum are delegated to adapters that are fetched from the injected
 * Gson on first use and cached in fields that write and read share. write emits all six keys in a
 * fixed order, with explicit nulls. read accepts keys in any order, drops null values and unknown
 * keys, and leaves absent fields at the builder's defaults.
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
final class AuthorizationError_GsonTypeAdapter extends TypeAdapter<AuthorizationError> {
    /**
     * Fetched on first use by either write or read. volatile publishes the cached adapter to other
     * threads, and concurrent first uses may each call getAdapter, with the last assignment kept.
     */
    private volatile TypeAdapter<AuthorizationErrorCode> authorizationErrorCode_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    /**
     * Dereferenced without a check the first time causes or code is handled.
     */
    private final Gson gson;

    public AuthorizationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AuthorizationError authorizationError) throws IOException {
        if (authorizationError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Output order is message, stack, cause, causes, code, localizedMessage. A null string
        // field is written as JSON null, so every key is present.
        jsonWriter.name("message");
        jsonWriter.value(authorizationError.message());
        jsonWriter.name("stack");
        jsonWriter.value(authorizationError.stack());
        // The JSON key "cause" carries detail(), and read maps "cause" back into builder.detail,
        // so renaming only one side breaks the round trip.
        jsonWriter.name("cause");
        jsonWriter.value(authorizationError.detail());
        jsonWriter.name("causes");
        if (authorizationError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // The parameterized TypeToken asks Gson for an adapter of ImmutableList<String>,
                // since a raw ImmutableList.class token would lose the element type. The cast
                // matches the field's declared type.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, authorizationError.causes());
        }
        jsonWriter.name("code");
        if (authorizationError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.authorizationErrorCode_adapter == null) {
                this.authorizationErrorCode_adapter = this.gson.getAdapter(AuthorizationErrorCode.class);
            }
            this.authorizationErrorCode_adapter.write(jsonWriter, authorizationError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(authorizationError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public AuthorizationError read(JsonReader jsonReader) throws IOException {
        AuthorizationError.Builder builder = AuthorizationError.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, as if the key were absent;
            // for example, {"code":null} leaves code unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The first switch turns the key into an index, with -1 for unknown keys, and the
                // second switch dispatches on it. An index of -1 reaches default and skipValue, so
                // {"message":"m","extra":[1]} sets message and skips the whole array.
                int c = -1;
                switch (nextName) {
                    case "causes":
                        c = 3;
                        break;
                    case "code":
                        c = 4;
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
                        c = 5;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        builder.message(jsonReader.nextString());
                        break;
                    case 1:
                        builder.stack(jsonReader.nextString());
                        break;
                    case 2:
                        builder.detail(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.causes(this.immutableList__string_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.authorizationErrorCode_adapter == null) {
                            this.authorizationErrorCode_adapter = this.gson.getAdapter(AuthorizationErrorCode.class);
                        }
                        builder.code(this.authorizationErrorCode_adapter.read(jsonReader));
                        break;
                    case 5:
                        builder.localizedMessage(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
