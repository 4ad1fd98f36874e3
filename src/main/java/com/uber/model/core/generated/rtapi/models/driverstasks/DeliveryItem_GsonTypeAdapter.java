/*
 * Converts DeliveryItem to and from a JSON object with a numeric quantity and a description
 * string. write emits both keys in that order. read takes them in any order, skips unknown keys
 * and JSON nulls, narrows quantity to a short, and builds the object through its builder.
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
final class DeliveryItem_GsonTypeAdapter
extends TypeAdapter<DeliveryItem> {
    private final Gson gson;

    public DeliveryItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryItem deliveryItem) throws IOException {
        if (deliveryItem == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("quantity");
        jsonWriter.value(deliveryItem.quantity());
        jsonWriter.name("description");
        // JsonWriter.value writes JSON null for a null description.
        jsonWriter.value(deliveryItem.description());
        jsonWriter.endObject();
    }

    @Override
    public DeliveryItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryItem.Builder builder = DeliveryItem.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The hash selects a candidate case and equals confirms it; a mismatch leaves -1, so
            // the value is skipped.
            switch (name.hashCode()) {
                case -1724546052: {
                    if (!name.equals("description")) break;
                    fieldIndex = 1;
                    break;
                }
                case -1285004149: {
                    if (!name.equals("quantity")) break;
                    fieldIndex = 0;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    // nextInt reads a 32-bit int, and the cast keeps only the low 16 bits, so
                    // 40000 becomes -25536 and 65537 becomes 1. A fraction, or a value beyond the
                    // int range, makes nextInt throw NumberFormatException.
                    builder.quantity((short)jsonReader.nextInt());
                    break;
                }
                case 1: {
                    builder.description(jsonReader.nextString());
                    break;
                }
                default: {
                    // Unmatched names have their whole value consumed so the loop stays on key
                    // boundaries.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
