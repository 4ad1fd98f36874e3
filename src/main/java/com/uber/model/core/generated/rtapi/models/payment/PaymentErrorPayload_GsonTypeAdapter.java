/*
 * Converts PaymentErrorPayload to and from a JSON object holding title, description and
 * actionPayload. The two strings are written and read directly. actionPayload is delegated to the
 * PaymentErrorActionPayload adapter from the Gson instance, which is fetched on first use and
 * cached. read fills a PaymentErrorPayload builder key by key, in any order, and returns build().
 */
package com.uber.model.core.generated.rtapi.models.payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PaymentErrorPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentErrorPayload_GsonTypeAdapter extends TypeAdapter<PaymentErrorPayload> {
    private final Gson gson;
    private volatile TypeAdapter<PaymentErrorActionPayload> paymentErrorActionPayload_adapter;

    public PaymentErrorPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentErrorActionPayload> paymentErrorActionPayload_adapter() {
        // The field is copied to a local, so the check and the return see one value even if
        // another thread stores the field meanwhile. Racing first calls may each call getAdapter.
        TypeAdapter<PaymentErrorActionPayload> adapter = this.paymentErrorActionPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentErrorActionPayload.class);
            this.paymentErrorActionPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentErrorPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value(String) emits JSON null for a null string, so title and description
        // need no check. actionPayload's null case, by contrast, is written here rather than
        // passed to its adapter.
        jsonWriter.value(value.title());
        jsonWriter.name("description");
        jsonWriter.value(value.description());
        jsonWriter.name("actionPayload");
        if (value.actionPayload() == null) {
            jsonWriter.nullValue();
        } else {
            paymentErrorActionPayload_adapter().write(jsonWriter, value.actionPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentErrorPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentErrorPayload.Builder builder = PaymentErrorPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull consumes the pending null before continue. Without it, the next nextName
            // would meet a value instead of a name and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString returns a JSON number's text as well, so "title": 404 becomes
                    // "404". An object or array throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "description":
                    builder.description(jsonReader.nextString());
                    break;
                case "actionPayload":
                    builder.actionPayload(paymentErrorActionPayload_adapter().read(jsonReader));
                    break;
                default:
                    // Skips an unknown key's entire value, nested or not, so the loop resumes at
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
