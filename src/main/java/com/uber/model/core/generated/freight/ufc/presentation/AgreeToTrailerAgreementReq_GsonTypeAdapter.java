/*
 * Converts AgreeToTrailerAgreementReq to and from a JSON object whose single key, trailerPoolType,
 * is delegated to a TrailerPoolType adapter fetched from the shared Gson instance on first use and
 * cached. Writing always emits the key, with JSON null when the value is absent. Reading ignores
 * null values and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class AgreeToTrailerAgreementReq_GsonTypeAdapter extends TypeAdapter<AgreeToTrailerAgreementReq> {
    private final Gson gson;
    /**
     * Starts null and is set by the first write or read that needs it; volatile publishes it to
     * other threads, and a race on first use only repeats the lookup.
     */
    private volatile TypeAdapter<TrailerPoolType> trailerPoolType_adapter;

    public AgreeToTrailerAgreementReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AgreeToTrailerAgreementReq agreeToTrailerAgreementReq) throws IOException {
        if (agreeToTrailerAgreementReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trailerPoolType");
        if (agreeToTrailerAgreementReq.trailerPoolType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerPoolType_adapter == null) {
                this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
            }
            this.trailerPoolType_adapter.write(jsonWriter, agreeToTrailerAgreementReq.trailerPoolType());
        }
        jsonWriter.endObject();
    }

    @Override
    public AgreeToTrailerAgreementReq read(JsonReader jsonReader) throws IOException {
        AgreeToTrailerAgreementReq.Builder builder = AgreeToTrailerAgreementReq.builder();
        // A bare JSON null input is consumed and returned as null, not as an empty built request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and skipped, and any key other than trailerPoolType is
            // skipped whole with its value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            } else if (!nextName.equals("trailerPoolType")) {
                jsonReader.skipValue();
            } else {
                if (this.trailerPoolType_adapter == null) {
                    this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
                }
                // If the adapter yields null, the setter is skipped, leaving the builder's
                // trailerPoolType as it was instead of setting it to null.
                TrailerPoolType type = this.trailerPoolType_adapter.read(jsonReader);
                if (type != null) {
                    builder.trailerPoolType(type);
                }
            }
        }
                // Consumes the closing brace so the enclosing reader resumes after this object.
                jsonReader.endObject();
        return builder.build();
    }
}
