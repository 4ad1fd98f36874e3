/*
 * Maps AppointmentType constants to JSON strings and back using two lookup tables filled once in
 * the constructor. Each constant's wire name is its Java name unless its field carries
 * @SerializedName, in which case the annotation's value is used in both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class AppointmentType_GsonTypeAdapter extends TypeAdapter<AppointmentType> {
    private final HashMap<AppointmentType, String> constantToName;
    /**
     * Sized up front to the number of constants.
     */
    private final HashMap<String, AppointmentType> nameToConstant = new HashMap<>(((AppointmentType[]) AppointmentType.class.getEnumConstants()).length);

    public AppointmentType_GsonTypeAdapter() {
        int i = 0;
        int length = ((AppointmentType[]) AppointmentType.class.getEnumConstants()).length;
        this.constantToName = new HashMap<>(length);
        try {
            int length2 = ((AppointmentType[]) AppointmentType.class.getEnumConstants()).length;
            while (i < length2) {
                Class cls = AppointmentType.class;
                AppointmentType appointmentType = ((AppointmentType[]) cls.getEnumConstants())[i];
                String name = appointmentType.name();
                // getField succeeds because each enum constant is a public static field named
                // after it. When the annotation is present, it overrides the name in both maps.
                SerializedName annotation = cls.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, appointmentType);
                this.constantToName.put(appointmentType, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            // This cannot occur for names taken from the enum's own constants, so it is raised as
            // an AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public AppointmentType read(JsonReader jsonReader) throws IOException {
        AppointmentType appointmentType = this.nameToConstant.get(jsonReader.nextString());
        // A string with no matching entry, such as "NOON", reads as UNKNOWN instead of null.
        return appointmentType == null ? AppointmentType.UNKNOWN : appointmentType;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppointmentType appointmentType) throws IOException {
        // A null constant reaches value(null), which writes JSON null.
        jsonWriter.value(appointmentType == null ? null : this.constantToName.get(appointmentType));
    }
}
