/*
 * Serializes VerifyPaymentBundleResult as a JSON object with two keys, paymentProfileUUID and
 * paymentCode. The UUID field is handed to the UUID adapter, which the shared Gson supplies on
 * first use and this class then caches. paymentCode is written and read as a plain string. Reading
 * fills a builder key by key and builds the result once the object closes.
 */
package com.uber.model.core.generated.rtapi.services.payments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes VerifyPaymentBundleResult as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VerifyPaymentBundleResult_GsonTypeAdapter extends TypeAdapter<VerifyPaymentBundleResult> {
    private final Gson gson;
    /**
     * Stays null until the first read or write that needs it; volatile so a thread that sees it
     * set also sees the finished adapter.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public VerifyPaymentBundleResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // Reads the field once into a local. Two threads that both see null may each ask Gson, and
        // the later store wins, but each call still uses the adapter it fetched.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerifyPaymentBundleResult value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProfileUUID");
        // Writing null here means the UUID adapter is only resolved when there is a value to
        // write.
        if (value.paymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.paymentProfileUUID());
        }
        jsonWriter.name("paymentCode");
        // JsonWriter writes JSON null for a null string, so both keys always appear in the output.
        jsonWriter.value(value.paymentCode());
        jsonWriter.endObject();
    }

    @Override
    public VerifyPaymentBundleResult read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VerifyPaymentBundleResult.Builder builder = VerifyPaymentBundleResult.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so no branch sees a NULL token and the
            // builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "paymentProfileUUID":
                    builder.paymentProfileUUID(uUID_adapter().read(jsonReader));
                    break;
                case "paymentCode":
                    builder.paymentCode(jsonReader.nextString());
                    break;
                default:
                    // Skips the whole value of an unknown key, including any nested object or
                    // array.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
