/*
 * Maps VehicleEventType constants to and from JSON strings, using two hash maps that the
 * constructor fills by reflection over the enum's fields. A SerializedName annotation on a
 * constant replaces its Java name as the wire name; otherwise the Java name is used as is. Reading
 * returns _UNKNOWN_FALLBACK for any unmatched string, so event types that are not listed do not
 * throw.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class VehicleEventType_GsonTypeAdapter extends TypeAdapter<VehicleEventType> {
    private final HashMap<String, VehicleEventType> nameToConstant;
    private final HashMap<VehicleEventType, String> constantToName;

    public VehicleEventType_GsonTypeAdapter() {
        int length = VehicleEventType.class.getEnumConstants().length;
        // Capacity is the number of constants, six. That count includes _UNKNOWN_FALLBACK, which
        // is mapped like any other constant.
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (VehicleEventType constant : VehicleEventType.class.getEnumConstants()) {
                Field field = VehicleEventType.class.getField(constant.name());
                String name = constant.name();
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField with a constant's own name cannot miss for an enum, so a failure here is
            // reported as an AssertionError instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public VehicleEventType read(JsonReader jsonReader) throws IOException {
        // For example, "VEHICLE_EVENT_TYPE_TRUNK" returns that constant, while
        // "VEHICLE_EVENT_TYPE_WINDOW" finds no entry and returns _UNKNOWN_FALLBACK.
        VehicleEventType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? VehicleEventType._UNKNOWN_FALLBACK : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleEventType constant) throws IOException {
        // Writes the stored wire name, or a JSON null for a null constant. For a constant with no
        // annotation, the wire name is its Java name.
        jsonWriter.value(constant == null ? null : this.constantToName.get(constant));
    }
}
