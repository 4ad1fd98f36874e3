/*
 * Converts GetPreCheckoutActionsRequest to and from a JSON object with seven fields: three UUID
 * fields, a use-case key read as a string, and three nested objects. Nested values go through four
 * adapters from the Gson instance passed to the constructor, each fetched on first use and cached
 * in a volatile field; the one UUID adapter serves all three UUID fields. Writing emits the fields
 * in a fixed order, while reading accepts any order, hands each value to the builder and builds
 * after the closing brace.
 */
package com.uber.model.core.generated.edge.services.money.checkout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.money.checkoutpresentation.models.ordercheckout.BusinessProfileParameters;
import com.uber.model.core.generated.money.generated.common.checkout.actionresult.EstimatedPaymentPlan;
import com.uber.model.core.generated.money.generated.common.ordercontext.OrderContext;
import java.io.IOException;

/**
 * Reads and writes GetPreCheckoutActionsRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetPreCheckoutActionsRequest_GsonTypeAdapter extends TypeAdapter<GetPreCheckoutActionsRequest> {
    private final Gson gson;
    /**
     * This UUID is the one imported from the basic schemas package, not the mobileorchestrator
     * UUID, so its adapter is whatever Gson resolves for that class.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<EstimatedPaymentPlan> estimatedPaymentPlan_adapter;
    private volatile TypeAdapter<BusinessProfileParameters> businessProfileParameters_adapter;
    private volatile TypeAdapter<OrderContext> orderContext_adapter;

    public GetPreCheckoutActionsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            // Two threads may both reach this line; each stores an adapter from the same Gson, and
            // the volatile write makes the stored one visible to other threads.
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EstimatedPaymentPlan> estimatedPaymentPlan_adapter() {
        TypeAdapter<EstimatedPaymentPlan> adapter = this.estimatedPaymentPlan_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EstimatedPaymentPlan.class);
            this.estimatedPaymentPlan_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BusinessProfileParameters> businessProfileParameters_adapter() {
        TypeAdapter<BusinessProfileParameters> adapter = this.businessProfileParameters_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BusinessProfileParameters.class);
            this.businessProfileParameters_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderContext> orderContext_adapter() {
        TypeAdapter<OrderContext> adapter = this.orderContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderContext.class);
            this.orderContext_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPreCheckoutActionsRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userUUID");
        // Each UUID field is null-checked on its own, so a request with only userUUID set still
        // writes checkoutSessionUUID and jobUUID as null, subject to the writer's serializeNulls
        // setting.
        if (value.userUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.userUUID());
        }
        jsonWriter.name("checkoutSessionUUID");
        if (value.checkoutSessionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.checkoutSessionUUID());
        }
        jsonWriter.name("jobUUID");
        if (value.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.jobUUID());
        }
        jsonWriter.name("useCaseKey");
        // A null useCaseKey goes to JsonWriter.value, which writes a null value itself, so this
        // field needs no branch.
        jsonWriter.value(value.useCaseKey());
        jsonWriter.name("estimatedPaymentPlan");
        if (value.estimatedPaymentPlan() == null) {
            jsonWriter.nullValue();
        } else {
            estimatedPaymentPlan_adapter().write(jsonWriter, value.estimatedPaymentPlan());
        }
        jsonWriter.name("businessProfileParameters");
        if (value.businessProfileParameters() == null) {
            jsonWriter.nullValue();
        } else {
            businessProfileParameters_adapter().write(jsonWriter, value.businessProfileParameters());
        }
        jsonWriter.name("orderContext");
        if (value.orderContext() == null) {
            jsonWriter.nullValue();
        } else {
            orderContext_adapter().write(jsonWriter, value.orderContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPreCheckoutActionsRequest read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null rather than an empty request; any other non-object
        // token makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetPreCheckoutActionsRequest.Builder builder = GetPreCheckoutActionsRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // If a name appears twice, the builder receives both values in order, so the later one
            // is passed last.
            String name = jsonReader.nextName();
            // Consuming nulls first matters most for useCaseKey, since nextString throws on a NULL
            // token; for the nested fields it keeps a JSON null away from their adapters.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "userUUID":
                    builder.userUUID(uUID_adapter().read(jsonReader));
                    break;
                case "checkoutSessionUUID":
                    builder.checkoutSessionUUID(uUID_adapter().read(jsonReader));
                    break;
                case "jobUUID":
                    builder.jobUUID(uUID_adapter().read(jsonReader));
                    break;
                case "useCaseKey":
                    // nextString also takes a number token, so a useCaseKey of 7 arrives as the
                    // string "7".
                    builder.useCaseKey(jsonReader.nextString());
                    break;
                case "estimatedPaymentPlan":
                    builder.estimatedPaymentPlan(estimatedPaymentPlan_adapter().read(jsonReader));
                    break;
                case "businessProfileParameters":
                    builder.businessProfileParameters(businessProfileParameters_adapter().read(jsonReader));
                    break;
                case "orderContext":
                    builder.orderContext(orderContext_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested objects and arrays
                    // included, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so an enclosing reader resumes at the next token.
        jsonReader.endObject();
        return builder.build();
    }
}
