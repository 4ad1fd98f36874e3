/*
 * Maps a PredictPaymentOnboardingResult to a JSON object with the single property
 * "paymentProviderType", and back. No nested adapter is involved, so the stored gson instance is
 * not used by either method here. On read, a JSON null or any other key is consumed and skipped,
 * for example {"x":1,"paymentProviderType":"A"} yields a builder with only paymentProviderType set
 * to "A".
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
final class PredictPaymentOnboardingResult_GsonTypeAdapter extends TypeAdapter<PredictPaymentOnboardingResult> {
    private final Gson gson;

    public PredictPaymentOnboardingResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PredictPaymentOnboardingResult predictPaymentOnboardingResult) throws IOException {
        if (predictPaymentOnboardingResult == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProviderType");
        // The key is written even when the value is null; the writer's own null handling then
        // decides what appears in the output.
        jsonWriter.value(predictPaymentOnboardingResult.paymentProviderType());
        jsonWriter.endObject();
    }

    @Override
    public PredictPaymentOnboardingResult read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PredictPaymentOnboardingResult.Builder builder = PredictPaymentOnboardingResult.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!"paymentProviderType".equals(nextName)) {
                jsonReader.skipValue();
            } else {
                // JsonReader.nextString also accepts a JSON number and returns its text, so 5
                // becomes "5". A boolean, object or array here throws IllegalStateException.
                builder.paymentProviderType(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
