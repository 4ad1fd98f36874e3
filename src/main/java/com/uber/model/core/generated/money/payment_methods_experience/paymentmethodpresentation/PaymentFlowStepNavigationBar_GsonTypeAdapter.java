/*
 * Converts PaymentFlowStepNavigationBar to and from a JSON object whose only known key is title.
 * The title is a plain string, written and read directly on the stream without any nested adapter.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PaymentFlowStepNavigationBar as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentFlowStepNavigationBar_GsonTypeAdapter extends TypeAdapter<PaymentFlowStepNavigationBar> {
    private final Gson gson;


    public PaymentFlowStepNavigationBar_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentFlowStepNavigationBar value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title goes through JsonWriter.value(String), which writes JSON null, and the
        // writer keeps or drops it according to its serializeNulls setting.
        jsonWriter.value(value.title());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentFlowStepNavigationBar read(JsonReader jsonReader) throws IOException {
        // A bare JSON null returns null rather than an instance with no title.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PaymentFlowStepNavigationBar.Builder builder = PaymentFlowStepNavigationBar.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString takes a string or a number token, so {"title":42} sets the title
                    // to "42". A boolean, array or object throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                default:
                    // skipValue passes over a value of any shape, so extra keys with nested
                    // objects cost no more handling than scalars.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
