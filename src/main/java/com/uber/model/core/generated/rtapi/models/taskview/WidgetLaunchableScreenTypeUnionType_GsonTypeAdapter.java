/*
 * Builds two lookup tables once, from the enum's constants and their SerializedName annotations,
 * so each later read and write is a map lookup and not reflection. A read takes the next string
 * token and maps it to a constant. A write emits the mapped name, or JSON null for a null
 * constant.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each WidgetLaunchableScreenTypeUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class WidgetLaunchableScreenTypeUnionType_GsonTypeAdapter extends TypeAdapter<WidgetLaunchableScreenTypeUnionType> {
    /**
     * Both maps are filled only in the constructor and are not changed afterwards.
     */
    private final HashMap<WidgetLaunchableScreenTypeUnionType, String> constantToName;
    private final HashMap<String, WidgetLaunchableScreenTypeUnionType> nameToConstant;

    public WidgetLaunchableScreenTypeUnionType_GsonTypeAdapter() {
        WidgetLaunchableScreenTypeUnionType[] constants = WidgetLaunchableScreenTypeUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        // getField cannot fail for a name taken from the enum's own constants, so a
        // NoSuchFieldException is rethrown as an AssertionError rather than declared.
        try {
            for (WidgetLaunchableScreenTypeUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = WidgetLaunchableScreenTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants carried the same annotation value, the later one in declaration
                // order would win in nameToConstant, while both would map to that name in
                // constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public WidgetLaunchableScreenTypeUnionType read(JsonReader jsonReader) throws IOException {
        // A name missing from the table, such as "someOtherScreen", yields UNKNOWN instead of null
        // or an exception.
        WidgetLaunchableScreenTypeUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? WidgetLaunchableScreenTypeUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, WidgetLaunchableScreenTypeUnionType value) throws IOException {
        // JsonWriter.value given a null String writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
