/*
 * Converts OfferBookingRuleViolationError values to and from JSON objects with Gson's streaming
 * API. write emits six keys in a fixed order and hands the causes list and the code enum to
 * adapters it takes from the shared Gson instance. read walks the object's keys in any order,
 * passes each known one to a builder and returns the built value. Both nested adapters are looked
 * up on first use by either method and then kept in fields, so writing and reading share them.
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
final class OfferBookingRuleViolationError_GsonTypeAdapter extends TypeAdapter<OfferBookingRuleViolationError> {
    /**
     * Cached adapter for the causes list. It stays null until write or read first needs it, and
     * volatile makes a reference stored by one thread visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    private volatile TypeAdapter<OfferBookingRuleViolationErrorCode> offerBookingRuleViolationErrorCode_adapter;
    /**
     * Source of the nested adapters and the only constructor argument, which matches the parameter
     * count of one declared in the annotation.
     */
    private final Gson gson;

    public OfferBookingRuleViolationError_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, OfferBookingRuleViolationError value) throws IOException {
        // A null error is written as a JSON null, not an empty object, and read turns that null
        // back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("message");
        out.value(value.message());
        out.name("stack");
        out.value(value.stack());
        // The "cause" key carries detail(), a plain string rather than a nested error, and read
        // maps the same key back to detail.
        out.name("cause");
        out.value(value.detail());
        out.name("causes");
        // A null list is written as a JSON null directly, so the list adapter is only fetched when
        // there is a list to serialize.
        if (value.causes() == null) {
            out.nullValue();
        } else {
            if (this.immutableListStringAdapter == null) {
                // getParameterized returns a wildcard token, so the raw cast is what lets the
                // result be stored in the field typed for ImmutableList of String.
                this.immutableListStringAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableListStringAdapter.write(out, value.causes());
        }
        out.name("code");
        if (value.code() == null) {
            out.nullValue();
        } else {
            if (this.offerBookingRuleViolationErrorCode_adapter == null) {
                this.offerBookingRuleViolationErrorCode_adapter = this.gson.getAdapter(OfferBookingRuleViolationErrorCode.class);
            }
            this.offerBookingRuleViolationErrorCode_adapter.write(out, value.code());
        }
        out.name("localizedMessage");
        out.value(value.localizedMessage());
        out.endObject();
    }

    @Override
    public OfferBookingRuleViolationError read(JsonReader in) throws IOException {
        OfferBookingRuleViolationError.Builder builder = OfferBookingRuleViolationError.builder();
        JsonToken peek = in.peek();
        // A top-level JSON null returns null before beginObject is called; without this check,
        // beginObject would throw on the null token.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String str = in.nextName();
            // A key whose value is null is consumed and otherwise ignored, so the builder keeps
            // its own state for that field instead of being given null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Maps the key to a slot: message 0, stack 1, cause 2, causes 3, code 4,
                // localizedMessage 5, and any other key stays -1. For example, "code" gives 4,
                // which sends the value to the enum adapter.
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
                    if (this.offerBookingRuleViolationErrorCode_adapter == null) {
                        this.offerBookingRuleViolationErrorCode_adapter = this.gson.getAdapter(OfferBookingRuleViolationErrorCode.class);
                    }
                    builder.code(this.offerBookingRuleViolationErrorCode_adapter.read(in));
                } else if (field == 5) {
                    builder.localizedMessage(in.nextString());
                } else {
                    // The whole value of an unrecognised key is skipped, including any nested
                    // object or array, so extra keys do not break parsing.
                    in.skipValue();
                }
            }
        }
        in.endObject();
        // Keys that were absent or null are never passed to the builder, so the built error holds
        // only the values that were present.
        return builder.build();
    }
}
