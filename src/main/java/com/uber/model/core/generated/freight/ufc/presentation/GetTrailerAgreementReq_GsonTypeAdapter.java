/*
 * Serializes a GetTrailerAgreementReq as a JSON object holding one key, trailerPoolType, and reads
 * the same shape back through the type's builder. The nested value goes through a lazily fetched
 * TrailerPoolType adapter that write and read share. Unlike a plain setter call, read hands the
 * builder only non-null results, so both a JSON null and a null from the nested adapter leave the
 * field at the builder's starting value.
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
final class GetTrailerAgreementReq_GsonTypeAdapter extends TypeAdapter<GetTrailerAgreementReq> {
    /**
     * Null until write or read first needs it. volatile makes the stored adapter visible across
     * threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<TrailerPoolType> trailerPoolType_adapter;
    private final Gson gson;

    public GetTrailerAgreementReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTrailerAgreementReq getTrailerAgreementReq) throws IOException {
        if (getTrailerAgreementReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trailerPoolType");
        // A missing pool type is written as an explicit null under its key, unless the writer
        // drops null members.
        if (getTrailerAgreementReq.trailerPoolType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.trailerPoolType_adapter == null) {
                this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
            }
            this.trailerPoolType_adapter.write(jsonWriter, getTrailerAgreementReq.trailerPoolType());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetTrailerAgreementReq read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetTrailerAgreementReq.Builder builder = GetTrailerAgreementReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null is consumed here, so the nested adapter below never receives a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stands for an unknown key. The value becomes 0 only after both the hash
                // and equals match trailerPoolType.
                char c = 65535;
                if (nextName.hashCode() == 894845897 && nextName.equals("trailerPoolType")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.trailerPoolType_adapter == null) {
                        this.trailerPoolType_adapter = this.gson.getAdapter(TrailerPoolType.class);
                    }
                    TrailerPoolType trailerPoolType = this.trailerPoolType_adapter.read(jsonReader);
                    // Because the peek above already consumed JSON null, this guard only catches a
                    // nested adapter that returns null for a non-null token. In that case the
                    // builder keeps its starting value instead of receiving null.
                    if (trailerPoolType != null) {
                        builder.trailerPoolType(trailerPoolType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
