/*
 * Converts CreationSurfaceType constants to and from JSON strings using two lookup maps that the
 * constructor fills once. A constant's JSON name is its enum name, unless its field carries a
 * SerializedName annotation, in which case that annotation's value is used.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class CreationSurfaceType_GsonTypeAdapter extends TypeAdapter<CreationSurfaceType> {
    /**
     * Both maps hold one entry per constant and are only read after construction.
     */
    private final HashMap<CreationSurfaceType, String> constantToName;
    private final HashMap<String, CreationSurfaceType> nameToConstant;

    public CreationSurfaceType_GsonTypeAdapter() {
        int length = CreationSurfaceType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CreationSurfaceType creationSurfaceType : CreationSurfaceType.class.getEnumConstants()) {
                String name = creationSurfaceType.name();
                // When the constant's field carries the SerializedName annotation, its a() value replaces the
                // enum name in JSON.
                SerializedName serializedName = CreationSurfaceType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, creationSurfaceType);
                this.constantToName.put(creationSurfaceType, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant has a public field of the same name, so getField is not expected
            // to fail; if it does, the failure surfaces as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, CreationSurfaceType creationSurfaceType) throws IOException {
        // A null constant leaves str null, so value(str) writes a JSON null.
        String str = null;
        if (creationSurfaceType != null) {
            str = this.constantToName.get(creationSurfaceType);
        }
        jsonWriter.value(str);
    }

    @Override
    public CreationSurfaceType read(JsonReader jsonReader) throws IOException {
        // An unrecognised string, for example "NEW_SURFACE", maps to UNKNOWN rather than to null
        // or an exception.
        CreationSurfaceType creationSurfaceType = this.nameToConstant.get(jsonReader.nextString());
        return creationSurfaceType == null ? CreationSurfaceType.UNKNOWN : creationSurfaceType;
    }
}
