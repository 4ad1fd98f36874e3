/*
 * Converts SortAndFilterActionUnionType enum constants to and from JSON strings for Gson. The
 * constructor uses reflection once to build two lookup maps. Each map is keyed by the constant's
 * SerializedName value when that annotation is present, and by its enum name otherwise. read and
 * write then only consult these maps. A string that matches no name reads back as UNKNOWN instead
 * of failing or yielding null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class SortAndFilterActionUnionType_GsonTypeAdapter extends TypeAdapter<SortAndFilterActionUnionType> {
    /**
     * Inverse of nameToConstant. Both maps are filled in the same loop iteration, so every name
     * maps back to the constant that produced it.
     */
    private final HashMap<SortAndFilterActionUnionType, String> constantToName;
    private final HashMap<String, SortAndFilterActionUnionType> nameToConstant;

    public SortAndFilterActionUnionType_GsonTypeAdapter() {
        int length = SortAndFilterActionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            SortAndFilterActionUnionType[] values = SortAndFilterActionUnionType.class.getEnumConstants();
            int length2 = values.length;
            // Map each constant to its serialized name, preferring the annotation's value over the enum name.
            for (int i = 0; i < length2; i++) {
                Class<SortAndFilterActionUnionType> cls = SortAndFilterActionUnionType.class;
                SortAndFilterActionUnionType value = values[i];
                String name = value.name();
                // getField finds the public field that backs the enum constant, which is where a
                // SerializedName annotation on that constant is stored.
                Field field = cls.getField(name);
                SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            // An enum constant always has a matching public field, so this branch is treated as
            // impossible rather than as a recoverable error.
            throw new AssertionError(e);
        }
    }

    @Override
    public SortAndFilterActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a non-string token such as a JSON null. A string with no entry,
        // e.g. "foo", gets null from the map and becomes UNKNOWN.
        SortAndFilterActionUnionType valueOf = this.nameToConstant.get(jsonReader.nextString());
        if (valueOf == null) {
            return SortAndFilterActionUnionType.UNKNOWN;
        }
        return valueOf;
    }

    @Override
    public void write(JsonWriter jsonWriter, SortAndFilterActionUnionType sortAndFilterActionUnionType) throws IOException {
        // A null constant writes a JSON null. Otherwise the name chosen in the constructor is
        // written, so an annotated constant round-trips through its annotation value.
        jsonWriter.value(sortAndFilterActionUnionType == null ? null : this.constantToName.get(sortAndFilterActionUnionType));
    }
}
