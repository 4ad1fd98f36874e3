/*
 * Maps RecommendationsGlobalNotificationSettingTypeUnionType constants to JSON strings and back,
 * using two lookup tables built once in the constructor by reflection. A constant's wire name is
 * its Java name, unless its field carries @SerializedName, in which case the annotation value is
 * used. read looks the incoming string up and returns UNKNOWN_FALLBACK for any name not in the
 * table. write emits the mapped name, or JSON null for a null constant.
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
public final class RecommendationsGlobalNotificationSettingTypeUnionType_GsonTypeAdapter extends TypeAdapter<RecommendationsGlobalNotificationSettingTypeUnionType> {
    /**
     * The two maps hold the same pairs in opposite directions. They are filled together in one
     * loop and not modified afterwards.
     */
    private final HashMap<RecommendationsGlobalNotificationSettingTypeUnionType, String> constantToName;
    private final HashMap<String, RecommendationsGlobalNotificationSettingTypeUnionType> nameToConstant;

    public RecommendationsGlobalNotificationSettingTypeUnionType_GsonTypeAdapter() {
        int length = RecommendationsGlobalNotificationSettingTypeUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (RecommendationsGlobalNotificationSettingTypeUnionType recommendationsGlobalNotificationSettingTypeUnionType : RecommendationsGlobalNotificationSettingTypeUnionType.class.getEnumConstants()) {
                String name = recommendationsGlobalNotificationSettingTypeUnionType.name();
                // A serialized-name annotation on the constant overrides its Java name
                SerializedName serializedName = RecommendationsGlobalNotificationSettingTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, recommendationsGlobalNotificationSettingTypeUnionType);
                this.constantToName.put(recommendationsGlobalNotificationSettingTypeUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // getField on a constant's own name finds the public field that the language creates
            // for every enum constant. A failure here is therefore treated as an impossible state
            // rather than a recoverable error.
            throw new AssertionError(e);
        }
    }

    @Override
    public RecommendationsGlobalNotificationSettingTypeUnionType read(JsonReader jsonReader) throws IOException {
        // This expects a string token. An unrecognised name such as "SOMETHING_NEW" yields
        // UNKNOWN_FALLBACK instead of null, so a non-null string always produces a non-null
        // constant.
        RecommendationsGlobalNotificationSettingTypeUnionType recommendationsGlobalNotificationSettingTypeUnionType = this.nameToConstant.get(jsonReader.nextString());
        return recommendationsGlobalNotificationSettingTypeUnionType == null ? RecommendationsGlobalNotificationSettingTypeUnionType.UNKNOWN_FALLBACK : recommendationsGlobalNotificationSettingTypeUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendationsGlobalNotificationSettingTypeUnionType recommendationsGlobalNotificationSettingTypeUnionType) throws IOException {
        // Passing null to JsonWriter.value(String) writes a JSON null, which covers the
        // null-constant case.
        jsonWriter.value(recommendationsGlobalNotificationSettingTypeUnionType == null ? null : this.constantToName.get(recommendationsGlobalNotificationSettingTypeUnionType));
    }
}
