/*
 * Serializes CreateDeviceTokenRequest to a JSON object and back. Writing emits six keys in a fixed
 * order. The deprecated string fields, deviceToken and the boolean tokenFromCache are written as
 * plain values. The two enum fields go through the AppBuildType and DeviceTokenType adapters from
 * the shared Gson, each fetched on first use and cached in its own field. Reading accepts keys in
 * any order, skips unknown keys, ignores JSON nulls and builds the request at the end.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CreateDeviceTokenRequest_GsonTypeAdapter extends TypeAdapter<CreateDeviceTokenRequest> {
    /**
     * Lazily cached enum adapters; each stays null until its field is first written or read with a
     * non-null value.
     */
    private volatile TypeAdapter<AppBuildType> appBuildType_adapter;
    private volatile TypeAdapter<DeviceTokenType> deviceTokenType_adapter;
    private final Gson gson;

    public CreateDeviceTokenRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateDeviceTokenRequest createDeviceTokenRequest) throws IOException {
        if (createDeviceTokenRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // deprecated_appBuildType and deprecated_deviceTokenType are written as raw values,
        // separate from the enum-typed appBuildType and deviceTokenType keys written further down.
        jsonWriter.name("deprecated_appBuildType");
        jsonWriter.value(createDeviceTokenRequest.deprecated_appBuildType());
        jsonWriter.name("deviceToken");
        jsonWriter.value(createDeviceTokenRequest.deviceToken());
        jsonWriter.name("deprecated_deviceTokenType");
        jsonWriter.value(createDeviceTokenRequest.deprecated_deviceTokenType());
        jsonWriter.name("tokenFromCache");
        jsonWriter.value(createDeviceTokenRequest.tokenFromCache());
        jsonWriter.name("appBuildType");
        // A null enum is written as an explicit null, so the key is still present in the output.
        if (createDeviceTokenRequest.appBuildType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appBuildType_adapter == null) {
                this.appBuildType_adapter = this.gson.getAdapter(AppBuildType.class);
            }
            this.appBuildType_adapter.write(jsonWriter, createDeviceTokenRequest.appBuildType());
        }
        jsonWriter.name("deviceTokenType");
        if (createDeviceTokenRequest.deviceTokenType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deviceTokenType_adapter == null) {
                this.deviceTokenType_adapter = this.gson.getAdapter(DeviceTokenType.class);
            }
            this.deviceTokenType_adapter.write(jsonWriter, createDeviceTokenRequest.deviceTokenType());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreateDeviceTokenRequest read(JsonReader jsonReader) throws IOException {
        CreateDeviceTokenRequest.Builder builder = CreateDeviceTokenRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed so the reader advances, and the matching
            // builder field is left untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c;
                // Turns the key into a code. Codes 0 to 5 follow the order of the branches below,
                // and 65535 marks an unknown key.
                switch (nextName) {
                    case "tokenFromCache":
                        c = 3;
                        break;
                    case "deviceToken":
                        c = 1;
                        break;
                    case "deprecated_appBuildType":
                        c = 0;
                        break;
                    case "deprecated_deviceTokenType":
                        c = 2;
                        break;
                    case "appBuildType":
                        c = 4;
                        break;
                    case "deviceTokenType":
                        c = 5;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    builder.deprecated_appBuildType(jsonReader.nextString());
                } else if (c == 1) {
                    builder.deviceToken(jsonReader.nextString());
                } else if (c == 2) {
                    builder.deprecated_deviceTokenType(jsonReader.nextString());
                } else if (c == 3) {
                    // tokenFromCache must be a JSON boolean; nextBoolean throws on a string such
                    // as "true".
                    builder.tokenFromCache(jsonReader.nextBoolean());
                } else if (c == 4) {
                    if (this.appBuildType_adapter == null) {
                        this.appBuildType_adapter = this.gson.getAdapter(AppBuildType.class);
                    }
                    // Enum strings go through the AppBuildType adapter. For example,
                    // "helixproduction" becomes HELIXPRODUCTION, and an unlisted string becomes
                    // UNKNOWN.
                    builder.appBuildType((AppBuildType) this.appBuildType_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.deviceTokenType_adapter == null) {
                        this.deviceTokenType_adapter = this.gson.getAdapter(DeviceTokenType.class);
                    }
                    builder.deviceTokenType((DeviceTokenType) this.deviceTokenType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
