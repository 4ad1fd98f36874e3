/*
 * Maps NotificationFrequencySettingType constants to and from JSON strings through two lookup
 * tables built once in the constructor. A constant's wire name is its Java name, unless its field
 * carries a SerializedName annotation, in which case the annotation's value is used. read turns
 * unrecognised strings into UNKNOWN, and write emits the stored name or a JSON null.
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
public final class NotificationFrequencySettingType_GsonTypeAdapter extends TypeAdapter<NotificationFrequencySettingType> {
    private final HashMap<String, NotificationFrequencySettingType> nameToConstant;
    private final HashMap<NotificationFrequencySettingType, String> constantToName;

    public NotificationFrequencySettingType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, since each constant adds exactly one
        // entry to each.
        int length = NotificationFrequencySettingType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (NotificationFrequencySettingType notificationFrequencySettingType : NotificationFrequencySettingType.class.getEnumConstants()) {
                String name = notificationFrequencySettingType.name();
                // Every enum constant is a public field of the same name, so getField finds it;
                // the lookup only serves to read the annotation.
                SerializedName serializedName = NotificationFrequencySettingType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, notificationFrequencySettingType);
                this.constantToName.put(notificationFrequencySettingType, name);
            }
        } catch (NoSuchFieldException e) {
            // Reaching this would mean a constant had no field of its own name, which the enum
            // rules out, so it is raised as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public NotificationFrequencySettingType read(JsonReader jsonReader) throws IOException {
        NotificationFrequencySettingType notificationFrequencySettingType = this.nameToConstant.get(jsonReader.nextString());
        // An input string not in the table, such as a name this enum lacks, reads as UNKNOWN
        // instead of failing or returning null.
        return notificationFrequencySettingType == null ? NotificationFrequencySettingType.UNKNOWN : notificationFrequencySettingType;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationFrequencySettingType notificationFrequencySettingType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(notificationFrequencySettingType == null ? null : this.constantToName.get(notificationFrequencySettingType));
    }
}
