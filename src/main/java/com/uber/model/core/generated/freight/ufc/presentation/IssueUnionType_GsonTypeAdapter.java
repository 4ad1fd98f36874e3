/*
 * Maps IssueUnionType constants to JSON strings and back through two tables built once in the
 * constructor. A constant's string is its @SerializedName value when it has one, and otherwise its
 * name. Reading text that matches no constant gives UNKNOWN rather than an error.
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
public final class IssueUnionType_GsonTypeAdapter extends TypeAdapter<IssueUnionType> {
    private final HashMap<IssueUnionType, String> constantToName;
    private final HashMap<String, IssueUnionType> nameToConstant;

    /**
     * Reflection runs once here, so read and write are plain map lookups.
     */
    public IssueUnionType_GsonTypeAdapter() {
        int length = ((IssueUnionType[]) IssueUnionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // Use the serialized name from the annotation when present, else the constant's name.
            for (IssueUnionType t : (IssueUnionType[]) IssueUnionType.class.getEnumConstants()) {
                String name = t.name();
                // Each enum constant has a public field of its own name, so getField succeeds. The
                // AssertionError below marks that case as impossible.
                SerializedName serializedName = IssueUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Both directions are filled from the same name, which keeps the two maps inverse
                // to each other.
                this.nameToConstant.put(name, t);
                this.constantToName.put(t, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public IssueUnionType read(JsonReader jsonReader) throws IOException {
        // Expects a string token. Text matching no constant, such as "OTHER", yields UNKNOWN, so
        // any unrecognised value collapses to UNKNOWN.
        IssueUnionType issueUnionType = this.nameToConstant.get(jsonReader.nextString());
        return issueUnionType == null ? IssueUnionType.UNKNOWN : issueUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, IssueUnionType issueUnionType) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(issueUnionType == null ? null : this.constantToName.get(issueUnionType));
    }
}
