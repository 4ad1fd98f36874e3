/*
 * Converts a WorkflowStepResultData to and from JSON for Gson, covering eight step-result payloads
 * plus a type tag. write emits one key per payload and then type, always in the same order. read
 * accepts the keys in any order, sends each to the adapter for its Java type and gathers the
 * results on a builder. Each of the nine nested adapters is fetched from the constructor's Gson on
 * first use and cached in a volatile field, so a payload type that never appears is never looked
 * up. Nothing here checks that type agrees with which payload is set; each field is copied on its
 * own.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes WorkflowStepResultData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepResultData_GsonTypeAdapter extends TypeAdapter<WorkflowStepResultData> {
    /**
     * Supplies every nested adapter below. None of them is requested in the constructor.
     */
    private final Gson gson;
    /**
     * Each of these adapter fields stays null until its getter first runs. They are volatile so
     * that a stored adapter is visible to other threads.
     */
    private volatile TypeAdapter<PaymentMethodAuthenticationStepResult> paymentMethodAuthenticationStepResult_adapter;
    private volatile TypeAdapter<BankAccountEducationStepResult> bankAccountEducationStepResult_adapter;
    private volatile TypeAdapter<FlowStatusDisplayStepResult> flowStatusDisplayStepResult_adapter;
    private volatile TypeAdapter<WebPaymentFormStepResult> webPaymentFormStepResult_adapter;
    private volatile TypeAdapter<RiskStepResult> riskStepResult_adapter;
    private volatile TypeAdapter<PaypalDisbursementTermsAndConditionsStepResult> paypalDisbursementTermsAndConditionsStepResult_adapter;
    private volatile TypeAdapter<SnapCardFormStepResult> snapCardFormStepResult_adapter;
    private volatile TypeAdapter<AddBackingPaymentMethodStepResult> addBackingPaymentMethodStepResult_adapter;
    private volatile TypeAdapter<WorkflowStepResultDataUnionType> workflowStepResultDataUnionType_adapter;

    public WorkflowStepResultData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentMethodAuthenticationStepResult> paymentMethodAuthenticationStepResult_adapter() {
        // Copies the field into a local so it is read only once per call. Threads that race may
        // each call getAdapter, and the later store is kept. The other eight getters below follow
        // the same pattern.
        TypeAdapter<PaymentMethodAuthenticationStepResult> adapter = this.paymentMethodAuthenticationStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentMethodAuthenticationStepResult.class);
            this.paymentMethodAuthenticationStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BankAccountEducationStepResult> bankAccountEducationStepResult_adapter() {
        TypeAdapter<BankAccountEducationStepResult> adapter = this.bankAccountEducationStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BankAccountEducationStepResult.class);
            this.bankAccountEducationStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FlowStatusDisplayStepResult> flowStatusDisplayStepResult_adapter() {
        TypeAdapter<FlowStatusDisplayStepResult> adapter = this.flowStatusDisplayStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FlowStatusDisplayStepResult.class);
            this.flowStatusDisplayStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WebPaymentFormStepResult> webPaymentFormStepResult_adapter() {
        TypeAdapter<WebPaymentFormStepResult> adapter = this.webPaymentFormStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WebPaymentFormStepResult.class);
            this.webPaymentFormStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RiskStepResult> riskStepResult_adapter() {
        TypeAdapter<RiskStepResult> adapter = this.riskStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiskStepResult.class);
            this.riskStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaypalDisbursementTermsAndConditionsStepResult> paypalDisbursementTermsAndConditionsStepResult_adapter() {
        TypeAdapter<PaypalDisbursementTermsAndConditionsStepResult> adapter = this.paypalDisbursementTermsAndConditionsStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaypalDisbursementTermsAndConditionsStepResult.class);
            this.paypalDisbursementTermsAndConditionsStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SnapCardFormStepResult> snapCardFormStepResult_adapter() {
        TypeAdapter<SnapCardFormStepResult> adapter = this.snapCardFormStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SnapCardFormStepResult.class);
            this.snapCardFormStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AddBackingPaymentMethodStepResult> addBackingPaymentMethodStepResult_adapter() {
        TypeAdapter<AddBackingPaymentMethodStepResult> adapter = this.addBackingPaymentMethodStepResult_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AddBackingPaymentMethodStepResult.class);
            this.addBackingPaymentMethodStepResult_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WorkflowStepResultDataUnionType> workflowStepResultDataUnionType_adapter() {
        TypeAdapter<WorkflowStepResultDataUnionType> adapter = this.workflowStepResultDataUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WorkflowStepResultDataUnionType.class);
            this.workflowStepResultDataUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepResultData value) throws IOException {
        // A null WorkflowStepResultData is written as a single JSON null, not as an object of
        // nulls.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The JSON key here is authenticationStepResult, matching the accessor and the builder
        // setter, while the adapter type is PaymentMethodAuthenticationStepResult. Renaming the
        // key here means renaming the matching case in read as well.
        jsonWriter.name("authenticationStepResult");
        // An unset payload still produces its key with a null value. JsonWriter drops such a pair
        // when its serializeNulls setting is off.
        if (value.authenticationStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            paymentMethodAuthenticationStepResult_adapter().write(jsonWriter, value.authenticationStepResult());
        }
        jsonWriter.name("bankAccountEducationStepResult");
        if (value.bankAccountEducationStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            bankAccountEducationStepResult_adapter().write(jsonWriter, value.bankAccountEducationStepResult());
        }
        jsonWriter.name("flowStatusDisplayStepResult");
        if (value.flowStatusDisplayStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            flowStatusDisplayStepResult_adapter().write(jsonWriter, value.flowStatusDisplayStepResult());
        }
        jsonWriter.name("webPaymentFormStepResult");
        if (value.webPaymentFormStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            webPaymentFormStepResult_adapter().write(jsonWriter, value.webPaymentFormStepResult());
        }
        jsonWriter.name("riskStepResult");
        if (value.riskStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            riskStepResult_adapter().write(jsonWriter, value.riskStepResult());
        }
        jsonWriter.name("paypalDisbursementTermsAndConditionsStepResult");
        if (value.paypalDisbursementTermsAndConditionsStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            paypalDisbursementTermsAndConditionsStepResult_adapter().write(jsonWriter, value.paypalDisbursementTermsAndConditionsStepResult());
        }
        jsonWriter.name("snapCardFormStepResult");
        if (value.snapCardFormStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            snapCardFormStepResult_adapter().write(jsonWriter, value.snapCardFormStepResult());
        }
        jsonWriter.name("addBackingPaymentMethodStepResult");
        if (value.addBackingPaymentMethodStepResult() == null) {
            jsonWriter.nullValue();
        } else {
            addBackingPaymentMethodStepResult_adapter().write(jsonWriter, value.addBackingPaymentMethodStepResult());
        }
        // type is written last, after all eight payloads. read below does not depend on this
        // order, because it dispatches on each key as it arrives.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            workflowStepResultDataUnionType_adapter().write(jsonWriter, value.type());
        }
        // Closes the object opened by beginObject above. If a nested adapter throws, control never
        // reaches this line and the writer is left inside the object.
        jsonWriter.endObject();
    }

    @Override
    public WorkflowStepResultData read(JsonReader jsonReader) throws IOException {
        // peek checks for a null without consuming it. nextNull then moves past the null, so the
        // caller's reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder is made on each call, so no state carries over between reads and one
        // adapter instance can serve many reads.
        WorkflowStepResultData.Builder builder = WorkflowStepResultData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before dispatch, so the nested adapters here only get values that
            // are present. This also means a JSON null cannot clear a value that an earlier
            // duplicate key already set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // For example, {"riskStepResult":{},"type":"SOME_NAME","riskStepResult":null,"foo":1}
            // sets riskStepResult from the first entry and sets type through its adapter. It then
            // ignores the later null, skips foo, and builds with the other seven payloads unset.
            switch (name) {
                case "authenticationStepResult":
                    builder.authenticationStepResult(paymentMethodAuthenticationStepResult_adapter().read(jsonReader));
                    break;
                case "bankAccountEducationStepResult":
                    builder.bankAccountEducationStepResult(bankAccountEducationStepResult_adapter().read(jsonReader));
                    break;
                case "flowStatusDisplayStepResult":
                    builder.flowStatusDisplayStepResult(flowStatusDisplayStepResult_adapter().read(jsonReader));
                    break;
                case "webPaymentFormStepResult":
                    builder.webPaymentFormStepResult(webPaymentFormStepResult_adapter().read(jsonReader));
                    break;
                case "riskStepResult":
                    builder.riskStepResult(riskStepResult_adapter().read(jsonReader));
                    break;
                case "paypalDisbursementTermsAndConditionsStepResult":
                    builder.paypalDisbursementTermsAndConditionsStepResult(paypalDisbursementTermsAndConditionsStepResult_adapter().read(jsonReader));
                    break;
                case "snapCardFormStepResult":
                    builder.snapCardFormStepResult(snapCardFormStepResult_adapter().read(jsonReader));
                    break;
                case "addBackingPaymentMethodStepResult":
                    builder.addBackingPaymentMethodStepResult(addBackingPaymentMethodStepResult_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(workflowStepResultDataUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the unknown key's value whole, nested structures included, so the
                    // loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() sees only the fields that were set above. How it treats the unset ones is
        // decided by WorkflowStepResultData, not by this adapter.
        return builder.build();
    }
}
