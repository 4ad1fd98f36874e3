/*
 * Converts DSANotSignedError values to and from a JSON object with six keys: message, stack,
 * cause, causes, code and localizedMessage. Four of these are plain strings handled directly.
 * causes goes through a Gson adapter for an ImmutableList of String, and code goes through the
 * DSANotSignedCode enum adapter; both adapters are looked up lazily and cached. The JSON key cause
 * is bound to the detail accessor on write and to the detail builder method on read, so the value
 * round-trips under that key. Reading collects keys into a DSANotSignedError.Builder in any order
 * and builds after the closing brace.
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
final class DSANotSignedError_GsonTypeAdapter extends TypeAdapter<DSANotSignedError> {
    private volatile TypeAdapter<DSANotSignedCode> dSANotSignedCode_adapter;
    private final Gson gson;
    /**
     * Holds the adapter for the generic ImmutableList<String>. A TypeToken is needed because a
     * plain Class cannot carry the String type argument.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public DSANotSignedError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, DSANotSignedError out) throws IOException {
        if (out == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("message");
        writer.value(out.message());
        writer.name("stack");
        writer.value(out.stack());
        writer.name("cause");
        // The accessor is detail(), but the JSON key is cause; read maps cause back to
        // builder.detail.
        writer.value(out.detail());
        writer.name("causes");
        if (out.causes() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // getParameterized returns a wildcard TypeToken, so the adapter it yields is cast
                // to the list type. The cast is not checked at runtime.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(writer, out.causes());
        }
        writer.name("code");
        if (out.code() == null) {
            writer.nullValue();
        } else {
            if (this.dSANotSignedCode_adapter == null) {
                this.dSANotSignedCode_adapter = this.gson.getAdapter(DSANotSignedCode.class);
            }
            // Gson's enum adapter writes the SerializedName text, so DSA_NOT_SIGNED_ERROR appears
            // in JSON as "DSANotSignedError".
            this.dSANotSignedCode_adapter.write(writer, out.code());
        }
        writer.name("localizedMessage");
        writer.value(out.localizedMessage());
        writer.endObject();
    }

    @Override
    public DSANotSignedError read(JsonReader in) throws IOException {
        DSANotSignedError.Builder builder = DSANotSignedError.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String property = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int obj = -1;
                // Maps each key to an index, for example "localizedMessage" to 5. Keys that are
                // not listed keep -1, and their values are skipped.
                switch (property) {
                    case "code":
                        obj = 4;
                        break;
                    case "cause":
                        obj = 2;
                        break;
                    case "causes":
                        obj = 3;
                        break;
                    case "localizedMessage":
                        obj = 5;
                        break;
                    case "stack":
                        obj = 1;
                        break;
                    case "message":
                        obj = 0;
                        break;
                }
                switch (obj) {
                    case 0:
                        builder.message(in.nextString());
                        break;
                    case 1:
                        builder.stack(in.nextString());
                        break;
                    case 2:
                        builder.detail(in.nextString());
                        break;
                    case 3:
                        if (this.immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.causes(this.immutableList__string_adapter.read(in));
                        break;
                    case 4:
                        if (this.dSANotSignedCode_adapter == null) {
                            this.dSANotSignedCode_adapter = this.gson.getAdapter(DSANotSignedCode.class);
                        }
                        // Gson's enum adapter returns null for a string that matches no constant,
                        // so builder.code receives null instead of the read failing.
                        builder.code(this.dSANotSignedCode_adapter.read(in));
                        break;
                    case 5:
                        builder.localizedMessage(in.nextString());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
