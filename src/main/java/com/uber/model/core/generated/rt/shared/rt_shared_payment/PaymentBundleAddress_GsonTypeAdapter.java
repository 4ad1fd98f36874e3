/*
 * Converts PaymentBundleAddress to and from a flat JSON object whose six fields are all strings,
 * with no nested adapters; write emits the names in a fixed order and read accepts them in any
 * order through the builder.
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
 * Reads and writes PaymentBundleAddress as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBundleAddress_GsonTypeAdapter extends TypeAdapter<PaymentBundleAddress> {
    private final Gson gson;


    public PaymentBundleAddress_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentBundleAddress value) throws IOException {
        // A null address writes JSON null rather than an object with empty fields.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each name is written unconditionally; a null value then appears as JSON null unless the
        // writer drops nulls.
        jsonWriter.name("countryCode");
        jsonWriter.value(value.countryCode());
        jsonWriter.name("state");
        jsonWriter.value(value.state());
        jsonWriter.name("street");
        jsonWriter.value(value.street());
        jsonWriter.name("city");
        jsonWriter.value(value.city());
        jsonWriter.name("zip");
        jsonWriter.value(value.zip());
        jsonWriter.name("country");
        jsonWriter.value(value.country());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentBundleAddress read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the token is anything but an object.
        jsonReader.beginObject();
        PaymentBundleAddress.Builder builder = PaymentBundleAddress.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so its builder setter is not called and the
            // reader stays aligned for the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "countryCode":
                    builder.countryCode(jsonReader.nextString());
                    break;
                case "state":
                    builder.state(jsonReader.nextString());
                    break;
                case "street":
                    builder.street(jsonReader.nextString());
                    break;
                case "city":
                    builder.city(jsonReader.nextString());
                    break;
                case "zip":
                    // nextString also accepts an unquoted number and returns its text, so "zip":
                    // 12345 sets zip to "12345".
                    builder.zip(jsonReader.nextString());
                    break;
                case "country":
                    builder.country(jsonReader.nextString());
                    break;
                default:
                    // Unknown names are skipped along with any nested value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
