/*
 * Converts TextIndicatorStatus values to and from JSON strings using two lookup maps. The
 * constructor fills both maps once from the enum's constants, so read and write only do map
 * lookups. Because both maps are built from the same name for each constant, a name change made in
 * the constructor applies to reading and writing alike.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(value=0)
public final class TextIndicatorStatus_GsonTypeAdapter
extends TypeAdapter<TextIndicatorStatus> {
    private final HashMap<TextIndicatorStatus, String> constantToName;
    private final HashMap<String, TextIndicatorStatus> nameToConstant;

    public TextIndicatorStatus_GsonTypeAdapter() {
        // Used as a capacity hint: each map gets exactly one entry per constant.
        int length = TextIndicatorStatus.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        try {
            for (TextIndicatorStatus textIndicatorStatus : (TextIndicatorStatus[])TextIndicatorStatus.class.getEnumConstants()) {
                String name = textIndicatorStatus.name();
                // A serialized-name annotation on the constant overrides its Java name
                SerializedName serializedName = TextIndicatorStatus.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, textIndicatorStatus);
                this.constantToName.put(textIndicatorStatus, name);
            }
            return;
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // Every enum constant is a public field whose name is its name(), so getField finds
            // each one and this branch is not expected to run.
            throw new AssertionError(noSuchFieldException);
        }
    }

    @Override
    public TextIndicatorStatus read(JsonReader jsonReader) throws IOException {
        // The lookup is exact and case-sensitive. nextString also accepts a JSON number and
        // returns its text, so the value 5 is looked up as "5".
        TextIndicatorStatus textIndicatorStatus = this.nameToConstant.get(jsonReader.nextString());
        // Unrecognized values fall back to UNKNOWN
        if (textIndicatorStatus == null) {
            return TextIndicatorStatus.UNKNOWN;
        }
        return textIndicatorStatus;
    }

    @Override
    public void write(JsonWriter jsonWriter, TextIndicatorStatus textIndicatorStatus) throws IOException {
        // JsonWriter.value writes JSON null for a null String, so a null status is written as an
        // explicit null rather than omitted.
        jsonWriter.value(textIndicatorStatus == null ? null : this.constantToName.get(textIndicatorStatus));
    }
}
