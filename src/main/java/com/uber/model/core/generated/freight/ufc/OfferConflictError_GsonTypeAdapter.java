/*
 * Maps OfferConflictError to a JSON object and back through Gson's JsonReader and JsonWriter. On
 * output the six keys follow a fixed order, while on input they may come in any order and are
 * collected in OfferConflictError's builder. The causes list and the code enum are delegated to
 * adapters obtained from the Gson passed in. Each of these adapters is fetched the first time
 * either method needs it and then stored, so later calls reuse it.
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
final class OfferConflictError_GsonTypeAdapter extends TypeAdapter<OfferConflictError> {
    /**
     * Stored adapter for the causes list, created on first need. volatile makes a reference stored
     * by one thread visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<OfferConflictErrorCode> offerConflictErrorCode_adapter;
    /**
     * Gson instance used only to look up the nested adapters; it is given once, in the
     * constructor.
     */
    private final Gson gson;

    public OfferConflictError_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, OfferConflictError value) throws IOException {
        // Writing null produces a JSON null, which read maps back to null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("message");
        out.value(value.message());
        out.name("stack");
        out.value(value.stack());
        // The value under "cause" is detail(), a string; the same key fills builder.detail when
        // reading.
        out.name("cause");
        out.value(value.detail());
        out.name("causes");
        // When causes is null a JSON null is written, so the list adapter is never fetched just to
        // write nothing.
        if (value.causes() == null) {
            out.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // The cast from the raw type is required because getParameterized returns a
                // wildcard token, while the field holds an adapter for ImmutableList of String.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(out, value.causes());
        }
        out.name("code");
        if (value.code() == null) {
            out.nullValue();
        } else {
            if (this.offerConflictErrorCode_adapter == null) {
                this.offerConflictErrorCode_adapter = this.gson.getAdapter(OfferConflictErrorCode.class);
            }
            this.offerConflictErrorCode_adapter.write(out, value.code());
        }
        out.name("localizedMessage");
        out.value(value.localizedMessage());
        out.endObject();
    }

    @Override
    public OfferConflictError read(JsonReader in) throws IOException {
        OfferConflictError.Builder builder = OfferConflictError.builder();
        JsonToken peek = in.peek();
        // A JSON null where the object should start returns null. Without this check, beginObject
        // would throw.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // Null-valued keys are consumed and skipped, so those builder fields are left
            // untouched.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Slot numbers come from the key: message 0, stack 1, cause 2, causes 3, code 4,
                // localizedMessage 5, unknown -1. For example, "causes" gives 3, and the list
                // adapter then reads the whole array.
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
                    if (this.offerConflictErrorCode_adapter == null) {
                        this.offerConflictErrorCode_adapter = this.gson.getAdapter(OfferConflictErrorCode.class);
                    }
                    builder.code(this.offerConflictErrorCode_adapter.read(in));
                } else if (field == 5) {
                    builder.localizedMessage(in.nextString());
                } else {
                    // Any unrecognised key has its value, however deeply nested, skipped so that
                    // reading continues with the next key.
                    in.skipValue();
                }
            }
        }
        in.endObject();
        // Only the keys that were present and non-null reached the builder before build is called.
        return builder.build();
    }
}
