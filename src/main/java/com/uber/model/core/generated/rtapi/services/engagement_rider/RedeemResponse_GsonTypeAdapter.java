/*
 * Converts RedeemResponse to and from JSON for Gson. write emits four keys in a fixed order; three
 * are objects passed to nested adapters, and redeemedBenefitDetailsUUID is written directly as a
 * value. read takes keys in any order, sets each recognized one on a builder and builds when the
 * object ends. The three nested adapters come from the Gson instance on first use and are kept in
 * volatile fields for every later write and read. The JSON key and the nested type differ for two
 * fields: messagingResponse uses the GetRewardsMessagingResponse adapter, and
 * redeemedBenefitDetails uses the RedeemedBenefitDetailsDisplay adapter.
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.crack.lunagateway.benefits.ClientEngagementState;
import com.uber.model.core.generated.crack.lunagateway.benefits.RedeemedBenefitDetailsDisplay;
import com.uber.model.core.generated.crack.lunagateway.rewards_messaging.GetRewardsMessagingResponse;
import java.io.IOException;

/**
 * Reads and writes RedeemResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RedeemResponse_GsonTypeAdapter extends TypeAdapter<RedeemResponse> {
    /**
     * The sole constructor argument, as the annotation's count of 1 states; nested adapters are
     * looked up from it.
     */
    private final Gson gson;
    /**
     * Null until first needed; volatile so that once one thread stores the adapter, other threads
     * read it instead of null.
     */
    private volatile TypeAdapter<ClientEngagementState> clientEngagementState_adapter;
    private volatile TypeAdapter<GetRewardsMessagingResponse> getRewardsMessagingResponse_adapter;
    private volatile TypeAdapter<RedeemedBenefitDetailsDisplay> redeemedBenefitDetailsDisplay_adapter;

    public RedeemResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientEngagementState> clientEngagementState_adapter() {
        // A single read of the field into a local keeps the check and the return consistent under
        // concurrent use.
        TypeAdapter<ClientEngagementState> adapter = this.clientEngagementState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClientEngagementState.class);
            this.clientEngagementState_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GetRewardsMessagingResponse> getRewardsMessagingResponse_adapter() {
        TypeAdapter<GetRewardsMessagingResponse> adapter = this.getRewardsMessagingResponse_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GetRewardsMessagingResponse.class);
            this.getRewardsMessagingResponse_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RedeemedBenefitDetailsDisplay> redeemedBenefitDetailsDisplay_adapter() {
        TypeAdapter<RedeemedBenefitDetailsDisplay> adapter = this.redeemedBenefitDetailsDisplay_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RedeemedBenefitDetailsDisplay.class);
            this.redeemedBenefitDetailsDisplay_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RedeemResponse value) throws IOException {
        // A null response is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("clientEngagementState");
        if (value.clientEngagementState() == null) {
            jsonWriter.nullValue();
        } else {
            clientEngagementState_adapter().write(jsonWriter, value.clientEngagementState());
        }
        jsonWriter.name("messagingResponse");
        if (value.messagingResponse() == null) {
            jsonWriter.nullValue();
        } else {
            getRewardsMessagingResponse_adapter().write(jsonWriter, value.messagingResponse());
        }
        jsonWriter.name("redeemedBenefitDetails");
        if (value.redeemedBenefitDetails() == null) {
            jsonWriter.nullValue();
        } else {
            redeemedBenefitDetailsDisplay_adapter().write(jsonWriter, value.redeemedBenefitDetails());
        }
        jsonWriter.name("redeemedBenefitDetailsUUID");
        // Unlike the three object fields above, the UUID has no explicit null branch and is handed
        // to JsonWriter.value as it is.
        jsonWriter.value(value.redeemedBenefitDetailsUUID());
        jsonWriter.endObject();
    }

    @Override
    public RedeemResponse read(JsonReader jsonReader) throws IOException {
        // A top-level null returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RedeemResponse.Builder builder = RedeemResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so a null under a known key leaves that
            // builder field unset instead of reaching nextString or a nested adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "clientEngagementState":
                    builder.clientEngagementState(clientEngagementState_adapter().read(jsonReader));
                    break;
                case "messagingResponse":
                    // The key messagingResponse is read with the GetRewardsMessagingResponse
                    // adapter, the same one write uses for this field.
                    builder.messagingResponse(getRewardsMessagingResponse_adapter().read(jsonReader));
                    break;
                case "redeemedBenefitDetails":
                    builder.redeemedBenefitDetails(redeemedBenefitDetailsDisplay_adapter().read(jsonReader));
                    break;
                case "redeemedBenefitDetailsUUID":
                    // nextString also accepts a JSON number and returns its text, so 123 would be
                    // stored as "123"; an object or array here throws.
                    builder.redeemedBenefitDetailsUUID(jsonReader.nextString());
                    break;
                default:
                    // Unrecognized keys are skipped with their whole value, however deeply nested.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Only keys that appeared with a non-null value were set on the builder.
        return builder.build();
    }
}
