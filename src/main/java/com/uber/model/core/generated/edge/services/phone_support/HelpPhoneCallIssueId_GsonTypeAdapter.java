/*
 * Converts HelpPhoneCallIssueId to and from a JSON object with the keys "nodeId", "phoneTopicId",
 * "isAvailableV2" and "type". Three fields go to adapters fetched lazily from the Gson instance
 * and cached in volatile fields. The boolean is written and read directly on the stream. write
 * always emits the four keys in that order, while read takes them in any order into a builder and
 * builds after the closing brace. Changes to the JSON form of the id and union-type values belong
 * in the adapters Gson returns for those types.
 */
package com.uber.model.core.generated.edge.services.phone_support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HelpPhoneCallIssueId as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpPhoneCallIssueId_GsonTypeAdapter extends TypeAdapter<HelpPhoneCallIssueId> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its getter on first use, from either write or read.
     */
    private volatile TypeAdapter<SupportNodeUuid> supportNodeUuid_adapter;
    private volatile TypeAdapter<PhoneSupportTopicUuid> phoneSupportTopicUuid_adapter;
    private volatile TypeAdapter<HelpPhoneCallIssueIdUnionType> helpPhoneCallIssueIdUnionType_adapter;

    public HelpPhoneCallIssueId_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportNodeUuid> supportNodeUuid_adapter() {
        // The local copy keeps the check and the return on one reference. Threads that race may
        // each fetch once, and the last store remains.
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
    private TypeAdapter<HelpPhoneCallIssueIdUnionType> helpPhoneCallIssueIdUnionType_adapter() {
        TypeAdapter<HelpPhoneCallIssueIdUnionType> adapter = this.helpPhoneCallIssueIdUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpPhoneCallIssueIdUnionType.class);
            this.helpPhoneCallIssueIdUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpPhoneCallIssueId value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key name is written before its value, including when the value is null.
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
        jsonWriter.name("isAvailableV2");
        // No adapter is involved; the flag goes straight to JsonWriter.value.
        jsonWriter.value(value.isAvailableV2());
        // type is written last, after isAvailableV2, but read does not depend on this order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            helpPhoneCallIssueIdUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpPhoneCallIssueId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpPhoneCallIssueId.Builder builder = HelpPhoneCallIssueId.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are skipped before dispatch, so the adapters below never see a JSON null, and
            // the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "nodeId":
                    builder.nodeId(supportNodeUuid_adapter().read(jsonReader));
                    break;
                case "phoneTopicId":
                    builder.phoneTopicId(phoneSupportTopicUuid_adapter().read(jsonReader));
                    break;
                case "isAvailableV2":
                    // nextBoolean needs a JSON true or false token. A quoted "true" or a number
                    // makes it throw IllegalStateException.
                    builder.isAvailableV2(jsonReader.nextBoolean());
                    break;
                case "type":
                    builder.type(helpPhoneCallIssueIdUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key is consumed whole and ignored, so extra fields in the JSON do
                    // not stop reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, and build() then runs once with whatever fields
        // were set.
        jsonReader.endObject();
        return builder.build();
    }
}
