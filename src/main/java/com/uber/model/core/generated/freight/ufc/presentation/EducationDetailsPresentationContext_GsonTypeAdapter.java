/*
 * Serialises EducationDetailsPresentationContext constants as JSON strings for Gson and parses
 * them back. The constructor walks the constants once and fills a forward table and a reverse
 * table, using each constant's @SerializedName value when it has one and its name() otherwise.
 * write reads the forward table. read reads the reverse table and substitutes UNKNOWN for any
 * string that does not match.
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
public final class EducationDetailsPresentationContext_GsonTypeAdapter extends TypeAdapter<EducationDetailsPresentationContext> {
    private final HashMap<EducationDetailsPresentationContext, String> constantToName;
    private final HashMap<String, EducationDetailsPresentationContext> nameToConstant;

    public EducationDetailsPresentationContext_GsonTypeAdapter() {
        // The constant count sizes both tables, because the loop adds one entry to each table per
        // constant.
        int length = (EducationDetailsPresentationContext.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        // getField cannot miss for a real enum constant, since the constant is a public static
        // field with that name. The checked exception is therefore wrapped in an AssertionError.
        try {
            for (EducationDetailsPresentationContext educationDetailsPresentationContext : (EducationDetailsPresentationContext[]) EducationDetailsPresentationContext.class.getEnumConstants()) {
                String name = educationDetailsPresentationContext.name();
                SerializedName serializedName = (SerializedName) EducationDetailsPresentationContext.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Duplicate serialized names make the later constant the only one read back under
                // that name. Writing still gives each constant its own entry.
                this.nameToConstant.put(name, educationDetailsPresentationContext);
                this.constantToName.put(educationDetailsPresentationContext, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, EducationDetailsPresentationContext educationDetailsPresentationContext) throws IOException {
        // null is passed through as a JSON null, because JsonWriter.value(String) writes nullValue
        // for a null argument.
        jsonWriter.value(educationDetailsPresentationContext == null ? null : this.constantToName.get(educationDetailsPresentationContext));
    }

    @Override
    public EducationDetailsPresentationContext read(JsonReader jsonReader) throws IOException {
        // The string token is looked up. For an input like "UNLISTED", the lookup gives null and
        // UNKNOWN is returned, so callers get a constant for every string read.
        EducationDetailsPresentationContext educationDetailsPresentationContext = this.nameToConstant.get(jsonReader.nextString());
        return educationDetailsPresentationContext != null ? educationDetailsPresentationContext : EducationDetailsPresentationContext.UNKNOWN;
    }
}
