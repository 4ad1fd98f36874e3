/*
 * Converts a hub section properties object to and from a JSON object carrying the single key
 * hasDivider. Writing emits that key for every non-null object. Reading feeds a builder, skips
 * null values and unknown keys, and returns the built object, or null for a JSON null.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UberCashHubSectionProperties_GsonTypeAdapter extends TypeAdapter<UberCashHubSectionProperties> {
    /**
     * Kept from the constructor; neither method here uses it.
     */
    private final Gson gson;

    public UberCashHubSectionProperties_GsonTypeAdapter(Gson gson) {
        super();
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, UberCashHubSectionProperties properties) throws IOException {
        if (properties == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("hasDivider");
        writer.value(properties.hasDivider());
        writer.endObject();
    }

    @Override
    public UberCashHubSectionProperties read(JsonReader reader) throws IOException {
        // The builder is created before the null check, so a JSON null still makes one builder
        // that is then dropped.
        UberCashHubSectionProperties.Builder builder = UberCashHubSectionProperties.builder();

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        reader.beginObject();

        while (reader.hasNext()) {
            String s = reader.nextName();

            // A null value is consumed and ignored, which leaves the builder's setting for that
            // key untouched.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }

            int fieldIndex;
            // The hash picks a candidate case and equals confirms it, since different strings can
            // share a hash; any other name gets index -1 and its value is skipped.
            switch (s.hashCode()) {
                case -588261601 :
                    if (s.equals("hasDivider")) {
                        fieldIndex = 0;
                    } else {
                        fieldIndex = -1;
                    }
                    break;
                default :
                    fieldIndex = -1;
            }

            switch (fieldIndex) {
                case 0 :
                    builder.hasDivider(reader.nextBoolean());
                    break;
                default :
                    reader.skipValue();
            }
        }

        reader.endObject();
        return builder.build();
    }
}
