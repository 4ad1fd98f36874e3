/*
 * Converts the shopping-list body widget union type enum to and from a JSON string. Both lookup
 * maps are built once in the constructor by reflecting over the enum constants, and read and write
 * then just consult them. A null enum value is written as JSON null.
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
 * Maps each PickPackShoppingListBodyWidgetUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PickPackShoppingListBodyWidgetUnionType_GsonTypeAdapter extends TypeAdapter<PickPackShoppingListBodyWidgetUnionType> {
    private final HashMap<PickPackShoppingListBodyWidgetUnionType, String> constantToName;
    private final HashMap<String, PickPackShoppingListBodyWidgetUnionType> nameToConstant;

    public PickPackShoppingListBodyWidgetUnionType_GsonTypeAdapter() {
        PickPackShoppingListBodyWidgetUnionType[] constants = PickPackShoppingListBodyWidgetUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        // Reflection uses each constant's name, which is always a public field of the enum, so a
        // NoSuchFieldException signals a broken invariant and is rethrown as AssertionError.
        try {
            for (PickPackShoppingListBodyWidgetUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = PickPackShoppingListBodyWidgetUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PickPackShoppingListBodyWidgetUnionType read(JsonReader jsonReader) throws IOException {
        // The string is matched exactly as read, with no trimming or case folding, and a miss
        // returns UNKNOWN instead of throwing. A renamed or newly added server value therefore
        // degrades to UNKNOWN.
        PickPackShoppingListBodyWidgetUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? PickPackShoppingListBodyWidgetUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackShoppingListBodyWidgetUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
