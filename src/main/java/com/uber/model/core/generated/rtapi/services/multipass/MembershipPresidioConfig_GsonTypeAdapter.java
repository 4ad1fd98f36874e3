package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipPresidioConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipPresidioConfig_GsonTypeAdapter extends TypeAdapter<MembershipPresidioConfig> {
    private final Gson gson;
    private volatile TypeAdapter<WebviewType> webviewType_adapter;

    public MembershipPresidioConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WebviewType> webviewType_adapter() {
        TypeAdapter<WebviewType> adapter = this.webviewType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WebviewType.class);
            this.webviewType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipPresidioConfig value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("webviewType");
        if (value.webviewType() == null) {
            jsonWriter.nullValue();
        } else {
            webviewType_adapter().write(jsonWriter, value.webviewType());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipPresidioConfig read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipPresidioConfig.Builder builder = MembershipPresidioConfig.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "webviewType":
                    builder.webviewType(webviewType_adapter().read(jsonReader));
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
