/*
 * Maps DeviceIntegrityFailureCode to and from JSON strings through two lookup tables that the
 * constructor builds by reflection. Reading turns an unrecognized string into _UNKNOWN_FALLBACK
 * instead of failing.
 */
package com.uber.model.core.generated.edge.services.michelangelomobileexception;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class DeviceIntegrityFailureCode_GsonTypeAdapter extends TypeAdapter<DeviceIntegrityFailureCode> {
    private final HashMap<String, DeviceIntegrityFailureCode> nameToConstant;
    private final HashMap<DeviceIntegrityFailureCode, String> constantToName;

    public DeviceIntegrityFailureCode_GsonTypeAdapter() {
        // Both maps are sized from the number of enum constants.
        int length = ((DeviceIntegrityFailureCode[]) DeviceIntegrityFailureCode.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // Serialized name is the constant's name unless overridden by @SerializedName
            for (DeviceIntegrityFailureCode value : (DeviceIntegrityFailureCode[]) DeviceIntegrityFailureCode.class.getEnumConstants()) {
                String name = value.name();
                // getField looks up the public field behind each enum constant, so it cannot miss,
                // which is why the catch only wraps an AssertionError. If two constants shared a
                // serialized name, nameToConstant would keep only the later one.
                SerializedName annotation = DeviceIntegrityFailureCode.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public DeviceIntegrityFailureCode read(JsonReader jsonReader) throws IOException {
        // A JSON null token would make nextString throw, so callers must consume nulls first. The
        // lookup is exact and case-sensitive: "rtapi.device.device_integrity" gives
        // DEVICE_INTEGRITY, while "DEVICE_INTEGRITY" gives _UNKNOWN_FALLBACK because the Java name
        // is not a key.
        DeviceIntegrityFailureCode deviceIntegrityFailureCode = this.nameToConstant.get(jsonReader.nextString());
        return deviceIntegrityFailureCode == null ? DeviceIntegrityFailureCode._UNKNOWN_FALLBACK : deviceIntegrityFailureCode;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeviceIntegrityFailureCode deviceIntegrityFailureCode) throws IOException {
        // _UNKNOWN_FALLBACK has no annotation, so it is written as "_UNKNOWN_FALLBACK"; a null
        // constant is written as JSON null.
        jsonWriter.value(deviceIntegrityFailureCode == null ? null : this.constantToName.get(deviceIntegrityFailureCode));
    }
}
