/*
 * Converts SnackbarActionUnionType enum constants to and from JSON strings. The constructor walks
 * every constant and records it in two maps. Each constant is keyed by its @SerializedName value
 * when one is present, and by its name otherwise. read and write then translate with plain map
 * lookups.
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
public final class SnackbarActionUnionType_GsonTypeAdapter extends TypeAdapter<SnackbarActionUnionType> {
    /**
     * Filled in the same loop as nameToConstant, so the two maps are exact inverses.
     */
    private final HashMap<SnackbarActionUnionType, String> constantToName;
    private final HashMap<String, SnackbarActionUnionType> nameToConstant;

    public SnackbarActionUnionType_GsonTypeAdapter() {
        int length = ((SnackbarActionUnionType[]) SnackbarActionUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // getEnumConstants returns a fresh array of every constant in declaration order.
            for (SnackbarActionUnionType value : (SnackbarActionUnionType[]) SnackbarActionUnionType.class.getEnumConstants()) {
                String name = value.name();
                // Each constant is backed by a public field of the same name, which is where
                // @SerializedName would sit.
                SerializedName annotation = SnackbarActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot fail for an enum constant's own name, so a failure is surfaced as an
            // Error.
            throw new AssertionError(e);
        }
    }

    @Override
    public SnackbarActionUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string token, so a JSON null here would not be accepted. Callers
        // must filter nulls first.
        SnackbarActionUnionType snackbarActionUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Unknown strings fall back to UNKNOWN rather than null. Example: a string missing from
        // nameToConstant returns UNKNOWN.
        return snackbarActionUnionType == null ? SnackbarActionUnionType.UNKNOWN : snackbarActionUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnackbarActionUnionType snackbarActionUnionType) throws IOException {
        String str;
        // A null constant is written as JSON null through value(String).
        if (snackbarActionUnionType == null) {
            str = null;
        } else {
            str = this.constantToName.get(snackbarActionUnionType);
        }
        jsonWriter.value(str);
    }
}
