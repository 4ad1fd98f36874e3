/*
 * Translates EducationDetailsCardUnionType constants to JSON strings and back for Gson. Two hash
 * tables are built once in the constructor, keyed by each constant's @SerializedName value or,
 * when it lacks one, its name(). write uses the constant-to-string table. read uses the
 * string-to-constant table and returns UNKNOWN whenever the input string is not a key.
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
public final class EducationDetailsCardUnionType_GsonTypeAdapter extends TypeAdapter<EducationDetailsCardUnionType> {
    private final HashMap<EducationDetailsCardUnionType, String> constantToName;
    private final HashMap<String, EducationDetailsCardUnionType> nameToConstant;

    public EducationDetailsCardUnionType_GsonTypeAdapter() {
        int length = (EducationDetailsCardUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // getField works because each enum constant is a public static field of the same name. The
        // exception cannot arise for a real constant and is converted to an AssertionError.
        try {
            for (EducationDetailsCardUnionType educationDetailsCardUnionType : (EducationDetailsCardUnionType[]) EducationDetailsCardUnionType.class.getEnumConstants()) {
                String name = educationDetailsCardUnionType.name();
                SerializedName serializedName = (SerializedName) EducationDetailsCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // A serialized name shared by two constants maps back only to the later one.
                // Writing either constant still gives that shared name.
                this.nameToConstant.put(name, educationDetailsCardUnionType);
                this.constantToName.put(educationDetailsCardUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, EducationDetailsCardUnionType educationDetailsCardUnionType) throws IOException {
        // A null constant is written as JSON null, because value(String) treats a null argument
        // that way.
        jsonWriter.value(educationDetailsCardUnionType == null ? null : this.constantToName.get(educationDetailsCardUnionType));
    }

    @Override
    public EducationDetailsCardUnionType read(JsonReader jsonReader) throws IOException {
        // read always returns a constant for a string token: for instance "SOME_NEW_KIND" finds no
        // key, get gives null, and UNKNOWN is returned in its place.
        EducationDetailsCardUnionType educationDetailsCardUnionType = this.nameToConstant.get(jsonReader.nextString());
        return educationDetailsCardUnionType != null ? educationDetailsCardUnionType : EducationDetailsCardUnionType.UNKNOWN;
    }
}
