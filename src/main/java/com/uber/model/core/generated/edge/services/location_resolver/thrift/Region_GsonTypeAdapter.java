/*
 * Converts a Region to and from a JSON object holding one integer member, regionId, for Gson.
 * write emits that object, or JSON null for a null Region. read fills a Region.Builder from
 * regionId and skips every other member, so unknown keys are tolerated.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Region_GsonTypeAdapter extends TypeAdapter<Region> {
    private final Gson gson;

    public Region_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Region region) throws IOException {
        if (region == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("regionId");
        jsonWriter.value(region.regionId());
        jsonWriter.endObject();
    }

    @Override
    public Region read(JsonReader reader) throws IOException {
        Region.Builder builder = Region.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are consumed and not set, leaving the builder's default regionId.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 marks an unknown name; the hash test only saves the equals call for names
                // that cannot match.
                char fieldIndex = 65535;
                if (name.hashCode() == -690339025 && name.equals("regionId")) {
                    fieldIndex = 0;
                }
                if (fieldIndex != 0) {
                    reader.skipValue();
                } else {
                    // nextInt throws if the value is not a number that fits an int, such as 1.5 or
                    // 3000000000, while a quoted "42" is accepted as 42.
                    builder.regionId(reader.nextInt());
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
