/*
 * Converts CreateDeviceTokenRequest to and from JSON through Gson's streaming reader and writer.
 * read fills a builder key by key and calls build only once the object has closed, while write
 * emits the two fields in a fixed order. The adapters for the two nested types are fetched from
 * the Gson instance on first use and kept in fields, and those cached adapters are the only state
 * shared across calls.
 */
package com.uber.model.core.generated.rtapi.services.notifier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CreateDeviceTokenRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreateDeviceTokenRequest_GsonTypeAdapter extends TypeAdapter<CreateDeviceTokenRequest> {
    private final Gson gson;
    /**
     * The field is volatile so a stored adapter is visible to other threads. If two threads both
     * find it null they each call getAdapter, and the later store wins.
     */
    private volatile TypeAdapter<DeviceToken> deviceToken_adapter;
    private volatile TypeAdapter<DeviceTokenType> deviceTokenType_adapter;

    public CreateDeviceTokenRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeviceToken> deviceToken_adapter() {
        // Reading the field once into a local keeps the null check and the return on the same
        // value, even if another thread writes the field in between.
        TypeAdapter<DeviceToken> adapter = this.deviceToken_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeviceToken.class);
            this.deviceToken_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeviceTokenType> deviceTokenType_adapter() {
        TypeAdapter<DeviceTokenType> adapter = this.deviceTokenType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeviceTokenType.class);
            this.deviceTokenType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateDeviceTokenRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are written even when their values are null, so an empty request comes out as
        // {"deviceToken":null,"deviceTokenType":null}.
        jsonWriter.beginObject();
        jsonWriter.name("deviceToken");
        if (value.deviceToken() == null) {
            jsonWriter.nullValue();
        } else {
            deviceToken_adapter().write(jsonWriter, value.deviceToken());
        }
        jsonWriter.name("deviceTokenType");
        if (value.deviceTokenType() == null) {
            jsonWriter.nullValue();
        } else {
            deviceTokenType_adapter().write(jsonWriter, value.deviceTokenType());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreateDeviceTokenRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Because reading starts from an empty builder, a key that is absent from the JSON leaves
        // its field null in the result.
        CreateDeviceTokenRequest.Builder builder = CreateDeviceTokenRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here before the switch, so the nested adapters are never
            // handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deviceToken":
                    builder.deviceToken(deviceToken_adapter().read(jsonReader));
                    break;
                case "deviceTokenType":
                    builder.deviceTokenType(deviceTokenType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array as well, so an unknown key
                    // with a complex value does not throw the reader out of step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
