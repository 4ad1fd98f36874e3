/*
 * Writes a CarrierBenefitsMetadata as an empty JSON object {} whatever its contents. When reading,
 * it consumes and discards every member of the input object and returns the builder's build()
 * result, or null for a JSON null.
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
final class CarrierBenefitsMetadata_GsonTypeAdapter extends TypeAdapter<CarrierBenefitsMetadata> {
    private final Gson gson;

    public CarrierBenefitsMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CarrierBenefitsMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.endObject();
    }

    @Override
    public CarrierBenefitsMetadata read(JsonReader in) throws IOException {
        CarrierBenefitsMetadata.Builder builder = CarrierBenefitsMetadata.builder();
        // A top-level null is consumed so the reader moves past it before null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Every non-null value, whether a string, number, object or array, is skipped
                // whole. For {"a":{"b":1}}, this leaves the reader at the closing brace for
                // endObject.
                in.skipValue();
            }
        }
        in.endObject();
        return builder.build();
    }
}
