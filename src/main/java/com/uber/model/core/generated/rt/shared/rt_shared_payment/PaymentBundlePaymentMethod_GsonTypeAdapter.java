/*
 * Converts PaymentBundlePaymentMethod to and from a flat JSON object of three string fields
 * (displayName, network and type) with no nested adapters; names go out in a fixed order and may
 * come back in any order.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PaymentBundlePaymentMethod as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBundlePaymentMethod_GsonTypeAdapter extends TypeAdapter<PaymentBundlePaymentMethod> {
    private final Gson gson;


    public PaymentBundlePaymentMethod_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentBundlePaymentMethod value) throws IOException {
        // A null method writes JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are written even for null values, which then appear as JSON null unless the writer
        // drops nulls.
        jsonWriter.name("displayName");
        jsonWriter.value(value.displayName());
        jsonWriter.name("network");
        jsonWriter.value(value.network());
        jsonWriter.name("type");
        jsonWriter.value(value.type());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentBundlePaymentMethod read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException if the value is not a JSON object.
        jsonReader.beginObject();
        PaymentBundlePaymentMethod.Builder builder = PaymentBundlePaymentMethod.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null before continuing keeps the reader aligned and leaves that
            // builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "displayName":
                    builder.displayName(jsonReader.nextString());
                    break;
                case "network":
                    builder.network(jsonReader.nextString());
                    break;
                case "type":
                    builder.type(jsonReader.nextString());
                    break;
                default:
                    // An unrecognized name has its value skipped whole, nested content included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
