/*
 * Serializes OfferChangedError to a JSON object and parses it back using streaming reads and
 * writes. write always emits message, stack, cause, causes, code and localizedMessage in that
 * order. read accepts the keys in any order and builds the value through OfferChangedError's
 * builder. The adapters for the string list and the code enum come from the Gson instance given to
 * the constructor, are fetched once, and are shared by both methods.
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
final class OfferChangedError_GsonTypeAdapter extends TypeAdapter<OfferChangedError> {
    /**
     * Lazily filled adapter for the causes list. volatile ensures that, once one thread stores it,
     * the others see the stored reference rather than a stale null.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    /**
     * Lazily filled adapter for the code enum, which writes and reads the enum through its
     * SerializedName string.
     */
    private volatile TypeAdapter<OfferChangedErrorCode> offerChangedErrorCode_adapter;
    private final Gson gson;

    public OfferChangedError_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, OfferChangedError value) throws IOException {
        // A null value becomes a JSON null, the same token read checks for first.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("message");
        out.value(value.message());
        out.name("stack");
        out.value(value.stack());
        // The JSON key "cause" holds the detail() string, and read sends that key back to
        // builder.detail.
        out.name("cause");
        out.value(value.detail());
        out.name("causes");
        // A null list and a null code are each written as explicit JSON nulls without touching
        // their adapters.
        if (value.causes() == null) {
            out.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // The raw cast is needed because getParameterized gives a wildcard-typed token,
                // while the field expects an adapter for ImmutableList of String.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(out, value.causes());
        }
        out.name("code");
        if (value.code() == null) {
            out.nullValue();
        } else {
            if (this.offerChangedErrorCode_adapter == null) {
                this.offerChangedErrorCode_adapter = this.gson.getAdapter(OfferChangedErrorCode.class);
            }
            this.offerChangedErrorCode_adapter.write(out, value.code());
        }
        out.name("localizedMessage");
        out.value(value.localizedMessage());
        out.endObject();
    }

    @Override
    public OfferChangedError read(JsonReader in) throws IOException {
        OfferChangedError.Builder builder = OfferChangedError.builder();
        JsonToken peek = in.peek();
        // A leading JSON null yields null and consumes the token, so the reader is left positioned
        // after it.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // A null value is dropped, so the matching builder setter is never called with null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Assigns a slot from the key: message 0, stack 1, cause 2, causes 3, code 4,
                // localizedMessage 5, and anything else -1. For example, "localizedMessage" gives
                // 5 and is read as a string.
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
                    if (this.offerChangedErrorCode_adapter == null) {
                        this.offerChangedErrorCode_adapter = this.gson.getAdapter(OfferChangedErrorCode.class);
                    }
                    builder.code(this.offerChangedErrorCode_adapter.read(in));
                } else if (field == 5) {
                    builder.localizedMessage(in.nextString());
                } else {
                    // An unknown key's value is skipped whole, so parsing continues at the next
                    // key.
                    in.skipValue();
                }
            }
        }
        in.endObject();
        // endObject must come after the loop has consumed every key, or the reader throws. The
        // builder then produces the error from the values it received.
        return builder.build();
    }
}
