/*
 * Maps LineOfBusiness constants to and from JSON strings through two lookup tables, one per
 * direction, built once in the constructor. A constant's key is its @SerializedName value when
 * annotated and its declared name otherwise. read turns strings with no table entry into
 * _UNKNOWN_FALLBACK, and write emits JSON null for a null constant.
 */
package com.uber.model.core.generated.data.schemas.company.lob;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class LineOfBusiness_GsonTypeAdapter extends TypeAdapter<LineOfBusiness> {
    private final HashMap<String, LineOfBusiness> nameToConstant;
    private final HashMap<LineOfBusiness, String> constantToName;

    public LineOfBusiness_GsonTypeAdapter() {
        // Both maps are presized to the number of constants, since each constant adds one entry to
        // each map.
        int length = ((LineOfBusiness[]) LineOfBusiness.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (LineOfBusiness constant : (LineOfBusiness[]) LineOfBusiness.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = LineOfBusiness.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // For an enum, getField on a constant's own name finds its public field, so this catch
            // only satisfies the checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public LineOfBusiness read(JsonReader jsonReader) throws IOException {
        LineOfBusiness lineOfBusiness = this.nameToConstant.get(jsonReader.nextString());
        // nextString throws IllegalStateException on a null or non-scalar token, so only string or
        // numeric values reach the lookup.
        return lineOfBusiness == null ? LineOfBusiness._UNKNOWN_FALLBACK : lineOfBusiness;
    }

    @Override
    public void write(JsonWriter jsonWriter, LineOfBusiness lineOfBusiness) throws IOException {
        String str = null;
        if (lineOfBusiness != null) {
            str = this.constantToName.get(lineOfBusiness);
        }
        jsonWriter.value(str);
    }
}
