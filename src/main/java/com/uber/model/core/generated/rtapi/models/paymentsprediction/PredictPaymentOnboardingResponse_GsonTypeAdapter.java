/*
 * Converts a PredictPaymentOnboardingResponse to and from a JSON object with the single property
 * "result", delegating its value to the PredictPaymentOnboardingResult adapter obtained from gson.
 * That adapter is cached in a volatile field the first time write or read needs it, and both
 * methods reuse it. Null responses become JSON null, and on read, null-valued or unrecognised
 * properties are skipped without touching the builder.
 */
package com.uber.model.core.generated.rtapi.models.paymentsprediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PredictPaymentOnboardingResponse_GsonTypeAdapter extends TypeAdapter<PredictPaymentOnboardingResponse> {
    /**
     * Starts null and stays null until a non-null result is written or a non-null "result" value
     * is read. If two threads race here, the last assignment wins.
     */
    private volatile TypeAdapter<PredictPaymentOnboardingResult> predictPaymentOnboardingResult_adapter;
    private final Gson gson;

    public PredictPaymentOnboardingResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PredictPaymentOnboardingResponse predictPaymentOnboardingResponse) throws IOException {
        if (predictPaymentOnboardingResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The JSON key "result" is a literal that read matches against too, so renaming it on one
        // side alone breaks round-tripping.
        jsonWriter.name("result");
        if (predictPaymentOnboardingResponse.result() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.predictPaymentOnboardingResult_adapter == null) {
                this.predictPaymentOnboardingResult_adapter = this.gson.getAdapter(PredictPaymentOnboardingResult.class);
            }
            this.predictPaymentOnboardingResult_adapter.write(jsonWriter, predictPaymentOnboardingResponse.result());
        }
        jsonWriter.endObject();
    }

    @Override
    public PredictPaymentOnboardingResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PredictPaymentOnboardingResponse.Builder builder = PredictPaymentOnboardingResponse.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader in step, and result stays at whatever default
            // the builder holds.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!"result".equals(nextName)) {
                jsonReader.skipValue();
            } else {
                if (this.predictPaymentOnboardingResult_adapter == null) {
                    this.predictPaymentOnboardingResult_adapter = this.gson.getAdapter(PredictPaymentOnboardingResult.class);
                }
                // The nested adapter consumes the whole value under "result", leaving the reader
                // positioned at the next name or at the end of the object.
                builder.result(this.predictPaymentOnboardingResult_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
