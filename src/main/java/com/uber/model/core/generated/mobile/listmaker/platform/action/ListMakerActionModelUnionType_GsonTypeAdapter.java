/*
 * Maps ListMakerActionModelUnionType constants to JSON strings and back, using two hash maps that
 * the constructor fills once from every enum constant. A constant's JSON name is the value of its
 * SerializedName annotation when present, otherwise its Java name. Reading turns any unrecognised
 * string into UNKNOWN.
 */
package com.uber.model.core.generated.mobile.listmaker.platform.action;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ListMakerActionModelUnionType_GsonTypeAdapter extends TypeAdapter<ListMakerActionModelUnionType> {
    private final HashMap<String, ListMakerActionModelUnionType> nameToConstant;
    private final HashMap<ListMakerActionModelUnionType, String> constantToName;

    public ListMakerActionModelUnionType_GsonTypeAdapter() {
        // Both maps are sized to the constant count, since each constant adds exactly one entry to
        // each.
        int length = ListMakerActionModelUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ListMakerActionModelUnionType type : ListMakerActionModelUnionType.class.getEnumConstants()) {
                String name = type.name();
                // A serialized-name annotation on the constant overrides its enum name
                SerializedName annotation = ListMakerActionModelUnionType.class.getField(name).getAnnotation(SerializedName.class);
                String value = annotation != null ? annotation.value() : name;
                this.nameToConstant.put(value, type);
                this.constantToName.put(type, value);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field named by name(), so getField finds it; the
            // checked exception is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public ListMakerActionModelUnionType read(JsonReader in) throws IOException {
        // A string with no map entry reads as UNKNOWN instead of failing. A JSON null here makes
        // nextString throw, so callers handle null before calling read.
        ListMakerActionModelUnionType listMakerActionModelUnionType = this.nameToConstant.get(in.nextString());
        return listMakerActionModelUnionType != null ? listMakerActionModelUnionType : ListMakerActionModelUnionType.UNKNOWN;
    }

    @Override
    public void write(JsonWriter out, ListMakerActionModelUnionType value) throws IOException {
        String str;
        if (value == null) {
            str = null;
        } else {
            str = this.constantToName.get(value);
        }
        // A null constant writes JSON null; every non-null constant has an entry because the
        // constructor covered all of them.
        out.value(str);
    }
}
