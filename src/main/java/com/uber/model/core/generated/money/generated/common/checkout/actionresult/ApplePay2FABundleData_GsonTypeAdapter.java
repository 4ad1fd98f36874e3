/*
 * Converts ApplePay2FABundleData, which has four string members, to and from JSON without any
 * nested adapter. write passes each accessor's value straight to the writer in a fixed order. read
 * takes each recognised member with nextString and hands it to the builder.
 */
package com.uber.model.core.generated.money.generated.common.checkout.actionresult;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ApplePay2FABundleData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ApplePay2FABundleData_GsonTypeAdapter extends TypeAdapter<ApplePay2FABundleData> {
    private final Gson gson;


    public ApplePay2FABundleData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ApplePay2FABundleData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // jsonWriter.value(String) writes JSON null for a null string, so every key appears in the
        // output unless the writer drops null members.
        jsonWriter.name("data");
        jsonWriter.value(value.data());
        jsonWriter.name("merchantID");
        jsonWriter.value(value.merchantID());
        jsonWriter.name("id");
        jsonWriter.value(value.id());
        jsonWriter.name("network");
        jsonWriter.value(value.network());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApplePay2FABundleData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ApplePay2FABundleData.Builder builder = ApplePay2FABundleData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextString would throw on a null token, so nulls are consumed here and the member is
            // left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "data":
                    // nextString also accepts a JSON number and returns its text, so "id": 42 sets
                    // id to "42". An object or array in any of these members makes it throw
                    // IllegalStateException.
                    builder.data(jsonReader.nextString());
                    break;
                case "merchantID":
                    builder.merchantID(jsonReader.nextString());
                    break;
                case "id":
                    builder.id(jsonReader.nextString());
                    break;
                case "network":
                    builder.network(jsonReader.nextString());
                    break;
                default:
                    // Unknown names are skipped, including names that differ only in case, such as
                    // "merchantId".
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
