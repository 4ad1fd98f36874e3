/*
 * Reads and writes ScoreStatus as a JSON string. The constructor builds a lookup table in each
 * direction from the enum's constants and honors SerializedName overrides. read maps strings that
 * are not in the table to UNKNOWN, and write sends null as JSON null.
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
public final class ScoreStatus_GsonTypeAdapter extends TypeAdapter<ScoreStatus> {
    private final HashMap<String, ScoreStatus> nameToConstant;
    private final HashMap<ScoreStatus, String> constantToName;

    public ScoreStatus_GsonTypeAdapter() {
        // Map capacity equals the number of ScoreStatus constants, with one entry per constant in
        // each map.
        int length1 = ((ScoreStatus[]) ScoreStatus.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length1);
        this.constantToName = new HashMap<>(length1);
        try {
            for (ScoreStatus scoreStatus : (ScoreStatus[]) ScoreStatus.class.getEnumConstants()) {
                String variableName = scoreStatus.name();
                Field field = ScoreStatus.class.getField(variableName);
                // An annotated serialized name overrides the constant's own name.
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    variableName = serializedName.value();
                }
                this.nameToConstant.put(variableName, scoreStatus);
                this.constantToName.put(scoreStatus, variableName);
            }
        } catch (NoSuchFieldException e) {
            // Reaching this line would mean a constant without its matching public field, which
            // the language does not allow.
            throw new AssertionError(e);
        }
    }

    @Override
    public ScoreStatus read(JsonReader jsonReader) throws IOException {
        // nextString consumes the string even when it matches nothing, so the reader moves on
        // either way.
        ScoreStatus scoreStatus = this.nameToConstant.get(jsonReader.nextString());
        return scoreStatus == null ? ScoreStatus.UNKNOWN : scoreStatus;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScoreStatus scoreStatus) throws IOException {
        // Looks up the constant's serialized form, the same string that read maps back to this
        // constant.
        jsonWriter.value(scoreStatus == null ? null : this.constantToName.get(scoreStatus));
    }
}
