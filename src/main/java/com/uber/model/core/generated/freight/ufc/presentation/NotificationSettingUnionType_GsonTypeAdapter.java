/*
 * Maps NotificationSettingUnionType constants to and from JSON strings, using two tables filled
 * once in the constructor from the enum's constants. A constant's wire name is its field's
 * SerializedName value when that annotation is present, and otherwise its Java name. read maps
 * unknown strings to UNKNOWN_FALLBACK, and write emits the table's name for a constant or a JSON
 * null.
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
public final class NotificationSettingUnionType_GsonTypeAdapter extends TypeAdapter<NotificationSettingUnionType> {
    private final HashMap<String, NotificationSettingUnionType> nameToConstant;
    private final HashMap<NotificationSettingUnionType, String> constantToName;

    public NotificationSettingUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count, since each constant adds one entry to each.
        int length = NotificationSettingUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (NotificationSettingUnionType notificationSettingUnionType : NotificationSettingUnionType.class.getEnumConstants()) {
                String name = notificationSettingUnionType.name();
                // The annotation is read from the public field that backs each enum constant; a
                // missing field ends in the AssertionError below.
                SerializedName serializedName = NotificationSettingUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, notificationSettingUnionType);
                this.constantToName.put(notificationSettingUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public NotificationSettingUnionType read(JsonReader jsonReader) throws IOException {
        NotificationSettingUnionType notificationSettingUnionType = this.nameToConstant.get(jsonReader.nextString());
        // A string with no table entry, such as one naming a constant this enum lacks, reads as
        // UNKNOWN_FALLBACK rather than null.
        return notificationSettingUnionType == null ? NotificationSettingUnionType.UNKNOWN_FALLBACK : notificationSettingUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationSettingUnionType notificationSettingUnionType) throws IOException {
        // A null constant writes a JSON null.
        jsonWriter.value(notificationSettingUnionType == null ? null : this.constantToName.get(notificationSettingUnionType));
    }
}
