package com.uber.model.core.generated.edge.models.navigation_config_types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TabAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TabAction_GsonTypeAdapter extends TypeAdapter<TabAction> {
    private final Gson gson;
    private volatile TypeAdapter<TabActionType> tabActionType_adapter;

    public TabAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TabActionType> tabActionType_adapter() {
        TypeAdapter<TabActionType> adapter = this.tabActionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TabActionType.class);
            this.tabActionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TabAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            tabActionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("url");
        jsonWriter.value(value.url());
        jsonWriter.endObject();
    }

    @Override
    public TabAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TabAction.Builder builder = TabAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(tabActionType_adapter().read(jsonReader));
                    break;
                case "url":
                    builder.url(jsonReader.nextString());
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
