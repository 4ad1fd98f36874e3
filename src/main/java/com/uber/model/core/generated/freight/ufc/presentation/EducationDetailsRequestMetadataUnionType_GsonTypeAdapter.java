/*
 * Lets Gson read and write EducationDetailsRequestMetadataUnionType as a JSON string. At
 * construction it reflects over the enum once and records, for each constant, either its
 * @SerializedName value or its plain name() in two opposite maps. write turns a constant into its
 * recorded string. read turns a string back into its constant, using UNKNOWN when the string was
 * never recorded, so unexpected input still yields a constant.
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
public final class EducationDetailsRequestMetadataUnionType_GsonTypeAdapter extends TypeAdapter<EducationDetailsRequestMetadataUnionType> {
    private final HashMap<EducationDetailsRequestMetadataUnionType, String> constantToName;
    private final HashMap<String, EducationDetailsRequestMetadataUnionType> nameToConstant;

    public EducationDetailsRequestMetadataUnionType_GsonTypeAdapter() {
        // Both maps get one entry per constant, so that count is used as their initial size.
        int length = (EducationDetailsRequestMetadataUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // Enum constants are public static fields named by name(), so getField succeeds for each
        // one. The NoSuchFieldException it declares is wrapped in an AssertionError instead of
        // being passed to callers.
        try {
            for (EducationDetailsRequestMetadataUnionType educationDetailsRequestMetadataUnionType : (EducationDetailsRequestMetadataUnionType[]) EducationDetailsRequestMetadataUnionType.class.getEnumConstants()) {
                String name = educationDetailsRequestMetadataUnionType.name();
                SerializedName serializedName = (SerializedName) EducationDetailsRequestMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // When two constants carry the same serialized name, nameToConstant keeps only the
                // later one. constantToName still holds an entry for both.
                this.nameToConstant.put(name, educationDetailsRequestMetadataUnionType);
                this.constantToName.put(educationDetailsRequestMetadataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, EducationDetailsRequestMetadataUnionType educationDetailsRequestMetadataUnionType) throws IOException {
        // A null constant writes a JSON null. Any other constant writes the string recorded for it
        // in the constructor.
        jsonWriter.value(educationDetailsRequestMetadataUnionType == null ? null : this.constantToName.get(educationDetailsRequestMetadataUnionType));
    }

    @Override
    public EducationDetailsRequestMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // nextString consumes the token, and the map lookup picks the constant. For example,
        // "NOT_RECORDED" gives null from get, and UNKNOWN is returned instead.
        EducationDetailsRequestMetadataUnionType educationDetailsRequestMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
        return educationDetailsRequestMetadataUnionType != null ? educationDetailsRequestMetadataUnionType : EducationDetailsRequestMetadataUnionType.UNKNOWN;
    }
}
