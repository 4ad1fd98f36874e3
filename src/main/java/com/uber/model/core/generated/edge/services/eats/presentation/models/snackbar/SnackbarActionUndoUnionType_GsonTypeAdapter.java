/*
 * Converts SnackbarActionUndoUnionType enum constants to and from JSON strings. The constructor
 * builds two maps over every constant. Each constant is keyed by its @SerializedName value when
 * one is present, and by its name otherwise. read looks strings up in one map, and write looks
 * constants up in the other.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class SnackbarActionUndoUnionType_GsonTypeAdapter extends TypeAdapter<SnackbarActionUndoUnionType> {
    /**
     * The reverse of nameToConstant. Both maps are filled in the same loop, so each constant and
     * its JSON name map to each other.
     */
    private final HashMap<SnackbarActionUndoUnionType, String> constantToName;
    private final HashMap<String, SnackbarActionUndoUnionType> nameToConstant;

    public SnackbarActionUndoUnionType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants.
        int length = ((SnackbarActionUndoUnionType[]) SnackbarActionUndoUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (SnackbarActionUndoUnionType value : (SnackbarActionUndoUnionType[]) SnackbarActionUndoUnionType.class.getEnumConstants()) {
                String name = value.name();
                // getField returns the public field behind the enum constant, which is where a
                // @SerializedName annotation would be found.
                SerializedName annotation = SnackbarActionUndoUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant has a field of its own name, so this branch is treated as
            // impossible and raised as an Error rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public SnackbarActionUndoUnionType read(JsonReader jsonReader) throws IOException {
        // There is no null check here. The SnackbarActionUndo adapter peeks for JSON null before
        // it calls read.
        SnackbarActionUndoUnionType snackbarActionUndoUnionType = this.nameToConstant.get(jsonReader.nextString());
        // An unrecognised string maps to UNKNOWN instead of null. Example: a string that is not
        // among the names returns UNKNOWN.
        return snackbarActionUndoUnionType == null ? SnackbarActionUndoUnionType.UNKNOWN : snackbarActionUndoUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnackbarActionUndoUnionType snackbarActionUndoUnionType) throws IOException {
        String str;
        // A null constant is written as JSON null.
        if (snackbarActionUndoUnionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(snackbarActionUndoUnionType);
        }
        jsonWriter.value(str);
    }
}
