/*
 * Converts InsuranceExpirationMetadata to and from a JSON object with the single key
 * insuranceExpirationDate. The date's own JSON form is left to the TimeInstant adapter fetched
 * from the shared Gson instance. write always emits the key, using null when the date is absent.
 * read ignores null values and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.time.TimeInstant;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class InsuranceExpirationMetadata_GsonTypeAdapter extends TypeAdapter<InsuranceExpirationMetadata> {
    /**
     * Fetched from gson the first time either method meets a non-null date. Being volatile, a
     * stored adapter is seen by other threads, and a race at worst fetches it twice.
     */
    private volatile TypeAdapter<TimeInstant> timeInstant_adapter;
    private final Gson gson;

    public InsuranceExpirationMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InsuranceExpirationMetadata insuranceExpirationMetadata) throws IOException {
        // A null metadata object becomes the JSON literal null.
        if (insuranceExpirationMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("insuranceExpirationDate");
        // An absent date is still written under its key, as {"insuranceExpirationDate":null}.
        if (insuranceExpirationMetadata.insuranceExpirationDate() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timeInstant_adapter == null) {
                this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
            }
            this.timeInstant_adapter.write(jsonWriter, insuranceExpirationMetadata.insuranceExpirationDate());
        }
        jsonWriter.endObject();
    }

    @Override
    public InsuranceExpirationMetadata read(JsonReader jsonReader) throws IOException {
        InsuranceExpirationMetadata.Builder builder = InsuranceExpirationMetadata.builder();
        // A top-level null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null date value is consumed, so the builder's date stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Only one key is recognised, so a single hash-and-equals test stands in for a
                // switch. Every other key leaves c at the sentinel 65535.
                if (nextName.hashCode() == -956158857 && nextName.equals("insuranceExpirationDate")) {
                    c = 0;
                }
                // The test is inverted: non-matching keys are skipped, so extra content in the
                // object is consumed without error.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.timeInstant_adapter == null) {
                        this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
                    }
                    builder.insuranceExpirationDate(this.timeInstant_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
