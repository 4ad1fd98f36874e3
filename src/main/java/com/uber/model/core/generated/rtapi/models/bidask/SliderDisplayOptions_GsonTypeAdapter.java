/*
 * Converts SliderDisplayOptions to and from JSON strings using two lookup tables. The constructor
 * builds both tables once from the enum's constants, so read and write are plain map lookups with
 * no reflection.
 */
package com.uber.model.core.generated.rtapi.models.bidask;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each SliderDisplayOptions constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class SliderDisplayOptions_GsonTypeAdapter extends TypeAdapter<SliderDisplayOptions> {
    private final HashMap<SliderDisplayOptions, String> constantToName;
    private final HashMap<String, SliderDisplayOptions> nameToConstant;

    public SliderDisplayOptions_GsonTypeAdapter() {
        SliderDisplayOptions[] constants = SliderDisplayOptions.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (SliderDisplayOptions constant : constants) {
                String name = constant.name();
                // Enum constants are public static fields, so getField finds each one by its name
                // and reads its @SerializedName. The NoSuchFieldException branch is therefore not
                // reached for a declared constant.
                SerializedName annotation = SliderDisplayOptions.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared a JSON name, nameToConstant would keep the later one,
                // while constantToName would still hold an entry for each constant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SliderDisplayOptions read(JsonReader jsonReader) throws IOException {
        // nextString expects a string or a number, and a JSON null here throws.
        // SliderDisplay_GsonTypeAdapter consumes nulls before asking any adapter for this type.
        // For example, "foo" matches no key, so it reads as UNKNOWN.
        SliderDisplayOptions constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? SliderDisplayOptions.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SliderDisplayOptions value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
