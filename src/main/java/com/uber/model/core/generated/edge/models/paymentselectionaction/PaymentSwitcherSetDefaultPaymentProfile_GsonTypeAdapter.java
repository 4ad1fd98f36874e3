/*
 * Converts PaymentSwitcherSetDefaultPaymentProfile to and from JSON as an object with a single
 * paymentProfile key. The value of that key is handed to whatever adapter the shared Gson instance
 * supplies for PaymentProfileRef. That adapter is fetched on first use and cached, and reading
 * builds the result through the type's builder.
 */
package com.uber.model.core.generated.edge.models.paymentselectionaction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.paymentoption.PaymentProfileRef;
import java.io.IOException;

/**
 * Reads and writes PaymentSwitcherSetDefaultPaymentProfile as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentSwitcherSetDefaultPaymentProfile_GsonTypeAdapter extends TypeAdapter<PaymentSwitcherSetDefaultPaymentProfile> {
    private final Gson gson;
    private volatile TypeAdapter<PaymentProfileRef> paymentProfileRef_adapter;

    public PaymentSwitcherSetDefaultPaymentProfile_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileRef> paymentProfileRef_adapter() {
        // The field is copied to a local so that the check and the return agree even if another
        // thread stores an adapter in between; such a race at worst repeats the lookup.
        TypeAdapter<PaymentProfileRef> adapter = this.paymentProfileRef_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileRef.class);
            this.paymentProfileRef_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentSwitcherSetDefaultPaymentProfile value) throws IOException {
        // Writing a null top-level value as JSON null keeps it symmetric with read, which returns
        // null for that token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProfile");
        // A missing profile produces {"paymentProfile":null} rather than dropping the key.
        if (value.paymentProfile() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileRef_adapter().write(jsonWriter, value.paymentProfile());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentSwitcherSetDefaultPaymentProfile read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentSwitcherSetDefaultPaymentProfile.Builder builder = PaymentSwitcherSetDefaultPaymentProfile.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null lets the loop continue. paymentProfile is then simply never set,
            // so {"paymentProfile":null} and {} give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "paymentProfile":
                    // The nested adapter consumes the whole paymentProfile object, so the loop
                    // resumes at this object's next key.
                    builder.paymentProfile(paymentProfileRef_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping unknown values whole keeps the reader positioned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject must run before build so the reader is left after this object's closing brace.
        return builder.build();
    }
}
