/*
 * Maps InactiveButtonActionUnionType constants to and from JSON strings. The constructor builds
 * two lookup tables once, using each constant's SerializedName value when it has one and its Java
 * name otherwise. read and write only consult these tables. Strings that match no entry read back
 * as UNKNOWN instead of failing.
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
public final class InactiveButtonActionUnionType_GsonTypeAdapter extends TypeAdapter<InactiveButtonActionUnionType> {
    private final HashMap<InactiveButtonActionUnionType, String> constantToName;
    /**
     * Filled only by the constructor. If two constants shared a serialized name, this map would
     * keep the later constant, while constantToName would still hold an entry for each.
     */
    private final HashMap<String, InactiveButtonActionUnionType> nameToConstant;

    public InactiveButtonActionUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, since each constant adds exactly one
        // entry to each.
        int length = InactiveButtonActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // The serialized name is the annotation's value when present, else the constant's name.
            for (InactiveButtonActionUnionType inactiveButtonActionUnionType : InactiveButtonActionUnionType.class.getEnumConstants()) {
                String serializedName;
                // getField finds the public static field behind the constant, which is where a
                // SerializedName annotation would sit.
                SerializedName serializedNameAnnotation = InactiveButtonActionUnionType.class.getField(inactiveButtonActionUnionType.name()).getAnnotation(SerializedName.class);
                if (serializedNameAnnotation == null) {
                    serializedName = inactiveButtonActionUnionType.name();
                } else {
                    serializedName = serializedNameAnnotation.value();
                }
                this.nameToConstant.put(serializedName, inactiveButtonActionUnionType);
                this.constantToName.put(inactiveButtonActionUnionType, serializedName);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has a matching public field, so a NoSuchFieldException is
            // treated as an impossible state, not a recoverable error.
            throw new AssertionError(e);
        }
    }

    @Override
    public InactiveButtonActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString accepts only a string or number token and throws on a JSON null or object, so
        // callers have to consume nulls first, as InactiveButtonAction_GsonTypeAdapter.read does
        // before it reads type.
        InactiveButtonActionUnionType inactiveButtonActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        if (inactiveButtonActionUnionType != null) {
            return inactiveButtonActionUnionType;
        }
        // Any string missing from nameToConstant, such as a misspelt or newly added name, falls
        // back to UNKNOWN.
        return InactiveButtonActionUnionType.UNKNOWN;
    }

    @Override
    public void write(JsonWriter jsonWriter, InactiveButtonActionUnionType inactiveButtonActionUnionType) throws IOException {
        // A null constant is passed as a null String, which JsonWriter writes as JSON null.
        jsonWriter.value(inactiveButtonActionUnionType == null ? null : this.constantToName.get(inactiveButtonActionUnionType));
    }
}
