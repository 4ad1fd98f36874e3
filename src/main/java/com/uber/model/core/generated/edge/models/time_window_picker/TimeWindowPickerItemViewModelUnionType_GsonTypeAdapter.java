/*
 * Converts the time-window-picker item's union type enum to and from a JSON string. The
 * constructor does all the reflection once, filling two hash tables sized to the constant count
 * from a single loop. After that, read and write are single lookups, and each constant writes the
 * name that read maps back to it.
 */
package com.uber.model.core.generated.edge.models.time_window_picker;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each TimeWindowPickerItemViewModelUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class TimeWindowPickerItemViewModelUnionType_GsonTypeAdapter extends TypeAdapter<TimeWindowPickerItemViewModelUnionType> {
    private final HashMap<TimeWindowPickerItemViewModelUnionType, String> constantToName;
    private final HashMap<String, TimeWindowPickerItemViewModelUnionType> nameToConstant;

    public TimeWindowPickerItemViewModelUnionType_GsonTypeAdapter() {
        TimeWindowPickerItemViewModelUnionType[] constants = TimeWindowPickerItemViewModelUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (TimeWindowPickerItemViewModelUnionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public static field of the same name, so getField finds
                // it and its annotation can be read; the catch below is reached only if that stops
                // holding.
                SerializedName annotation = TimeWindowPickerItemViewModelUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants carry the same JSON name, the later one wins in nameToConstant,
                // while both still write that name.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public TimeWindowPickerItemViewModelUnionType read(JsonReader jsonReader) throws IOException {
        TimeWindowPickerItemViewModelUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? TimeWindowPickerItemViewModelUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimeWindowPickerItemViewModelUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
