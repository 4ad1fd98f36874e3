package com.uber.model.core.generated.edge.services.externalrewards.screens;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes AccountDataEntryScreen as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccountDataEntryScreen_GsonTypeAdapter extends TypeAdapter<AccountDataEntryScreen> {
    private final Gson gson;
    private volatile TypeAdapter<LinkingFlowOneOf> linkingFlowOneOf_adapter;

    public AccountDataEntryScreen_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LinkingFlowOneOf> linkingFlowOneOf_adapter() {
        TypeAdapter<LinkingFlowOneOf> adapter = this.linkingFlowOneOf_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LinkingFlowOneOf.class);
            this.linkingFlowOneOf_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountDataEntryScreen value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("linkingFlow");
        if (value.linkingFlow() == null) {
            jsonWriter.nullValue();
        } else {
            linkingFlowOneOf_adapter().write(jsonWriter, value.linkingFlow());
        }
        jsonWriter.endObject();
    }

    @Override
    public AccountDataEntryScreen read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AccountDataEntryScreen.Builder builder = AccountDataEntryScreen.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "linkingFlow":
                    builder.linkingFlow(linkingFlowOneOf_adapter().read(jsonReader));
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
