/*
 * Converts SylaRoFuelStopMetadata to and from a flat JSON object with five scalar members and no
 * nested adapters. write emits name, pricePerUnit, discount, distance and position in that order.
 * read accepts them in any order through a string switch and passes each value to the builder.
 * Unknown names and null values are skipped.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Serializes SylaRoFuelStopMetadata. Price, discount and distance travel as strings, while
 * position travels as an integer.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SylaRoFuelStopMetadata_GsonTypeAdapter extends TypeAdapter<SylaRoFuelStopMetadata> {
    private final Gson gson;

    public SylaRoFuelStopMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SylaRoFuelStopMetadata sylaRoFuelStopMetadata) throws IOException {
        // A null metadata object becomes the JSON null literal, which read maps back to null.
        if (sylaRoFuelStopMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        // JsonWriter writes null for a null string, so the key is present even when the value is
        // absent, for example "discount":null.
        jsonWriter.value(sylaRoFuelStopMetadata.name());
        jsonWriter.name("pricePerUnit");
        jsonWriter.value(sylaRoFuelStopMetadata.pricePerUnit());
        jsonWriter.name("discount");
        jsonWriter.value(sylaRoFuelStopMetadata.discount());
        jsonWriter.name("distance");
        jsonWriter.value(sylaRoFuelStopMetadata.distance());
        jsonWriter.name("position");
        jsonWriter.value(sylaRoFuelStopMetadata.position());
        jsonWriter.endObject();
    }

    @Override
    public SylaRoFuelStopMetadata read(JsonReader jsonReader) throws IOException {
        SylaRoFuelStopMetadata.Builder builder = SylaRoFuelStopMetadata.builder();
        // A top-level JSON null is consumed and returns null, so beginObject never sees it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed without reaching the builder, so the field keeps its
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the indexes 0 to 4, so a name that is not recognised is
                // skipped.
                char c = 65535;
                switch (nextName) {
                    case "name":
                        c = 0;
                        break;
                    case "discount":
                        c = 2;
                        break;
                    case "distance":
                        c = 3;
                        break;
                    case "position":
                        c = 4;
                        break;
                    case "pricePerUnit":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text. For example,
                    // "distance": 12.5 is stored as "12.5".
                    builder.name(jsonReader.nextString());
                } else if (c == 1) {
                    builder.pricePerUnit(jsonReader.nextString());
                } else if (c == 2) {
                    builder.discount(jsonReader.nextString());
                } else if (c == 3) {
                    builder.distance(jsonReader.nextString());
                } else if (c != 4) {
                    // An unknown member's value is discarded whole, nested structures included.
                    jsonReader.skipValue();
                } else {
                    // nextInt throws when position is not exactly an int, for example 2.5, and
                    // that aborts the whole read.
                    builder.position(jsonReader.nextInt());
                }
            }
        }
        // endObject succeeds because every member has been consumed by one of the branches above.
        jsonReader.endObject();
        return builder.build();
    }
}
