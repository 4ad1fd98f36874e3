/*
 * Converts PaymentBundleClient to and from JSON. Four fields are plain strings handled directly;
 * phones, a list of strings, and address, a PaymentBundleAddress, go through adapters looked up
 * from the shared Gson on first use. Those adapters are cached in fields that write and read both
 * fill and reuse. Output names follow a fixed order, while read takes them in any order and
 * assembles the result with a builder.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PaymentBundleClient as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBundleClient_GsonTypeAdapter extends TypeAdapter<PaymentBundleClient> {
    /**
     * Used only to look up the two nested adapters.
     */
    private final Gson gson;
    /**
     * Lazily cached; volatile so a value set on one thread is seen by others, with a race costing
     * only a repeated lookup.
     */
    private volatile TypeAdapter<ImmutableList<String>> phones_adapter;
    private volatile TypeAdapter<PaymentBundleAddress> address_adapter;

    public PaymentBundleClient_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentBundleClient value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name precedes the null test, so a null list is written as "phones": null unless the
        // writer drops nulls.
        jsonWriter.name("phones");
        if (value.phones() == null) {
            jsonWriter.nullValue();
        } else {
            if (phones_adapter == null) {
                // getParameterized keeps the String element type, and its wildcard result is cast,
                // which the unchecked suppression covers.
                phones_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            phones_adapter.write(jsonWriter, value.phones());
        }
        jsonWriter.name("lastName");
        jsonWriter.value(value.lastName());
        jsonWriter.name("emails");
        jsonWriter.value(value.emails());
        jsonWriter.name("firstName");
        jsonWriter.value(value.firstName());
        jsonWriter.name("address");
        if (value.address() == null) {
            jsonWriter.nullValue();
        } else {
            if (address_adapter == null) {
                address_adapter = gson.getAdapter(PaymentBundleAddress.class);
            }
            address_adapter.write(jsonWriter, value.address());
        }
        jsonWriter.name("annotationError");
        jsonWriter.value(value.annotationError());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentBundleClient read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException unless the next token begins an object.
        jsonReader.beginObject();
        PaymentBundleClient.Builder builder = PaymentBundleClient.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and ignored, so the builder keeps whatever it holds for
            // that name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "phones":
                    if (phones_adapter == null) {
                        phones_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    // The list adapter consumes the entire array, leaving the reader positioned at
                    // the next name.
                    builder.phones(phones_adapter.read(jsonReader));
                    break;
                case "lastName":
                    builder.lastName(jsonReader.nextString());
                    break;
                case "emails":
                    // A JSON array here would make nextString throw, since emails is read as one
                    // string.
                    builder.emails(jsonReader.nextString());
                    break;
                case "firstName":
                    builder.firstName(jsonReader.nextString());
                    break;
                case "address":
                    if (address_adapter == null) {
                        address_adapter = gson.getAdapter(PaymentBundleAddress.class);
                    }
                    builder.address(address_adapter.read(jsonReader));
                    break;
                case "annotationError":
                    builder.annotationError(jsonReader.nextString());
                    break;
                default:
                    // skipValue drops an unknown name's full value, nested or not, keeping the
                    // loop on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
