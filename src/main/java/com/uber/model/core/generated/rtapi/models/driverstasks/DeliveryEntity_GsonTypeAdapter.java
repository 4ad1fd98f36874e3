/*
 * Converts DeliveryEntity to and from a JSON object holding two strings, businessName and
 * contactName. write emits both keys in that order, using JSON null for a null string. read
 * accepts them in any order, skips unknown keys and JSON nulls, and builds the object through its
 * builder. The Gson instance is stored, but neither string field needs a nested adapter.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class DeliveryEntity_GsonTypeAdapter
extends TypeAdapter<DeliveryEntity> {
    private final Gson gson;

    public DeliveryEntity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryEntity deliveryEntity) throws IOException {
        if (deliveryEntity == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("businessName");
        // JsonWriter.value accepts a null String and writes JSON null, so neither field is checked
        // here.
        jsonWriter.value(deliveryEntity.businessName());
        jsonWriter.name("contactName");
        jsonWriter.value(deliveryEntity.contactName());
        jsonWriter.endObject();
    }

    @Override
    public DeliveryEntity read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryEntity.Builder builder = DeliveryEntity.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The hash picks a candidate and equals confirms it; for example, "contactName" sets
            // index 1, while any other name keeps -1 and falls to the skip below.
            switch (name.hashCode()) {
                case -672936341: {
                    if (!name.equals("businessName")) break;
                    fieldIndex = 0;
                    break;
                }
                case 40698571: {
                    if (!name.equals("contactName")) break;
                    fieldIndex = 1;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    // nextString throws IllegalStateException if the value is an object or array,
                    // which aborts the whole read.
                    builder.businessName(jsonReader.nextString());
                    break;
                }
                case 1: {
                    builder.contactName(jsonReader.nextString());
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
