/*
 * Maps SelectPaymentProfileRequest to a flat JSON object with nine keys. Three are strings, two
 * are booleans, and four are nested objects. Strings and booleans go straight through JsonWriter
 * and JsonReader. Each nested object goes through an adapter fetched from the constructor's Gson
 * on first use and cached in a volatile field. write names every key in a fixed order. read takes
 * keys in any order, passes each non-null value to a builder and returns build().
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionResultParameters;
import com.uber.model.core.generated.rtapi.models.fulfillment.identifiers.TransportJobId;
import com.uber.model.core.generated.rtapi.models.payment.ExtraPaymentData;
import java.io.IOException;

/**
 * Reads and writes SelectPaymentProfileRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectPaymentProfileRequest_GsonTypeAdapter extends TypeAdapter<SelectPaymentProfileRequest> {
    private final Gson gson;
    private volatile TypeAdapter<ExtraPaymentData> extraPaymentData_adapter;
    private volatile TypeAdapter<ExpenseInfoInRequest> expenseInfoInRequest_adapter;
    private volatile TypeAdapter<TransportJobId> transportJobId_adapter;
    private volatile TypeAdapter<SerializedCheckoutActionResultParameters> serializedCheckoutActionResultParameters_adapter;

    public SelectPaymentProfileRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExtraPaymentData> extraPaymentData_adapter() {
        TypeAdapter<ExtraPaymentData> adapter = this.extraPaymentData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExtraPaymentData.class);
            this.extraPaymentData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ExpenseInfoInRequest> expenseInfoInRequest_adapter() {
        // Serves the JSON key expenseInfo. The key name differs from the ExpenseInfoInRequest type
        // it is read as.
        TypeAdapter<ExpenseInfoInRequest> adapter = this.expenseInfoInRequest_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExpenseInfoInRequest.class);
            this.expenseInfoInRequest_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TransportJobId> transportJobId_adapter() {
        TypeAdapter<TransportJobId> adapter = this.transportJobId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TransportJobId.class);
            this.transportJobId_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SerializedCheckoutActionResultParameters> serializedCheckoutActionResultParameters_adapter() {
        TypeAdapter<SerializedCheckoutActionResultParameters> adapter = this.serializedCheckoutActionResultParameters_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SerializedCheckoutActionResultParameters.class);
            this.serializedCheckoutActionResultParameters_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectPaymentProfileRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProfileId");
        // JsonWriter.value(String) writes JSON null on its own for a null string, so the three
        // string fields need no explicit check.
        jsonWriter.value(value.paymentProfileId());
        jsonWriter.name("paymentProfileUUID");
        jsonWriter.value(value.paymentProfileUUID());
        jsonWriter.name("extraPaymentData");
        if (value.extraPaymentData() == null) {
            // When the writer's serializeNulls is off, this null and the pending name are both
            // dropped from the output.
            jsonWriter.nullValue();
        } else {
            extraPaymentData_adapter().write(jsonWriter, value.extraPaymentData());
        }
        jsonWriter.name("isGoogleWalletRequest");
        // Written as a plain JSON literal, which the nextBoolean call in read accepts back.
        jsonWriter.value(value.isGoogleWalletRequest());
        jsonWriter.name("expenseInfo");
        if (value.expenseInfo() == null) {
            jsonWriter.nullValue();
        } else {
            expenseInfoInRequest_adapter().write(jsonWriter, value.expenseInfo());
        }
        jsonWriter.name("language");
        jsonWriter.value(value.language());
        jsonWriter.name("useCredits");
        jsonWriter.value(value.useCredits());
        jsonWriter.name("transportJobId");
        if (value.transportJobId() == null) {
            jsonWriter.nullValue();
        } else {
            transportJobId_adapter().write(jsonWriter, value.transportJobId());
        }
        // This key is the longest in the object and must match its case label in read exactly,
        // since the switch compares whole strings.
        jsonWriter.name("serializedCheckoutActionResultParameters");
        if (value.serializedCheckoutActionResultParameters() == null) {
            jsonWriter.nullValue();
        } else {
            serializedCheckoutActionResultParameters_adapter().write(jsonWriter, value.serializedCheckoutActionResultParameters());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectPaymentProfileRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SelectPaymentProfileRequest.Builder builder = SelectPaymentProfileRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Needed before the switch because nextString and nextBoolean both throw
            // IllegalStateException on a NULL token. {"useCredits": null} is consumed here and
            // useCredits is never set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Duplicate keys are not rejected; each occurrence calls its builder setter again with
            // the newer value.
            switch (name) {
                case "paymentProfileId":
                    builder.paymentProfileId(jsonReader.nextString());
                    break;
                case "paymentProfileUUID":
                    // nextString also accepts a JSON number and returns its text, so
                    // "paymentProfileUUID": 7 yields "7".
                    builder.paymentProfileUUID(jsonReader.nextString());
                    break;
                case "extraPaymentData":
                    builder.extraPaymentData(extraPaymentData_adapter().read(jsonReader));
                    break;
                case "isGoogleWalletRequest":
                    // nextBoolean accepts only the literals true and false.
                    // "isGoogleWalletRequest": "true" (a string) throws IllegalStateException, and
                    // so does 1.
                    builder.isGoogleWalletRequest(jsonReader.nextBoolean());
                    break;
                case "expenseInfo":
                    builder.expenseInfo(expenseInfoInRequest_adapter().read(jsonReader));
                    break;
                case "language":
                    builder.language(jsonReader.nextString());
                    break;
                case "useCredits":
                    // Like isGoogleWalletRequest, this accepts only a literal true or false.
                    builder.useCredits(jsonReader.nextBoolean());
                    break;
                case "transportJobId":
                    // The identifier is read through Gson's adapter for TransportJobId, so its
                    // accepted JSON shape is whatever that adapter reads.
                    builder.transportJobId(transportJobId_adapter().read(jsonReader));
                    break;
                case "serializedCheckoutActionResultParameters":
                    builder.serializedCheckoutActionResultParameters(serializedCheckoutActionResultParameters_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes an unrecognised key's value whole, including nested objects or
                    // arrays, keeping the loop on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Runs after endObject has consumed the closing brace, so an enclosing reader resumes
        // right after this object.
        return builder.build();
    }
}
