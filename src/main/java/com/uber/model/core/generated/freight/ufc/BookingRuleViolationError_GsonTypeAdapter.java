/*
 * Turns BookingRuleViolationError objects into JSON objects and back, building results through
 * BookingRuleViolationError.Builder. Strings pass directly through the stream API. The causes list
 * and code enum use adapters that Gson supplies on first need, cached in fields used by both
 * directions. Output always carries the same six keys in one order, with nulls written explicitly.
 * Input may list keys in any order, and null values and unrecognized keys are discarded without
 * touching the builder.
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
final class BookingRuleViolationError_GsonTypeAdapter extends TypeAdapter<BookingRuleViolationError> {
    /**
     * Starts null and is filled by whichever of write or read needs it first. volatile makes the
     * stored adapter visible across threads, though two threads may both call getAdapter on first
     * use.
     */
    private volatile TypeAdapter<BookingRuleViolationErrorCode> bookingRuleViolationErrorCode_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public BookingRuleViolationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BookingRuleViolationError bookingRuleViolationError) throws IOException {
        if (bookingRuleViolationError == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are always written as message, stack, cause, causes, code, localizedMessage, and
        // null strings go out as JSON null rather than being omitted.
        jsonWriter.name("message");
        jsonWriter.value(bookingRuleViolationError.message());
        jsonWriter.name("stack");
        jsonWriter.value(bookingRuleViolationError.stack());
        // The JSON name "cause" holds detail(), and the read path sends "cause" to builder.detail,
        // so the two sides must be renamed together.
        jsonWriter.name("cause");
        jsonWriter.value(bookingRuleViolationError.detail());
        jsonWriter.name("causes");
        if (bookingRuleViolationError.causes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // The raw TypeAdapter cast accepts getAdapter's result for the
                // ImmutableList<String> token built from its element class.
                this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, bookingRuleViolationError.causes());
        }
        jsonWriter.name("code");
        if (bookingRuleViolationError.code() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bookingRuleViolationErrorCode_adapter == null) {
                this.bookingRuleViolationErrorCode_adapter = this.gson.getAdapter(BookingRuleViolationErrorCode.class);
            }
            this.bookingRuleViolationErrorCode_adapter.write(jsonWriter, bookingRuleViolationError.code());
        }
        jsonWriter.name("localizedMessage");
        jsonWriter.value(bookingRuleViolationError.localizedMessage());
        jsonWriter.endObject();
    }

    @Override
    public BookingRuleViolationError read(JsonReader jsonReader) throws IOException {
        BookingRuleViolationError.Builder builder = BookingRuleViolationError.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and dropped here, so the builder never sees it and that
            // field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is mapped to an index first, with -1 for anything unrecognized, then
                // the index picks the action. For {"stack":"s","other":{}}, stack is set and the
                // other object is skipped as one value.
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
                            this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.causes(this.immutableList__string_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.bookingRuleViolationErrorCode_adapter == null) {
                            this.bookingRuleViolationErrorCode_adapter = this.gson.getAdapter(BookingRuleViolationErrorCode.class);
                        }
                        // The code is decoded by Gson's adapter for the enum type, fetched and
                        // cached on first use in the same way as in write.
                        builder.code(this.bookingRuleViolationErrorCode_adapter.read(jsonReader));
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
