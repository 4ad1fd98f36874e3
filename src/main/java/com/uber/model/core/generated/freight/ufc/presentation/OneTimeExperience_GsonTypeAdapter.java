/*
 * Maps OneTimeExperience constants to and from JSON strings through two lookup tables that are
 * filled once in the constructor. A constant's JSON string is its @SerializedName value when one
 * is present, and its enum name otherwise. read turns any unrecognized string into UNKNOWN, and
 * write turns a null constant into JSON null.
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
public final class OneTimeExperience_GsonTypeAdapter extends TypeAdapter<OneTimeExperience> {
    /**
     * The two tables hold the same pairs in opposite directions. They are filled only in the
     * constructor and only read afterwards.
     */
    private final HashMap<String, OneTimeExperience> nameToConstant;
    private final HashMap<OneTimeExperience, String> constantToName;

    public OneTimeExperience_GsonTypeAdapter() {
        int length = OneTimeExperience.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (OneTimeExperience oneTimeExperience : OneTimeExperience.class.getEnumConstants()) {
                // A @SerializedName on the constant overrides its enum name in JSON.
                String str = oneTimeExperience.name();
                SerializedName serializedName = OneTimeExperience.class.getField(str).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    str = serializedName.value();
                }
                this.nameToConstant.put(str, oneTimeExperience);
                this.constantToName.put(oneTimeExperience, str);
            }
        } catch (NoSuchFieldException e2) {
            throw new AssertionError(e2);
        }
    }

    @Override
    public OneTimeExperience read(JsonReader jsonReader) throws IOException {
        // nextString expects a string token. The context adapter consumes a JSON null before
        // delegating here. For example, "CC_LANE_SEARCH_EDUCATION" returns that constant when no
        // @SerializedName renames it, while "OTHER" returns UNKNOWN.
        OneTimeExperience oneTimeExperience = this.nameToConstant.get(jsonReader.nextString());
        return oneTimeExperience == null ? OneTimeExperience.UNKNOWN : oneTimeExperience;
    }

    @Override
    public void write(JsonWriter jsonWriter, OneTimeExperience oneTimeExperience) throws IOException {
        // A null constant leads to value((String) null), which the writer emits as JSON null.
        String str = oneTimeExperience == null ? null : this.constantToName.get(oneTimeExperience);
        jsonWriter.value(str);
    }
}
