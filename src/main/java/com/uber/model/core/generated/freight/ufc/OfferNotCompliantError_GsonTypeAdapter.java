/*
 * Serializes OfferNotCompliantError as a JSON object and parses it back with Gson's streaming API.
 * write always emits message, stack, cause, causes, code and localizedMessage in that order. read
 * accepts the keys in any order and sets each known one on OfferNotCompliantError's builder. The
 * adapters for the causes list and the code enum come from the constructor's Gson, are fetched
 * when first needed by either method, and are then kept for reuse.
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
final class OfferNotCompliantError_GsonTypeAdapter extends TypeAdapter<OfferNotCompliantError> {
    /**
     * Cached causes-list adapter, null until first needed. volatile makes a reference stored by
     * one thread visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<OfferNotCompliantErrorCode> offerNotCompliantErrorCode_adapter;
    /**
     * Gson instance used to obtain the nested adapters; it is the only constructor argument,
     * matching the annotation's count of one.
     */
    private final Gson gson;

    public OfferNotCompliantError_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, OfferNotCompliantError value) throws IOException {
        // A null value is written as a JSON null, which read maps back to null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("message");
        out.value(value.message());
        out.name("stack");
        out.value(value.stack());
        // The "cause" key carries the detail() string rather than a nested object, and read
        // returns it to detail.
        out.name("cause");
        out.value(value.detail());
        out.name("causes");
        // A null list is written as an explicit JSON null, and the list adapter is looked up only
        // when a list is present.
        if (value.causes() == null) {
            out.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // The raw cast is needed because getParameterized returns a wildcard token, while
                // the field is typed for ImmutableList of String.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(out, value.causes());
        }
        out.name("code");
        if (value.code() == null) {
            out.nullValue();
        } else {
            if (this.offerNotCompliantErrorCode_adapter == null) {
                this.offerNotCompliantErrorCode_adapter = this.gson.getAdapter(OfferNotCompliantErrorCode.class);
            }
            this.offerNotCompliantErrorCode_adapter.write(out, value.code());
        }
        out.name("localizedMessage");
        out.value(value.localizedMessage());
        out.endObject();
    }

    @Override
    public OfferNotCompliantError read(JsonReader in) throws IOException {
        OfferNotCompliantError.Builder builder = OfferNotCompliantError.builder();
        JsonToken peek = in.peek();
        // A top-level JSON null gives null before beginObject runs; beginObject would throw on
        // that token.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // A null value for any key is consumed and ignored, so the builder is never given null
            // for that field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Picks a slot from the key: message 0, stack 1, cause 2, causes 3, code 4,
                // localizedMessage 5, and any other key -1. For example, "message" gives 0 and is
                // read with nextString.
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
                    if (this.offerNotCompliantErrorCode_adapter == null) {
                        this.offerNotCompliantErrorCode_adapter = this.gson.getAdapter(OfferNotCompliantErrorCode.class);
                    }
                    builder.code(this.offerNotCompliantErrorCode_adapter.read(in));
                } else if (field == 5) {
                    builder.localizedMessage(in.nextString());
                } else {
                    // The value of any unknown key is skipped entirely, nested content included,
                    // and reading moves on to the next key.
                    in.skipValue();
                }
            }
        }
        in.endObject();
        // Only the keys that were present with non-null values have been set on the builder when
        // build is called.
        return builder.build();
    }
}
