/*
 * Serializes SearchFilterCardUnionType constants as JSON strings and deserializes them, with
 * UNKNOWN as the fallback for any string not tied to a constant. The constructor fills both maps
 * together in one pass over the constants, so for each constant the name that read accepts is the
 * name that write emits.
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
public final class SearchFilterCardUnionType_GsonTypeAdapter extends TypeAdapter<SearchFilterCardUnionType> {
    private final HashMap<String, SearchFilterCardUnionType> nameToConstant;
    private final HashMap<SearchFilterCardUnionType, String> constantToName;

    public SearchFilterCardUnionType_GsonTypeAdapter() {
        // Reflection lists the constants, and their count presizes both maps.
        int length1 = ((SearchFilterCardUnionType[]) SearchFilterCardUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length1);
        this.constantToName = new HashMap<>(length1);
        try {
            for (SearchFilterCardUnionType searchFilterCardUnionType : (SearchFilterCardUnionType[]) SearchFilterCardUnionType.class.getEnumConstants()) {
                String variableName = searchFilterCardUnionType.name();
                // Looking the constant up as a field is what gives access to any SerializedName
                // annotation on it.
                Field field = SearchFilterCardUnionType.class.getField(variableName);
                // An annotated serialized name overrides the constant's own name.
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    variableName = serializedName.value();
                }
                this.nameToConstant.put(variableName, searchFilterCardUnionType);
                this.constantToName.put(searchFilterCardUnionType, variableName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SearchFilterCardUnionType read(JsonReader jsonReader) throws IOException {
        // If two SerializedName values were the same, only the later constant would stay in this
        // map, so read could return only that one.
        SearchFilterCardUnionType searchFilterCardUnionType = this.nameToConstant.get(jsonReader.nextString());
        return searchFilterCardUnionType == null ? SearchFilterCardUnionType.UNKNOWN : searchFilterCardUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchFilterCardUnionType searchFilterCardUnionType) throws IOException {
        // A null constant writes JSON null, not the text "null".
        jsonWriter.value(searchFilterCardUnionType == null ? null : this.constantToName.get(searchFilterCardUnionType));
    }
}
