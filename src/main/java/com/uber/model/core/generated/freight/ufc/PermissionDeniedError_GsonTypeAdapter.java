/*
 * Converts PermissionDeniedError values to and from JSON objects using Gson's streaming reader and
 * writer. write emits six keys in one fixed order and leaves the causes list and the code enum to
 * adapters fetched from the Gson instance passed to the constructor. read accepts the keys in any
 * order, fills a PermissionDeniedError builder from each value it recognises and returns what
 * build produces. Both methods share two nested-adapter fields that the first call needing them
 * fills.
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
final class PermissionDeniedError_GsonTypeAdapter extends TypeAdapter<PermissionDeniedError> {
    /**
     * Stays null until a causes list is first handled, then reused; volatile so an adapter set by
     * one thread is visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<String>> stringImmutableListAdapter;
    private volatile TypeAdapter<PermissionDeniedErrorCode> permissionDeniedErrorCodeAdapter;
    /**
     * Supplies the nested adapters, so the encoding of lists and enums follows this Gson
     * instance's registrations.
     */
    private final Gson gson;

    public PermissionDeniedError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PermissionDeniedError value) throws IOException {
        // A null object is written as JSON null instead of an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("message");
        writer.value(value.message());
        writer.name("stack");
        writer.value(value.stack());
        writer.name("cause");
        // The value of detail() goes out under the key "cause", and read maps "cause" back to
        // builder.detail, so the two must change together.
        writer.value(value.detail());
        writer.name("causes");
        // Null list and null code are written as explicit JSON nulls, with the nested adapter
        // resolved only when a value is present.
        if (value.causes() == null) {
            writer.nullValue();
        } else {
            if (this.stringImmutableListAdapter == null) {
                // getParameterized builds the full ImmutableList<String> type for Gson's lookup;
                // the cast is needed because getAdapter returns a wildcard type.
                this.stringImmutableListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.stringImmutableListAdapter.write(writer, value.causes());
        }
        writer.name("code");
        if (value.code() == null) {
            writer.nullValue();
        } else {
            if (this.permissionDeniedErrorCodeAdapter == null) {
                this.permissionDeniedErrorCodeAdapter = this.gson.getAdapter(PermissionDeniedErrorCode.class);
            }
            this.permissionDeniedErrorCodeAdapter.write(writer, value.code());
        }
        writer.name("localizedMessage");
        writer.value(value.localizedMessage());
        writer.endObject();
    }

    @Override
    public PermissionDeniedError read(JsonReader reader) throws IOException {
        PermissionDeniedError.Builder builder = PermissionDeniedError.builder();
        // JSON null in place of the object returns null, and the builder made above is simply
        // dropped.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        // Input key order is free; a duplicated key calls its setter again so the later value is
        // the one passed last.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null is consumed and that builder field is left unset, just as if the key were
            // absent.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // A key is first mapped to a slot, -1 when unknown, then the second switch reads
                // that slot's value; for example "causes" gives 3 and is read through the list
                // adapter.
                int index = -1;
                switch (name) {
                    case "causes":
                        index = 3;
                        break;
                    case "code":
                        index = 4;
                        break;
                    case "cause":
                        index = 2;
                        break;
                    case "stack":
                        index = 1;
                        break;
                    case "message":
                        index = 0;
                        break;
                    case "localizedMessage":
                        index = 5;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        builder.message(reader.nextString());
                        break;
                    case 1:
                        builder.stack(reader.nextString());
                        break;
                    case 2:
                        builder.detail(reader.nextString());
                        break;
                    case 3:
                        if (this.stringImmutableListAdapter == null) {
                            this.stringImmutableListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.causes(this.stringImmutableListAdapter.read(reader));
                        break;
                    case 4:
                        if (this.permissionDeniedErrorCodeAdapter == null) {
                            this.permissionDeniedErrorCodeAdapter = this.gson.getAdapter(PermissionDeniedErrorCode.class);
                        }
                        builder.code(this.permissionDeniedErrorCodeAdapter.read(reader));
                        break;
                    case 5:
                        builder.localizedMessage(reader.nextString());
                        break;
                    // Slot -1 arrives here, and skipValue consumes the full value including any
                    // nested object or array, keeping the loop on names.
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace before building, so the reader is left just past this object.
        reader.endObject();
        return builder.build();
    }
}
