/*
 * Converts DeviceTokenType to and from JSON strings with two maps built once in the constructor.
 * Each map is keyed by a constant's @SerializedName value or, when it has none, by its name. The
 * resulting wire strings are "apns", "fcm" and "UNKNOWN", and matching is exact and
 * case-sensitive.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class DeviceTokenType_GsonTypeAdapter extends TypeAdapter<DeviceTokenType> {
    private final HashMap<String, DeviceTokenType> nameToConstant;
    private final HashMap<DeviceTokenType, String> constantToName;

    public DeviceTokenType_GsonTypeAdapter() {
        int length = DeviceTokenType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (DeviceTokenType t : (DeviceTokenType[]) DeviceTokenType.class.getEnumConstants()) {
                Class cls = DeviceTokenType.class;
                String name = t.name();
                String value;
                // Reflection reads the annotation from the enum's own public field. A missing
                // field cannot happen for a listed constant, hence the AssertionError.
                SerializedName serializedName = (SerializedName) cls.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    value = serializedName.value();
                } else {
                    value = name;
                }
                this.nameToConstant.put(value, t);
                this.constantToName.put(t, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public DeviceTokenType read(JsonReader jsonReader) throws IOException {
        DeviceTokenType deviceTokenType = (DeviceTokenType) this.nameToConstant.get(jsonReader.nextString());
        // A value such as "APNS" or "gcm" has no entry and reads as UNKNOWN. The request adapters
        // shown consume JSON null before delegating here, so nextString sees a non-null token.
        return deviceTokenType == null ? DeviceTokenType.UNKNOWN : deviceTokenType;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceTokenType deviceTokenType) throws IOException {
        // Writes "apns" or "fcm", and a null constant becomes JSON null.
        jsonWriter.value(deviceTokenType == null ? null : (String) this.constantToName.get(deviceTokenType));
    }
}
