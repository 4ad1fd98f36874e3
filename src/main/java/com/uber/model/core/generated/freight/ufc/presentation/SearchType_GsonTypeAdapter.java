/*
 * Maps SearchType constants to JSON strings and back using two maps built once in the constructor
 * from each constant's @SerializedName value or its Java name.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class SearchType_GsonTypeAdapter extends TypeAdapter<SearchType> {
    private final HashMap<SearchType, String> constantToName;
    private final HashMap<String, SearchType> nameToConstant;

    public SearchType_GsonTypeAdapter() {
        int length = ((SearchType[]) SearchType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // None of UNKNOWN, LOADS or LANES carries a @SerializedName, so each is keyed by its
            // own name; for example, LOADS maps to "LOADS" and back.
            for (SearchType constant : (SearchType[]) SearchType.class.getEnumConstants()) {
                String typeName;
                Field typeNameField = SearchType.class.getField(constant.name());
                SerializedName typeNameAnnotation = typeNameField.getAnnotation(SerializedName.class);
                if (typeNameAnnotation == null) {
                    typeName = constant.name();
                } else {
                    typeName = typeNameAnnotation.value();
                }
                this.nameToConstant.put(typeName, constant);
                this.constantToName.put(constant, typeName);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for an enum constant, so reaching this AssertionError means the
            // enum and this loop disagree.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter out, SearchType value) throws IOException {
        String str = null;
        JsonWriter jsonWriter = out;
        // A null value leaves str null, and JsonWriter.value(null) then emits a JSON null.
        if (value != null) {
            str = this.constantToName.get(value);
        }
        jsonWriter.value(str);
    }

    @Override
    public SearchType read(JsonReader in) throws IOException {
        SearchType constant = this.nameToConstant.get(in.nextString());
        // Example: "LANES" reads as LANES, while "lanes" or any other string misses the map and
        // falls back to UNKNOWN.
        return constant == null ? SearchType.UNKNOWN : constant;
    }
}
