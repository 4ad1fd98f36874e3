/*
 * Maps SavedSearchNotificationSettingUnionType constants to and from JSON strings. The constructor
 * walks the enum constants once and fills two maps, one from name to constant and one from
 * constant to name. After that, read and write only look up those maps. An unrecognised string
 * reads as UNKNOWN_FALLBACK instead of raising an error.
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
public final class SavedSearchNotificationSettingUnionType_GsonTypeAdapter extends TypeAdapter<SavedSearchNotificationSettingUnionType> {
    /**
     * Lookup from JSON text to constant, used by read. When two constants share a name, the later
     * constant's entry is the one kept.
     */
    private final HashMap<String, SavedSearchNotificationSettingUnionType> nameToConstant;
    /**
     * Reverse lookup used by write. It holds one entry for every constant, keyed by the constant.
     */
    private final HashMap<SavedSearchNotificationSettingUnionType, String> constantToName;

    public SavedSearchNotificationSettingUnionType_GsonTypeAdapter() {
        // The constant count is used as the starting capacity for both maps.
        int length = SavedSearchNotificationSettingUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            Object[] enumConstants = SavedSearchNotificationSettingUnionType.class.getEnumConstants();
            int length2 = enumConstants.length;
            int i = 0;
            while (i < length2) {
                SavedSearchNotificationSettingUnionType savedSearchNotificationSettingUnionType = (SavedSearchNotificationSettingUnionType) enumConstants[i];
                String name = savedSearchNotificationSettingUnionType.name();
                // When the constant's field carries a SerializedName annotation, its value() replaces the
                // enum name for both reading and writing. If two constants end up with one name,
                // reading returns the later constant.
                SerializedName serializedName = SavedSearchNotificationSettingUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, savedSearchNotificationSettingUnionType);
                this.constantToName.put(savedSearchNotificationSettingUnionType, name);
                i++;
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of its enum, so getField cannot fail for a
            // name taken from name(). The checked exception is therefore rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public SavedSearchNotificationSettingUnionType read(JsonReader jsonReader) throws IOException {
        // The lookup is an exact, case-sensitive match. For example, an input string that matches
        // no key gets null from the map, and the next line turns that null into UNKNOWN_FALLBACK.
        SavedSearchNotificationSettingUnionType savedSearchNotificationSettingUnionType = this.nameToConstant.get(jsonReader.nextString());
        return savedSearchNotificationSettingUnionType == null ? SavedSearchNotificationSettingUnionType.UNKNOWN_FALLBACK : savedSearchNotificationSettingUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchNotificationSettingUnionType savedSearchNotificationSettingUnionType) throws IOException {
        // A null constant produces a null string, which the writer emits as JSON null.
        String str = savedSearchNotificationSettingUnionType == null ? null : this.constantToName.get(savedSearchNotificationSettingUnionType);
        jsonWriter.value(str);
    }
}
