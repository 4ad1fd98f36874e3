/*
 * Converts SavedSearchesSortType constants to and from JSON strings through two maps that the
 * constructor builds once by reflection. Each constant is keyed by its SerializedName value when
 * its field has one, and by its declared name otherwise, so write and read use the same spelling.
 * read turns any unlisted string into UNKNOWN instead of failing, and write turns null into JSON
 * null.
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
public final class SavedSearchesSortType_GsonTypeAdapter extends TypeAdapter<SavedSearchesSortType> {
    private final HashMap<String, SavedSearchesSortType> nameToConstant;
    private final HashMap<SavedSearchesSortType, String> constantToName;

    public SavedSearchesSortType_GsonTypeAdapter() {
        // Both maps start at the constant count, which is five for this enum, because each
        // constant adds one entry to each map.
        int length1 = ((SavedSearchesSortType[]) SavedSearchesSortType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length1);
        this.constantToName = new HashMap<>(length1);
        try {
            for (SavedSearchesSortType savedSearchesSortType : (SavedSearchesSortType[]) SavedSearchesSortType.class.getEnumConstants()) {
                String variableName = savedSearchesSortType.name();
                // getField looks up the public static field behind the constant; every enum
                // constant has one, so NoSuchFieldException is turned into an AssertionError.
                Field field = SavedSearchesSortType.class.getField(variableName);
                // An annotated serialized name overrides the constant's own name.
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    variableName = serializedName.value();
                }
                this.nameToConstant.put(variableName, savedSearchesSortType);
                this.constantToName.put(savedSearchesSortType, variableName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SavedSearchesSortType read(JsonReader jsonReader) throws IOException {
        // A string such as "RELEVANCE" is not a key, so get returns null and UNKNOWN is returned.
        SavedSearchesSortType savedSearchesSortType = this.nameToConstant.get(jsonReader.nextString());
        return savedSearchesSortType == null ? SavedSearchesSortType.UNKNOWN : savedSearchesSortType;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedSearchesSortType savedSearchesSortType) throws IOException {
        jsonWriter.value(savedSearchesSortType == null ? null : this.constantToName.get(savedSearchesSortType));
    }
}
