/*
 * Converts MobileRiderOnboardingResponse to and from JSON for Gson. write emits four keys in a
 * fixed order: success as a plain JSON value, then clientProgramConfig, clientEngagementState and
 * endowmentDisplay, each through its own nested adapter or as null. read accepts the keys in any
 * order, sends each recognized value to the builder and builds at the end of the object. The
 * nested adapters are fetched lazily from the Gson instance and cached in volatile fields, which
 * both write and read share.
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.crack.lunagateway.benefits.ClientEngagementState;
import com.uber.model.core.generated.crack.lunagateway.benefits.EndowmentDisplay;
import java.io.IOException;

/**
 * Reads and writes MobileRiderOnboardingResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MobileRiderOnboardingResponse_GsonTypeAdapter extends TypeAdapter<MobileRiderOnboardingResponse> {
    /**
     * The only constructor argument, matching the annotation's count of 1; used only to look up
     * the three nested adapters.
     */
    private final Gson gson;
    /**
     * Each cached adapter stays null until its lookup method first runs; volatile makes a stored
     * adapter visible across threads.
     */
    private volatile TypeAdapter<ClientProgramConfigMobile> clientProgramConfigMobile_adapter;
    private volatile TypeAdapter<ClientEngagementState> clientEngagementState_adapter;
    private volatile TypeAdapter<EndowmentDisplay> endowmentDisplay_adapter;

    public MobileRiderOnboardingResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientProgramConfigMobile> clientProgramConfigMobile_adapter() {
        // Copying the field into a local first means the null test and the returned value cannot
        // disagree if another thread stores the field meanwhile.
        TypeAdapter<ClientProgramConfigMobile> adapter = this.clientProgramConfigMobile_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClientProgramConfigMobile.class);
            this.clientProgramConfigMobile_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientEngagementState> clientEngagementState_adapter() {
        TypeAdapter<ClientEngagementState> adapter = this.clientEngagementState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClientEngagementState.class);
            this.clientEngagementState_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EndowmentDisplay> endowmentDisplay_adapter() {
        TypeAdapter<EndowmentDisplay> adapter = this.endowmentDisplay_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EndowmentDisplay.class);
            this.endowmentDisplay_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MobileRiderOnboardingResponse value) throws IOException {
        // A null response is written as a bare null, not as an object with null fields.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("success");
        // success gets no null branch, unlike the three object fields after it, and is passed
        // straight to the writer.
        jsonWriter.value(value.success());
        jsonWriter.name("clientProgramConfig");
        if (value.clientProgramConfig() == null) {
            jsonWriter.nullValue();
        } else {
            clientProgramConfigMobile_adapter().write(jsonWriter, value.clientProgramConfig());
        }
        jsonWriter.name("clientEngagementState");
        if (value.clientEngagementState() == null) {
            jsonWriter.nullValue();
        } else {
            clientEngagementState_adapter().write(jsonWriter, value.clientEngagementState());
        }
        jsonWriter.name("endowmentDisplay");
        if (value.endowmentDisplay() == null) {
            jsonWriter.nullValue();
        } else {
            endowmentDisplay_adapter().write(jsonWriter, value.endowmentDisplay());
        }
        jsonWriter.endObject();
    }

    @Override
    public MobileRiderOnboardingResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null and consumes the token, so the caller's reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MobileRiderOnboardingResponse.Builder builder = MobileRiderOnboardingResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This early null check matters most for success: nextBoolean would throw on a null
            // token, but here the key is skipped and the builder keeps whatever default it has.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "success":
                    // nextBoolean takes only a JSON true or false; a quoted "true" or a number
                    // throws instead of being converted.
                    builder.success(jsonReader.nextBoolean());
                    break;
                case "clientProgramConfig":
                    builder.clientProgramConfig(clientProgramConfigMobile_adapter().read(jsonReader));
                    break;
                case "clientEngagementState":
                    builder.clientEngagementState(clientEngagementState_adapter().read(jsonReader));
                    break;
                case "endowmentDisplay":
                    builder.endowmentDisplay(endowmentDisplay_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key is consumed whole, nested objects included, so newer server
                    // fields do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys that never appeared are simply never set on the builder before build runs.
        return builder.build();
    }
}
