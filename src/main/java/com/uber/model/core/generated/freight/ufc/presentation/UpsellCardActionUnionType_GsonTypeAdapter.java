/*
 * Maps UpsellCardActionUnionType constants to and from JSON strings. The constructor builds two
 * lookup tables, one from name to constant and one from constant to name. Each name is the
 * constant's SerializedName value if it has one, otherwise its Java name. read and write only
 * consult those tables. Any incoming string the tables do not hold reads as UNKNOWN.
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
public final class UpsellCardActionUnionType_GsonTypeAdapter extends TypeAdapter<UpsellCardActionUnionType> {
    /**
     * Both maps are sized to the number of enum constants, since each constant adds exactly one
     * entry to each map.
     */
    private final HashMap<String, UpsellCardActionUnionType> nameToConstant = new HashMap<>(((UpsellCardActionUnionType[]) UpsellCardActionUnionType.class.getEnumConstants()).length);
    private final HashMap<UpsellCardActionUnionType, String> constantToName = new HashMap<>(((UpsellCardActionUnionType[]) UpsellCardActionUnionType.class.getEnumConstants()).length);

    public UpsellCardActionUnionType_GsonTypeAdapter() {
        try {
            for (UpsellCardActionUnionType value : (UpsellCardActionUnionType[]) UpsellCardActionUnionType.class.getEnumConstants()) {
                String name = value.name();
                // A serialized name on the constant takes precedence over its Java name.
                SerializedName annotation = UpsellCardActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            // Rethrown as AssertionError because reaching here would mean the enum constants and
            // their fields disagree.
            throw new AssertionError(e);
        }
    }

    @Override
    public UpsellCardActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string or number token; the enclosing object adapters consume JSON
        // null before calling here.
        UpsellCardActionUnionType upsellCardActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        // An unmapped string, for example a constant name this enum does not have, becomes UNKNOWN
        // rather than null or an error.
        return upsellCardActionUnionType == null ? UpsellCardActionUnionType.UNKNOWN : upsellCardActionUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpsellCardActionUnionType upsellCardActionUnionType) throws IOException {
        String str;
        if (upsellCardActionUnionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(upsellCardActionUnionType);
        }
        // value with a null String writes a JSON null, so a null constant round-trips as null.
        jsonWriter.value(str);
    }
}
