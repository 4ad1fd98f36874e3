/*
 * Maps each PickPackItemDetailsBodyWidgetUnionType constant to a JSON string and back. The
 * constructor fills two lookup tables once, using each constant's @SerializedName value if it has
 * one and its enum name otherwise. read and write are then plain map lookups. Strings that match
 * no constant are read as UNKNOWN.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class PickPackItemDetailsBodyWidgetUnionType_GsonTypeAdapter extends TypeAdapter<PickPackItemDetailsBodyWidgetUnionType> {
    /**
     * The map is sized to the number of enum constants. It is a field initializer, so it exists
     * before the constructor body starts filling it.
     */
    private final HashMap<String, PickPackItemDetailsBodyWidgetUnionType> nameToConstant = new HashMap<>(((PickPackItemDetailsBodyWidgetUnionType[]) PickPackItemDetailsBodyWidgetUnionType.class.getEnumConstants()).length);
    /**
     * This is the reverse of nameToConstant. Both maps get the same name for each constant, so a
     * constant that is written reads back as itself.
     */
    private final HashMap<PickPackItemDetailsBodyWidgetUnionType, String> constantToName = new HashMap<>(((PickPackItemDetailsBodyWidgetUnionType[]) PickPackItemDetailsBodyWidgetUnionType.class.getEnumConstants()).length);

    @Override
    public PickPackItemDetailsBodyWidgetUnionType read(JsonReader jsonReader) throws IOException {
        // The JSON value is read as a string and looked up exactly, so matching is case-sensitive.
        PickPackItemDetailsBodyWidgetUnionType pickPackItemDetailsBodyWidgetUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Any string that is missing from the table, such as a name added after these constants,
        // yields UNKNOWN instead of null.
        return pickPackItemDetailsBodyWidgetUnionType == null ? PickPackItemDetailsBodyWidgetUnionType.UNKNOWN : pickPackItemDetailsBodyWidgetUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackItemDetailsBodyWidgetUnionType pickPackItemDetailsBodyWidgetUnionType) throws IOException {
        // A null constant is written as a JSON null. Otherwise the constant's mapped name is
        // written.
        jsonWriter.value(pickPackItemDetailsBodyWidgetUnionType == null ? null : this.constantToName.get(pickPackItemDetailsBodyWidgetUnionType));
    }

    public PickPackItemDetailsBodyWidgetUnionType_GsonTypeAdapter() {
        try {
            // getEnumConstants returns the constants in declaration order. The order has no effect
            // here, because every constant gets its own entry.
            for (PickPackItemDetailsBodyWidgetUnionType pickPackItemDetailsBodyWidgetUnionType : (PickPackItemDetailsBodyWidgetUnionType[]) PickPackItemDetailsBodyWidgetUnionType.class.getEnumConstants()) {
                String name = pickPackItemDetailsBodyWidgetUnionType.name();
                // An enum constant is a public field with the same name, so getField finds it. If
                // it carries @SerializedName, that value replaces the enum name on the wire.
                SerializedName serializedName = PickPackItemDetailsBodyWidgetUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, pickPackItemDetailsBodyWidgetUnionType);
                this.constantToName.put(pickPackItemDetailsBodyWidgetUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
}
