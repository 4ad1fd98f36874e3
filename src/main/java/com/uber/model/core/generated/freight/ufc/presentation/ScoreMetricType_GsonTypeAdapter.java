/*
 * Gives ScoreMetricType its JSON string form and parses it back, using a name-to-constant map and
 * its reverse, both filled by reflection over the enum constants at construction. The annotation's
 * parameter count of 0 matches the no-argument constructor. Input that matches no name decodes to
 * UNKNOWN.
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
public final class ScoreMetricType_GsonTypeAdapter extends TypeAdapter<ScoreMetricType> {
    private final HashMap<String, ScoreMetricType> nameToConstant;
    private final HashMap<ScoreMetricType, String> constantToName;

    public ScoreMetricType_GsonTypeAdapter() {
        // getEnumConstants supplies every constant in declaration order, and its length sizes both
        // maps.
        int length1 = ((ScoreMetricType[]) ScoreMetricType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length1);
        this.constantToName = new HashMap<>(length1);
        try {
            for (ScoreMetricType scoreMetricType : (ScoreMetricType[]) ScoreMetricType.class.getEnumConstants()) {
                String variableName = scoreMetricType.name();
                // Every constant is a public field of its enum, so getField succeeds and the catch
                // below is not expected to run.
                Field field = ScoreMetricType.class.getField(variableName);
                // An annotated serialized name overrides the constant's own name.
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    variableName = serializedName.value();
                }
                this.nameToConstant.put(variableName, scoreMetricType);
                this.constantToName.put(scoreMetricType, variableName);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ScoreMetricType read(JsonReader jsonReader) throws IOException {
        // Lookup is exact and case-sensitive; a lowercased name misses and yields UNKNOWN.
        ScoreMetricType scoreMetricType = this.nameToConstant.get(jsonReader.nextString());
        return scoreMetricType == null ? ScoreMetricType.UNKNOWN : scoreMetricType;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScoreMetricType scoreMetricType) throws IOException {
        // Writes the serialized name chosen in the constructor, or JSON null for a null constant.
        jsonWriter.value(scoreMetricType == null ? null : this.constantToName.get(scoreMetricType));
    }
}
