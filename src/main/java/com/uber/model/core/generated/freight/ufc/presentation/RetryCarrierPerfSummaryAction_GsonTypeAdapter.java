/*
 * Converts a RetryCarrierPerfSummaryAction to and from a JSON object whose only key is the
 * primaryButtonText string.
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
final class RetryCarrierPerfSummaryAction_GsonTypeAdapter extends TypeAdapter<RetryCarrierPerfSummaryAction> {
    private final Gson gson;

    public RetryCarrierPerfSummaryAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RetryCarrierPerfSummaryAction retryCarrierPerfSummaryAction) throws IOException {
        // A null action is written as a bare JSON null.
        if (retryCarrierPerfSummaryAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("primaryButtonText");
        // A null button text still writes the key, with a JSON null value.
        jsonWriter.value(retryCarrierPerfSummaryAction.primaryButtonText());
        jsonWriter.endObject();
    }

    @Override
    public RetryCarrierPerfSummaryAction read(JsonReader jsonReader) throws IOException {
        RetryCarrierPerfSummaryAction.Builder builder = RetryCarrierPerfSummaryAction.builder();
        // A top-level JSON null is consumed and yields a null action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed, and primaryButtonText stays unset on the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Only primaryButtonText sets c to 0. The hash test is a quick filter, and equals
                // confirms the match.
                if (nextName.hashCode() == 2092812065 && nextName.equals("primaryButtonText")) {
                    c = 0;
                }
                if (c != 0) {
                    // Any other key has its value skipped, nested content included.
                    jsonReader.skipValue();
                } else {
                    builder.primaryButtonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // An empty object {} reaches this point with nothing set, so the action is built from the
        // builder's defaults.
        return builder.build();
    }
}
