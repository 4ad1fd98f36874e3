/*
 * Converts a GetTrailerAgreementRes to and from a JSON object with one key, trailerAgreement,
 * whose value is handled by the Gson adapter for TrailerAgreement. That adapter is fetched lazily
 * into a field that write and read share. A null response is written as JSON null and read back as
 * null. On read, unknown keys are skipped, and a null trailerAgreement is consumed without calling
 * the builder.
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
final class GetTrailerAgreementRes_GsonTypeAdapter extends TypeAdapter<GetTrailerAgreementRes> {
    /**
     * Filled on first use by either method. volatile lets a value stored by one thread be seen by
     * others, and a concurrent first use only repeats a cached lookup.
     */
    private volatile TypeAdapter<TrailerAgreement> trailerAgreement_adapter;
    private final Gson gson;

    public GetTrailerAgreementRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTrailerAgreementRes getTrailerAgreementRes) throws IOException {
        if (getTrailerAgreementRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trailerAgreement");
        // The key is named before the check, so an absent agreement becomes trailerAgreement: null
        // unless the writer drops nulls.
        if (getTrailerAgreementRes.trailerAgreement() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerAgreement_adapter == null) {
                this.trailerAgreement_adapter = this.gson.getAdapter(TrailerAgreement.class);
            }
            this.trailerAgreement_adapter.write(jsonWriter, getTrailerAgreementRes.trailerAgreement());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetTrailerAgreementRes read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetTrailerAgreementRes.Builder builder = GetTrailerAgreementRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Skipping the builder for a null member means the field keeps the builder's starting
            // value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks any key other than trailerAgreement. Reaching 0 needs both the hash
                // and the exact string to match.
                char c = 65535;
                if (nextName.hashCode() == 437323287 && nextName.equals("trailerAgreement")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.trailerAgreement_adapter == null) {
                        this.trailerAgreement_adapter = this.gson.getAdapter(TrailerAgreement.class);
                    }
                    // Unlike the request adapter, the result is passed on without a null guard, so
                    // a null from the nested adapter reaches the builder.
                    builder.trailerAgreement(this.trailerAgreement_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
