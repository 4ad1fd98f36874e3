/*
 * Converts the ButtonProductCardFooterActionUnionType enum to and from JSON strings through two
 * lookup tables built once in the constructor. A constant's wire name is its @SerializedName value
 * if its field carries one, and otherwise its Java name. read maps strings back to constants and
 * falls back to UNKNOWN. write maps constants to their names.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ButtonProductCardFooterActionUnionType_GsonTypeAdapter extends TypeAdapter<ButtonProductCardFooterActionUnionType> {
    private final HashMap<String, ButtonProductCardFooterActionUnionType> nameToConstant;
    private final HashMap<ButtonProductCardFooterActionUnionType, String> constantToName;

    public ButtonProductCardFooterActionUnionType_GsonTypeAdapter() {

        nameToConstant = new HashMap<>(((ButtonProductCardFooterActionUnionType[]) ButtonProductCardFooterActionUnionType.class.getEnumConstants()).length);
        constantToName = new HashMap<>(((ButtonProductCardFooterActionUnionType[]) ButtonProductCardFooterActionUnionType.class.getEnumConstants()).length);

        try {
            for (ButtonProductCardFooterActionUnionType constant : ((ButtonProductCardFooterActionUnionType[]) ButtonProductCardFooterActionUnionType.class.getEnumConstants())) {

                String constantName = constant.name();

                Class c = ButtonProductCardFooterActionUnionType.class;

                // Enum constants are public static fields named after the constant, so getField
                // finds each one and the AssertionError branch is not reached. The annotation can
                // only be read from the Field, not from the constant itself.
                Field field = c.getField(constantName);

                SerializedName serializedName = field.getAnnotation(SerializedName.class);


                if (serializedName == null) {
                    nameToConstant.put(constantName, constant);
                    constantToName.put(constant, constantName);
                } else {
                    nameToConstant.put(serializedName.value(), constant);
                    constantToName.put(constant, serializedName.value());
                }
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }

    }


    @Override
    public ButtonProductCardFooterActionUnionType read(JsonReader in) throws IOException {
        String json = in.nextString();
        ButtonProductCardFooterActionUnionType out = nameToConstant.get(json);
        // A string with no entry, such as "foo" when no constant uses that name, becomes UNKNOWN
        // rather than null. A JSON null token makes nextString throw instead.
        return out == null ? ButtonProductCardFooterActionUnionType.UNKNOWN : out;
    }

    @Override
    public void write(JsonWriter out, ButtonProductCardFooterActionUnionType value) throws IOException {
        out.value((value == null) ? null : constantToName.get(value));
    }

}
