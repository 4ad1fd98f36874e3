/*
 * Turns a recovery-action payload into JSON and back, with one key for each of five possible
 * actions plus a type key. write emits all six keys in a fixed order and writes null for any
 * member that is absent. read accepts the keys in any order and passes each present member to a
 * builder. Each member's adapter is fetched from the shared Gson the first time it is needed and
 * kept in its own volatile field, so the lookup normally happens once per adapter instance.
 */
package com.uber.model.core.generated.rtapi.services.payments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.shared.wallet.presentation.PaymentProfileLifecycleRecoveryActionEditBankCardForm;
import com.uber.model.core.generated.money.shared.wallet.presentation.PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField;
import com.uber.model.core.generated.money.shared.wallet.presentation.PaymentProfileLifecycleRecoveryActionResetBankCardForm;
import java.io.IOException;

/**
 * Reads and writes PaymentProfileLifecycleRecoveryActionPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentProfileLifecycleRecoveryActionPayload_GsonTypeAdapter extends TypeAdapter<PaymentProfileLifecycleRecoveryActionPayload> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled by its getter below; volatile makes a stored
     * adapter visible to other threads that later use this same instance.
     */
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionResetBankCardForm> paymentProfileLifecycleRecoveryActionResetBankCardForm_adapter;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionSwitchPayment> paymentProfileLifecycleRecoveryActionSwitchPayment_adapter;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionRetry> paymentProfileLifecycleRecoveryActionRetry_adapter;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField> paymentProfileLifecycleRecoveryActionHighlightBankCardFormField_adapter;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionEditBankCardForm> paymentProfileLifecycleRecoveryActionEditBankCardForm_adapter;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionPayloadUnionType> paymentProfileLifecycleRecoveryActionPayloadUnionType_adapter;

    /**
     * Only stores the Gson; no adapter is fetched here, so creating this adapter does not trigger
     * lookups of the nested types.
     */
    public PaymentProfileLifecycleRecoveryActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionResetBankCardForm> paymentProfileLifecycleRecoveryActionResetBankCardForm_adapter() {
        // One read of the volatile field, a getAdapter call when it is null, then a store; a
        // concurrent first call may repeat the lookup, and the later store replaces the earlier.
        TypeAdapter<PaymentProfileLifecycleRecoveryActionResetBankCardForm> adapter = this.paymentProfileLifecycleRecoveryActionResetBankCardForm_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionResetBankCardForm.class);
            this.paymentProfileLifecycleRecoveryActionResetBankCardForm_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionSwitchPayment> paymentProfileLifecycleRecoveryActionSwitchPayment_adapter() {
        TypeAdapter<PaymentProfileLifecycleRecoveryActionSwitchPayment> adapter = this.paymentProfileLifecycleRecoveryActionSwitchPayment_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionSwitchPayment.class);
            this.paymentProfileLifecycleRecoveryActionSwitchPayment_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionRetry> paymentProfileLifecycleRecoveryActionRetry_adapter() {
        TypeAdapter<PaymentProfileLifecycleRecoveryActionRetry> adapter = this.paymentProfileLifecycleRecoveryActionRetry_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionRetry.class);
            this.paymentProfileLifecycleRecoveryActionRetry_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField> paymentProfileLifecycleRecoveryActionHighlightBankCardFormField_adapter() {
        TypeAdapter<PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField> adapter = this.paymentProfileLifecycleRecoveryActionHighlightBankCardFormField_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionHighlightBankCardFormField.class);
            this.paymentProfileLifecycleRecoveryActionHighlightBankCardFormField_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionEditBankCardForm> paymentProfileLifecycleRecoveryActionEditBankCardForm_adapter() {
        TypeAdapter<PaymentProfileLifecycleRecoveryActionEditBankCardForm> adapter = this.paymentProfileLifecycleRecoveryActionEditBankCardForm_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionEditBankCardForm.class);
            this.paymentProfileLifecycleRecoveryActionEditBankCardForm_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionPayloadUnionType> paymentProfileLifecycleRecoveryActionPayloadUnionType_adapter() {
        TypeAdapter<PaymentProfileLifecycleRecoveryActionPayloadUnionType> adapter = this.paymentProfileLifecycleRecoveryActionPayloadUnionType_adapter;
        if (adapter == null) {
            // The union-type adapter comes from Gson like the others, so whichever adapter this
            // Gson resolves for the enum decides how an unrecognized type name reads.
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionPayloadUnionType.class);
            this.paymentProfileLifecycleRecoveryActionPayloadUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentProfileLifecycleRecoveryActionPayload value) throws IOException {
        // A null payload writes a single JSON null and no object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("resetBankCardForm");
        // Each member is checked for null before delegating, so nested adapters never receive
        // null; every key is written even when its member is absent, and with serializeNulls off
        // JsonWriter leaves out the name and the null together.
        if (value.resetBankCardForm() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionResetBankCardForm_adapter().write(jsonWriter, value.resetBankCardForm());
        }
        jsonWriter.name("switchPayment");
        if (value.switchPayment() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionSwitchPayment_adapter().write(jsonWriter, value.switchPayment());
        }
        jsonWriter.name("retryRequest");
        if (value.retryRequest() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionRetry_adapter().write(jsonWriter, value.retryRequest());
        }
        jsonWriter.name("highlightBankCardFormField");
        if (value.highlightBankCardFormField() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionHighlightBankCardFormField_adapter().write(jsonWriter, value.highlightBankCardFormField());
        }
        jsonWriter.name("editBankCardForm");
        if (value.editBankCardForm() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionEditBankCardForm_adapter().write(jsonWriter, value.editBankCardForm());
        }
        // type is written last, after the five members, though read does not depend on that order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionPayloadUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentProfileLifecycleRecoveryActionPayload read(JsonReader jsonReader) throws IOException {
        // Consuming the null with nextNull moves the reader past it; returning null without it
        // would leave the token for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentProfileLifecycleRecoveryActionPayload.Builder builder = PaymentProfileLifecycleRecoveryActionPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped before the switch, so no nested adapter is
            // called for it, including the union-type adapter whose nextString would throw on
            // null; the field stays as the builder starts it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // Each case lets the nested adapter consume the whole member value, nested objects
                // included, before the loop reads the next name.
                case "resetBankCardForm":
                    builder.resetBankCardForm(paymentProfileLifecycleRecoveryActionResetBankCardForm_adapter().read(jsonReader));
                    break;
                case "switchPayment":
                    builder.switchPayment(paymentProfileLifecycleRecoveryActionSwitchPayment_adapter().read(jsonReader));
                    break;
                case "retryRequest":
                    builder.retryRequest(paymentProfileLifecycleRecoveryActionRetry_adapter().read(jsonReader));
                    break;
                case "highlightBankCardFormField":
                    builder.highlightBankCardFormField(paymentProfileLifecycleRecoveryActionHighlightBankCardFormField_adapter().read(jsonReader));
                    break;
                case "editBankCardForm":
                    builder.editBankCardForm(paymentProfileLifecycleRecoveryActionEditBankCardForm_adapter().read(jsonReader));
                    break;
                case "type":
                    // If several member keys are present, the builder receives every one of them;
                    // this method does not check them against type.
                    builder.type(paymentProfileLifecycleRecoveryActionPayloadUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognized key is skipped value and all, so the remaining keys are
                    // still read in step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() is called once, after endObject, so the reader has consumed the closing brace
        // before the value is returned.
        return builder.build();
    }
}
