/*
 * Serializes DeleteDeviceTokenRequest as a JSON object with appBuildType, deviceToken and
 * deviceTokenType, written in that order. The two enum fields are delegated to adapters taken from
 * the shared Gson on first use and then cached, while deviceToken is a plain string. Reading
 * accepts keys in any order, consumes and ignores nulls, skips unknown keys, and then the builder
 * produces the object.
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
final class DeleteDeviceTokenRequest_GsonTypeAdapter extends TypeAdapter<DeleteDeviceTokenRequest> {
    /**
     * Cached enum adapters; each stays null until its field is first met with a non-null value.
     */
    private volatile TypeAdapter<AppBuildType> appBuildType_adapter;
    private volatile TypeAdapter<DeviceTokenType> deviceTokenType_adapter;
    private final Gson gson;

    public DeleteDeviceTokenRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeleteDeviceTokenRequest deleteDeviceTokenRequest) throws IOException {
        if (deleteDeviceTokenRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("appBuildType");
        // A null enum becomes an explicit JSON null, which keeps the key in the output.
        if (deleteDeviceTokenRequest.appBuildType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appBuildType_adapter == null) {
                this.appBuildType_adapter = this.gson.getAdapter(AppBuildType.class);
            }
            this.appBuildType_adapter.write(jsonWriter, deleteDeviceTokenRequest.appBuildType());
        }
        jsonWriter.name("deviceToken");
        jsonWriter.value(deleteDeviceTokenRequest.deviceToken());
        jsonWriter.name("deviceTokenType");
        if (deleteDeviceTokenRequest.deviceTokenType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deviceTokenType_adapter == null) {
                this.deviceTokenType_adapter = this.gson.getAdapter(DeviceTokenType.class);
            }
            this.deviceTokenType_adapter.write(jsonWriter, deleteDeviceTokenRequest.deviceTokenType());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeleteDeviceTokenRequest read(JsonReader jsonReader) throws IOException {
        DeleteDeviceTokenRequest.Builder builder = DeleteDeviceTokenRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null must still be consumed to advance the reader; the builder keeps its
            // default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Key dispatch compares the hash code against three fixed values and then confirms
                // with equals. A different name with a colliding hash therefore still ends at
                // 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1553190589) {
                    if (hashCode != -1010574563) {
                        if (hashCode == 309353895 && nextName.equals("appBuildType")) {
                            c = 0;
                        }
                    } else if (nextName.equals("deviceTokenType")) {
                        c = 2;
                    }
                } else if (nextName.equals("deviceToken")) {
                    c = 1;
                }
                // The codes are 0 for appBuildType, 1 for deviceToken and 2 for deviceTokenType.
                // For example, {"deviceTokenType":"fcm"} reaches the last branch and yields FCM
                // through the DeviceTokenType adapter.
                if (c == 0) {
                    if (this.appBuildType_adapter == null) {
                        this.appBuildType_adapter = this.gson.getAdapter(AppBuildType.class);
                    }
                    builder.appBuildType((AppBuildType) this.appBuildType_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.deviceToken(jsonReader.nextString());
                } else if (c != 2) {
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
