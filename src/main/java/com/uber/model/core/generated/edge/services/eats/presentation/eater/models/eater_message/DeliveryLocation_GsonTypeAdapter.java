/*
 * Converts DeliveryLocation values to and from a JSON object with numeric members "latitude" and
 * "longitude". write emits both numbers in that order. read accepts them in any order, parses each
 * with nextDouble, skips nulls and unknown names, and builds the location from what was found.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryLocation_GsonTypeAdapter extends TypeAdapter<DeliveryLocation> {
    private final Gson gson;

    public DeliveryLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, DeliveryLocation location) throws IOException {
        if (location == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("latitude");
        // Both values are written directly as JSON numbers, with no nested adapter.
        writer.value(location.latitude());
        writer.name("longitude");
        writer.value(location.longitude());
        writer.endObject();
    }

    @Override
    public DeliveryLocation read(JsonReader reader) throws IOException {
        DeliveryLocation.Builder builder = DeliveryLocation.builder();
        // A JSON null in place of the location is consumed and gives null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            // A null coordinate is consumed and ignored, so that builder field stays unset.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            // i becomes 0 for "latitude" and 1 for "longitude", each confirmed by equals after the
            // hash test. Any other name leaves -1.
            int i = -1;
            int hashCode = s.hashCode();
            if (hashCode != -1439978388) {
                if (hashCode == 137365935 && s.equals("longitude")) {
                    i = 1;
                }
            } else if (s.equals("latitude")) {
                i = 0;
            }
            if (i != 0) {
                if (i != 1) {
                    reader.skipValue();
                    continue;
                }
                // nextDouble throws if the value cannot be read as a number, for example an object
                // or array.
                builder.longitude(reader.nextDouble());
                continue;
            }
            builder.latitude(reader.nextDouble());
        }
        reader.endObject();
        return builder.build();
    }
}
