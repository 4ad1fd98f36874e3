/*
 * Reads and writes OfferExpiredError as a JSON object using Gson's streaming classes. write
 * outputs six keys in a fixed order. read takes them in any order and gathers them in
 * OfferExpiredError's builder before building. The causes list and the code enum use adapters from
 * the injected Gson; each is fetched on its first use by either method and reused afterwards.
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
final class OfferExpiredError_GsonTypeAdapter extends TypeAdapter<OfferExpiredError> {
    /**
     * Adapter for the causes list, set on first use. volatile ensures a stored reference is seen
     * by every thread that reads the field later.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    /**
     * Adapter for the code enum, also set on first use. It uses the SerializedName string to write
     * the enum and to map that string back when reading.
     */
    private volatile TypeAdapter<OfferExpiredErrorCode> offerExpiredErrorCode_adapter;
    private final Gson gson;

    public OfferExpiredError_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, OfferExpiredError value) throws IOException {
        // A null error turns into a JSON null, the same token read answers with null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("message");
        out.value(value.message());
        out.name("stack");
        out.value(value.stack());
        // The "cause" key holds the detail() string, and read maps it back through builder.detail.
        out.name("cause");
        out.value(value.detail());
        out.name("causes");
        // A null causes list is written as a JSON null without fetching the list adapter.
        if (value.causes() == null) {
            out.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // The wildcard token from getParameterized needs this raw cast before the adapter
                // can be stored in the typed field.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(out, value.causes());
        }
        out.name("code");
        if (value.code() == null) {
            out.nullValue();
        } else {
            if (this.offerExpiredErrorCode_adapter == null) {
                this.offerExpiredErrorCode_adapter = this.gson.getAdapter(OfferExpiredErrorCode.class);
            }
            this.offerExpiredErrorCode_adapter.write(out, value.code());
        }
        out.name("localizedMessage");
        out.value(value.localizedMessage());
        out.endObject();
    }

    @Override
    public OfferExpiredError read(JsonReader in) throws IOException {
        OfferExpiredError.Builder builder = OfferExpiredError.builder();
        JsonToken peek = in.peek();
        // A JSON null in place of the object returns null. Without this check, beginObject would
        // throw.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // A key with a null value is consumed and ignored, so its builder setter is never
            // called with null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Each key gets a slot: message 0, stack 1, cause 2, causes 3, code 4,
                // localizedMessage 5, any other -1. For example, "cause" gives 2, and its string
                // goes to detail.
                int field = -1;
                switch (str) {
                    case "causes":
                        field = 3;
                        break;
                    case "code":
                        field = 4;
                        break;
                    case "cause":
                        field = 2;
                        break;
                    case "stack":
                        field = 1;
                        break;
                    case "message":
                        field = 0;
                        break;
                    case "localizedMessage":
                        field = 5;
                        break;
                    default:
                        break;
                }
                if (field == 0) {
                    builder.message(in.nextString());
                } else if (field == 1) {
                    builder.stack(in.nextString());
                } else if (field == 2) {
                    builder.detail(in.nextString());
                } else if (field == 3) {
                    if (this.immutableListStringAdapter == null) {
                        this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.causes(this.immutableListStringAdapter.read(in));
                } else if (field == 4) {
                    if (this.offerExpiredErrorCode_adapter == null) {
                        this.offerExpiredErrorCode_adapter = this.gson.getAdapter(OfferExpiredErrorCode.class);
                    }
                    builder.code(this.offerExpiredErrorCode_adapter.read(in));
                } else if (field == 5) {
                    builder.localizedMessage(in.nextString());
                } else {
                    // Unrecognised keys are skipped with their full values, so they do not stop
                    // parsing.
                    in.skipValue();
                }
            }
        }
        in.endObject();
        // Fields whose keys were missing or null stay as the builder had them when build runs.
        return builder.build();
    }
}
