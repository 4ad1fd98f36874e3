/*
 * Maps each EducationDetailsActionUnionType constant to a JSON string and back for Gson. The
 * constructor fills two lookup tables once. Each constant's key is its @SerializedName value when
 * that annotation is present, otherwise its Java name. write looks the constant up in one table,
 * and read looks the string up in the other, falling back to UNKNOWN when the string is not found.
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
public final class EducationDetailsActionUnionType_GsonTypeAdapter extends TypeAdapter<EducationDetailsActionUnionType> {
    private final HashMap<EducationDetailsActionUnionType, String> constantToName;
    private final HashMap<String, EducationDetailsActionUnionType> nameToConstant;

    public EducationDetailsActionUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, since each constant adds exactly one
        // entry to each.
        int length = (EducationDetailsActionUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // Enum constants are public static fields named by name(), so getField finds one for each
        // constant. The checked NoSuchFieldException is rethrown as an AssertionError so the
        // constructor declares nothing.
        try {
            for (EducationDetailsActionUnionType educationDetailsActionUnionType : (EducationDetailsActionUnionType[]) EducationDetailsActionUnionType.class.getEnumConstants()) {
                String name = educationDetailsActionUnionType.name();
                SerializedName serializedName = (SerializedName) EducationDetailsActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants share a serialized name, the later one in declaration order
                // owns that name in nameToConstant, while both keep their own entry in
                // constantToName.
                this.nameToConstant.put(name, educationDetailsActionUnionType);
                this.constantToName.put(educationDetailsActionUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, EducationDetailsActionUnionType educationDetailsActionUnionType) throws IOException {
        // JsonWriter.value(String) writes a JSON null for a null string, so a null constant comes
        // out as null.
        jsonWriter.value(educationDetailsActionUnionType == null ? null : this.constantToName.get(educationDetailsActionUnionType));
    }

    @Override
    public EducationDetailsActionUnionType read(JsonReader jsonReader) throws IOException {
        // For an input such as "NOT_A_MEMBER", get returns null and the adapter answers UNKNOWN,
        // so an unrecognised string never yields a null constant.
        EducationDetailsActionUnionType educationDetailsActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        return educationDetailsActionUnionType != null ? educationDetailsActionUnionType : EducationDetailsActionUnionType.UNKNOWN;
    }
}
