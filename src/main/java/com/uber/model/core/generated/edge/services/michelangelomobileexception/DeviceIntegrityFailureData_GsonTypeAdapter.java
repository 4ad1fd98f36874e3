/*
 * Converts DeviceIntegrityFailureData to and from a JSON object holding two strings, fallbackUrl
 * and message. Writing always emits both keys in that order. Reading accepts the keys in any
 * order, fills a builder, and builds the result once the object ends.
 */
package com.uber.model.core.generated.edge.services.michelangelomobileexception;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DeviceIntegrityFailureData_GsonTypeAdapter extends TypeAdapter<DeviceIntegrityFailureData> {
    private final Gson gson;

    public DeviceIntegrityFailureData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceIntegrityFailureData deviceIntegrityFailureData) throws IOException {
        // A null object is written as a JSON null rather than as an empty object.
        if (deviceIntegrityFailureData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fallbackUrl");
        // A null field goes through the writer's String overload and comes out as a JSON null
        // value.
        jsonWriter.value(deviceIntegrityFailureData.fallbackUrl());
        jsonWriter.name("message");
        jsonWriter.value(deviceIntegrityFailureData.message());
        jsonWriter.endObject();
    }

    @Override
    public DeviceIntegrityFailureData read(JsonReader jsonReader) throws IOException {
        char c;
        DeviceIntegrityFailureData.Builder builder = DeviceIntegrityFailureData.builder();
        // A top-level JSON null is consumed and returns null before any key is read.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves the field unset, exactly as if the key were
            // absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String opp = nextName;
                // Names are matched by hash bucket and then by equals; a case breaks only on a
                // true match, otherwise control falls into the next case's test and finally
                // reaches default.
                switch (opp.hashCode()) {
                    case 773759789:
                        if (opp.equals("fallbackUrl")) {
                            c = 0;
                            break;
                        }
                    case 954925063:
                        if (opp.equals("message")) {
                            c = 1;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                // For example, "message":"Retry later" gives c = 1 and sets message, while
                // "extra":{...} gives 65535 and skipValue drops the whole nested value.
                switch (c) {
                    case 0:
                        builder.fallbackUrl(jsonReader.nextString());
                        break;
                    case 1:
                        builder.message(jsonReader.nextString());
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
