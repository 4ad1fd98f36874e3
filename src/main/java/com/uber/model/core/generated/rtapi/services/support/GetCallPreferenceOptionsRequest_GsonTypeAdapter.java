/*
 * Serializes a GetCallPreferenceOptionsRequest as a flat JSON object of seven fields and parses
 * one back through its builder. Each field type has a private accessor that returns a cached
 * adapter, asking the Gson instance for it only while the cache is empty. Write and read reach
 * adapters only through those accessors. The wrapped-string ids and ClientName, the list of
 * SupportedHelpPhoneAction and the HelpContext are all encoded by whatever adapter Gson resolves
 * for their type.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.help_models.HelpContext;
import com.uber.model.core.generated.edge.services.phone_support.SupportedHelpPhoneAction;
import java.io.IOException;

/**
 * Reads and writes GetCallPreferenceOptionsRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetCallPreferenceOptionsRequest_GsonTypeAdapter extends TypeAdapter<GetCallPreferenceOptionsRequest> {
    private final Gson gson;
    /**
     * Caches filled by the accessor methods below. Reading these fields directly would see null
     * before first use.
     */
    private volatile TypeAdapter<SupportContextId> supportContextId_adapter;
    private volatile TypeAdapter<SupportNodeUuid> supportNodeUuid_adapter;
    private volatile TypeAdapter<PhoneSupportTopicUuid> phoneSupportTopicUuid_adapter;
    private volatile TypeAdapter<JobUuid> jobUuid_adapter;
    private volatile TypeAdapter<ClientName> clientName_adapter;
    private volatile TypeAdapter<ImmutableList<SupportedHelpPhoneAction>> immutableList__supportedHelpPhoneAction_adapter;
    private volatile TypeAdapter<HelpContext> helpContext_adapter;

    public GetCallPreferenceOptionsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportContextId> supportContextId_adapter() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value even if another thread stores into the field meanwhile.
        TypeAdapter<SupportContextId> adapter = this.supportContextId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupportContextId.class);
            // Two threads may both reach here and both store. Each returns the adapter it fetched,
            // and the last store stays cached.
            this.supportContextId_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportNodeUuid> supportNodeUuid_adapter() {
        TypeAdapter<SupportNodeUuid> adapter = this.supportNodeUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupportNodeUuid.class);
            this.supportNodeUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PhoneSupportTopicUuid> phoneSupportTopicUuid_adapter() {
        TypeAdapter<PhoneSupportTopicUuid> adapter = this.phoneSupportTopicUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PhoneSupportTopicUuid.class);
            this.phoneSupportTopicUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<JobUuid> jobUuid_adapter() {
        TypeAdapter<JobUuid> adapter = this.jobUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(JobUuid.class);
            this.jobUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientName> clientName_adapter() {
        TypeAdapter<ClientName> adapter = this.clientName_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClientName.class);
            this.clientName_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<SupportedHelpPhoneAction>> immutableList__supportedHelpPhoneAction_adapter() {
        TypeAdapter<ImmutableList<SupportedHelpPhoneAction>> adapter = this.immutableList__supportedHelpPhoneAction_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableList<SupportedHelpPhoneAction>, so Gson is
            // asked for an adapter for that full generic type rather than for the raw list class.
            // getAdapter returns a wildcard-typed adapter here, hence the unchecked cast, which is
            // not verified at run time.
            adapter = (TypeAdapter<ImmutableList<SupportedHelpPhoneAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SupportedHelpPhoneAction.class));
            this.immutableList__supportedHelpPhoneAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpContext> helpContext_adapter() {
        TypeAdapter<HelpContext> adapter = this.helpContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpContext.class);
            this.helpContext_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetCallPreferenceOptionsRequest value) throws IOException {
        // A null request writes JSON null and no keys.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are emitted in a fixed order, contextId through helpContext, and each is present
        // even when its value is null.
        jsonWriter.beginObject();
        jsonWriter.name("contextId");
        if (value.contextId() == null) {
            jsonWriter.nullValue();
        } else {
            supportContextId_adapter().write(jsonWriter, value.contextId());
        }
        jsonWriter.name("nodeId");
        if (value.nodeId() == null) {
            jsonWriter.nullValue();
        } else {
            supportNodeUuid_adapter().write(jsonWriter, value.nodeId());
        }
        jsonWriter.name("phoneTopicId");
        if (value.phoneTopicId() == null) {
            jsonWriter.nullValue();
        } else {
            phoneSupportTopicUuid_adapter().write(jsonWriter, value.phoneTopicId());
        }
        jsonWriter.name("jobId");
        if (value.jobId() == null) {
            jsonWriter.nullValue();
        } else {
            jobUuid_adapter().write(jsonWriter, value.jobId());
        }
        jsonWriter.name("clientName");
        if (value.clientName() == null) {
            jsonWriter.nullValue();
        } else {
            clientName_adapter().write(jsonWriter, value.clientName());
        }
        // A null list is written as JSON null, while an empty list goes to the list adapter like
        // any other.
        jsonWriter.name("supportedPhoneActions");
        if (value.supportedPhoneActions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__supportedHelpPhoneAction_adapter().write(jsonWriter, value.supportedPhoneActions());
        }
        jsonWriter.name("helpContext");
        if (value.helpContext() == null) {
            jsonWriter.nullValue();
        } else {
            helpContext_adapter().write(jsonWriter, value.helpContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCallPreferenceOptionsRequest read(JsonReader jsonReader) throws IOException {
        // Handles a null token before beginObject, so JSON null yields null rather than an error.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject; if beginObject throws on a non-object token,
        // the builder is simply dropped.
        GetCallPreferenceOptionsRequest.Builder builder = GetCallPreferenceOptionsRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Explicit nulls are consumed and skipped, so the matching setter is never called with
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each case hands the reader to one adapter, which must consume exactly one value,
            // because the next loop pass expects a name.
            switch (name) {
                case "contextId":
                    builder.contextId(supportContextId_adapter().read(jsonReader));
                    break;
                case "nodeId":
                    builder.nodeId(supportNodeUuid_adapter().read(jsonReader));
                    break;
                case "phoneTopicId":
                    builder.phoneTopicId(phoneSupportTopicUuid_adapter().read(jsonReader));
                    break;
                case "jobId":
                    builder.jobId(jobUuid_adapter().read(jsonReader));
                    break;
                case "clientName":
                    builder.clientName(clientName_adapter().read(jsonReader));
                    break;
                case "supportedPhoneActions":
                    // The list adapter reads the whole JSON array here. A JSON null for this key
                    // never reaches it because of the null check above.
                    builder.supportedPhoneActions(immutableList__supportedHelpPhoneAction_adapter().read(jsonReader));
                    break;
                case "helpContext":
                    builder.helpContext(helpContext_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are dropped together with their whole value, so extra keys do
                    // not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // hasNext returned false, so the closing brace comes next and endObject consumes it.
        jsonReader.endObject();
        return builder.build();
    }
}
