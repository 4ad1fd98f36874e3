/*
 * Converts an okay action, which carries no fields, to and from JSON. write emits an empty object
 * {} for a non-null action and JSON null otherwise. read requires an object, discards every member
 * it finds and returns a freshly built action.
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
final class PaymentConfirmationModalOkayAction_GsonTypeAdapter extends TypeAdapter<PaymentConfirmationModalOkayAction> {
    private final Gson gson;

    public PaymentConfirmationModalOkayAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentConfirmationModalOkayAction paymentConfirmationModalOkayAction) throws IOException {
        if (paymentConfirmationModalOkayAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public PaymentConfirmationModalOkayAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, and a top-level JSON null returns null
        // instead of an empty action.
        PaymentConfirmationModalOkayAction.Builder builder = PaymentConfirmationModalOkayAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null member values are consumed here, which has the same net effect as skipping
            // them.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch has only a default branch, so every member is skipped whatever its
                // name. For example, {"a":1,"b":[2]} reads the same as {}.
                switch (nextName.hashCode()) {
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
