/*
 * Converts FleetExpenseCardMetadata to and from a JSON object with the single string property
 * "fuelCardStatus". Writing always emits that key, as JSON null when the status is null, and
 * reading copies a matching string into a builder, skipping unknown keys and ignoring explicit
 * nulls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FleetExpenseCardMetadata_GsonTypeAdapter extends TypeAdapter<FleetExpenseCardMetadata> {
    private final Gson gson;
    
    public FleetExpenseCardMetadata_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final FleetExpenseCardMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("fuelCardStatus");
        // The status is written as a plain string; a null status becomes a JSON null.
        out.value(value.fuelCardStatus());
        out.endObject();
    }
    
    @Override
    public FleetExpenseCardMetadata read(final JsonReader in) throws IOException {
        final FleetExpenseCardMetadata.Builder builder = FleetExpenseCardMetadata.builder();
        // A top-level JSON null is returned as null before any object is read.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String name = in.nextName();
            if (in.peek() != JsonToken.NULL) {
                int index = -1;
                // Only a key whose hash matches and which then equals "fuelCardStatus" exactly
                // sets index 0; every other key is skipped.
                switch (name.hashCode()) {
                    case 2002812280: {
                        if (name.equals("fuelCardStatus")) {
                            index = 0;
                        }
                        break;
                    }
                }
                switch (index) {
                    case 0: {
                        // nextString also accepts a number and returns its text; a repeated key
                        // overwrites the earlier status.
                        builder.fuelCardStatus(in.nextString());
                        break;
                    }
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            else {
                // Consuming the null keeps the reader positioned on the next key.
                in.nextNull();
            }
        }
        in.endObject();
        return builder.build();
    }
}
