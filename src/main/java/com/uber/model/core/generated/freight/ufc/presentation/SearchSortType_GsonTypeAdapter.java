/*
 * Converts SearchSortType constants to and from JSON strings. The constructor builds two lookup
 * maps once, one keyed each way. Each constant's key is its @SerializedName value or, if it has
 * none, its Java name. write and read only consult these maps, so no reflection runs per value.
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
public final class SearchSortType_GsonTypeAdapter extends TypeAdapter<SearchSortType> {
    /**
     * Both maps are filled only in the constructor and only read afterwards. If two constants
     * share a serialized name, nameToConstant keeps the later constant, while constantToName keeps
     * an entry for each.
     */
    private final HashMap<SearchSortType, String> constantToName;
    private final HashMap<String, SearchSortType> nameToConstant;

    public SearchSortType_GsonTypeAdapter() {
        int length = ((SearchSortType[]) SearchSortType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (SearchSortType constant : (SearchSortType[]) SearchSortType.class.getEnumConstants()) {
                String typeName;
                // Enum constants are public static fields named after the constant, so getField
                // finds each one; the NoSuchFieldException branch becomes an AssertionError.
                Field typeNameField = SearchSortType.class.getField(constant.name());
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
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter out, SearchSortType value) throws IOException {
        String str = null;
        JsonWriter jsonWriter = out;
        if (value != null) {
            str = this.constantToName.get(value);
        }
        jsonWriter.value(str);
    }

    @Override
    public SearchSortType read(JsonReader in) throws IOException {
        SearchSortType constant = this.nameToConstant.get(in.nextString());
        // The lookup is an exact, case-sensitive map match, so any unrecognised string becomes
        // DEFAULT instead of null.
        return constant == null ? SearchSortType.DEFAULT : constant;
    }
}
