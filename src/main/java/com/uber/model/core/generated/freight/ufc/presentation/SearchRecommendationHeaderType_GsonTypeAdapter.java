/*
 * Maps SearchRecommendationHeaderType constants to and from JSON strings using two lookup tables
 * built once in the constructor. Each constant's JSON name is its @SerializedName value when
 * present, and otherwise its enum name. read falls back to UNKNOWN for any name missing from the
 * table, and write looks up the stored name.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class SearchRecommendationHeaderType_GsonTypeAdapter extends TypeAdapter<SearchRecommendationHeaderType> {
    private final HashMap<SearchRecommendationHeaderType, String> constantToName;
    private final HashMap<String, SearchRecommendationHeaderType> nameToConstant;

    /**
     * Both maps are sized to the number of constants, which is three for this enum.
     */
    public SearchRecommendationHeaderType_GsonTypeAdapter() {
        int length = SearchRecommendationHeaderType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            SearchRecommendationHeaderType[] enumConstants = SearchRecommendationHeaderType.class.getEnumConstants();
            int length2 = enumConstants.length;
            for (int i = 0; i < length2; i++) {
                SearchRecommendationHeaderType searchRecommendationHeaderType = enumConstants[i];
                // A @SerializedName on the constant overrides its enum name in JSON.
                SerializedName annotation = SearchRecommendationHeaderType.class.getField(searchRecommendationHeaderType.name()).getAnnotation(SerializedName.class);
                String value = annotation != null ? annotation.value() : searchRecommendationHeaderType.name();
                this.nameToConstant.put(value, searchRecommendationHeaderType);
                this.constantToName.put(searchRecommendationHeaderType, value);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public SearchRecommendationHeaderType read(JsonReader jsonReader) throws IOException {
        // For example, "SIMILAR" returns SIMILAR, while a name the map lacks, such as "TOP",
        // returns UNKNOWN. A JSON null token is not handled here: nextString throws
        // IllegalStateException on it, so callers must check for null first.
        SearchRecommendationHeaderType searchRecommendationHeaderType = this.nameToConstant.get(jsonReader.nextString());
        return searchRecommendationHeaderType == null ? SearchRecommendationHeaderType.UNKNOWN : searchRecommendationHeaderType;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchRecommendationHeaderType searchRecommendationHeaderType) throws IOException {
        // A null constant is written as JSON null, and any other constant as its stored name, so
        // SIMILAR writes "SIMILAR" and reads back as the same constant.
        jsonWriter.value(searchRecommendationHeaderType == null ? null : this.constantToName.get(searchRecommendationHeaderType));
    }
}
