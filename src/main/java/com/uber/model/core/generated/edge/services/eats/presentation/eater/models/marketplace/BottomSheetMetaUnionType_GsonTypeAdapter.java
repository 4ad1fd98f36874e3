/*
 * Builds two lookup tables once, in the constructor, from the enum's constants and their
 * SerializedName annotations. Every later read and write uses only those tables, with no
 * reflection per call. read turns any string that matches no entry into UNKNOWN instead of null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each BottomSheetMetaUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class BottomSheetMetaUnionType_GsonTypeAdapter extends TypeAdapter<BottomSheetMetaUnionType> {
    private final HashMap<BottomSheetMetaUnionType, String> constantToName;
    private final HashMap<String, BottomSheetMetaUnionType> nameToConstant;

    public BottomSheetMetaUnionType_GsonTypeAdapter() {
        // getEnumConstants returns the constants in declaration order, and that order decides
        // which constant wins when two names collide.
        BottomSheetMetaUnionType[] constants = BottomSheetMetaUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (BottomSheetMetaUnionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public field named by name(), so getField finds it. Only
                // value() is registered, so any alternate names listed on the annotation read as
                // UNKNOWN.
                SerializedName annotation = BottomSheetMetaUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants map to the same JSON name, nameToConstant keeps the later one
                // while constantToName still holds both.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // The checked exception is rethrown as AssertionError, an unchecked Error, so the
            // constructor declares no checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public BottomSheetMetaUnionType read(JsonReader jsonReader) throws IOException {
        // There is no null check. A JSON null token here makes nextString throw
        // IllegalStateException instead of returning UNKNOWN.
        BottomSheetMetaUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? BottomSheetMetaUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BottomSheetMetaUnionType value) throws IOException {
        // Every constant was put into constantToName, so a non-null value always maps to a string,
        // and null writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
