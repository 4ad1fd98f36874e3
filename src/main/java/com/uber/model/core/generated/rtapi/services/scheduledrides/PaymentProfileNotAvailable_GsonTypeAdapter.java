/*
 * Converts PaymentProfileNotAvailable to and from JSON through Gson's streaming reader and writer.
 * A helper fetches each nested type's adapter from the shared Gson on first use and keeps it in a
 * volatile field, so write and read depend only on the Gson passed to the constructor. Write emits
 * the keys message, code and data in that fixed order. Read accepts them in any order, sets each
 * on a builder, and builds once at the end.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PaymentProfileNotAvailable as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentProfileNotAvailable_GsonTypeAdapter extends TypeAdapter<PaymentProfileNotAvailable> {
    /**
     * This is consulted only inside the two lookup helpers below.
     */
    private final Gson gson;
    private volatile TypeAdapter<PaymentProfileNotAvailableCode> paymentProfileNotAvailableCode_adapter;
    private volatile TypeAdapter<ScheduledRidesGeneralData> scheduledRidesGeneralData_adapter;

    public PaymentProfileNotAvailable_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The adapter is fetched on the first call and reused after that. No lock is taken, so two
     * threads making the first call together may each call getAdapter, and one stored result then
     * replaces the other.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileNotAvailableCode> paymentProfileNotAvailableCode_adapter() {
        TypeAdapter<PaymentProfileNotAvailableCode> adapter = this.paymentProfileNotAvailableCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileNotAvailableCode.class);
            this.paymentProfileNotAvailableCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScheduledRidesGeneralData> scheduledRidesGeneralData_adapter() {
        TypeAdapter<ScheduledRidesGeneralData> adapter = this.scheduledRidesGeneralData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ScheduledRidesGeneralData.class);
            this.scheduledRidesGeneralData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentProfileNotAvailable value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("message");
        // JsonWriter.value(String) writes JSON null for a null message, so this line needs no null
        // check of its own.
        jsonWriter.value(value.message());
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileNotAvailableCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("data");
        if (value.data() == null) {
            jsonWriter.nullValue();
        } else {
            scheduledRidesGeneralData_adapter().write(jsonWriter, value.data());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentProfileNotAvailable read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentProfileNotAvailable.Builder builder = PaymentProfileNotAvailable.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here before the switch, so the setters and nested adapters
            // below never see a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "message":
                    // nextString also accepts a JSON number, so {"message": 42} sets the message
                    // "42". A boolean, object or array here throws IllegalStateException.
                    builder.message(jsonReader.nextString());
                    break;
                case "code":
                    builder.code(paymentProfileNotAvailableCode_adapter().read(jsonReader));
                    break;
                case "data":
                    builder.data(scheduledRidesGeneralData_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
