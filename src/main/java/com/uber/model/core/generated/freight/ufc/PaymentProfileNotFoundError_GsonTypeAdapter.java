/*
 * Converts PaymentProfileNotFoundError values to and from JSON objects with Gson's streaming
 * reader and writer. write always emits the same six keys in a fixed order and delegates the
 * causes list and the code enum to adapters taken from the Gson instance given to the constructor.
 * read walks the object's keys in whatever order they come, pushes each recognised value into a
 * PaymentProfileNotFoundError builder and returns the built object. The two nested adapters are
 * cached in fields that either method fills on first use.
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
final class PaymentProfileNotFoundError_GsonTypeAdapter extends TypeAdapter<PaymentProfileNotFoundError> {
    /**
     * Null until the first non-null causes list is written or read; volatile so an adapter stored
     * by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableList<String>> stringImmutableListAdapter;
    private volatile TypeAdapter<PaymentProfileNotFoundErrorCode> paymentProfileNotFoundErrorCodeAdapter;
    /**
     * The source of the nested adapters, so the list and enum encoding follows whatever is
     * registered on this Gson instance.
     */
    private final Gson gson;

    public PaymentProfileNotFoundError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PaymentProfileNotFoundError value) throws IOException {
        // A null object is written as JSON null, not as an empty object.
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
        // The key written here is "cause" while the value is detail(); read maps "cause" back to
        // builder.detail, so both sides must keep that pairing.
        writer.value(value.detail());
        writer.name("causes");
        // Null list and null code become explicit JSON nulls, and the nested adapter is only
        // resolved when a value exists.
        if (value.causes() == null) {
            writer.nullValue();
        } else {
            if (this.stringImmutableListAdapter == null) {
                // getParameterized describes ImmutableList<String> so Gson chooses an adapter for
                // the element type too; the cast is needed because getAdapter returns a wildcard
                // type.
                this.stringImmutableListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.stringImmutableListAdapter.write(writer, value.causes());
        }
        writer.name("code");
        if (value.code() == null) {
            writer.nullValue();
        } else {
            if (this.paymentProfileNotFoundErrorCodeAdapter == null) {
                this.paymentProfileNotFoundErrorCodeAdapter = this.gson.getAdapter(PaymentProfileNotFoundErrorCode.class);
            }
            this.paymentProfileNotFoundErrorCodeAdapter.write(writer, value.code());
        }
        writer.name("localizedMessage");
        writer.value(value.localizedMessage());
        writer.endObject();
    }

    @Override
    public PaymentProfileNotFoundError read(JsonReader reader) throws IOException {
        PaymentProfileNotFoundError.Builder builder = PaymentProfileNotFoundError.builder();
        // A JSON null where the object should be returns null; the builder created just above goes
        // unused.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        // Key order in the input does not matter; if a key appears twice its setter is called
        // again with the later value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed and its builder field is left unset, exactly as if the key
            // were missing.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // The first switch maps a key to a slot, leaving -1 for unknown keys, and the
                // second reads the value for that slot; for example "code" gives 4, which reads
                // through the enum adapter.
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
                        if (this.paymentProfileNotFoundErrorCodeAdapter == null) {
                            this.paymentProfileNotFoundErrorCodeAdapter = this.gson.getAdapter(PaymentProfileNotFoundErrorCode.class);
                        }
                        builder.code(this.paymentProfileNotFoundErrorCodeAdapter.read(reader));
                        break;
                    case 5:
                        builder.localizedMessage(reader.nextString());
                        break;
                    // Slot -1 lands here: skipValue consumes the whole value, even a nested object
                    // or array, so the next pass begins on a name.
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        // Closing the object before building leaves the reader positioned after it for whatever
        // the caller reads next.
        reader.endObject();
        return builder.build();
    }
}
