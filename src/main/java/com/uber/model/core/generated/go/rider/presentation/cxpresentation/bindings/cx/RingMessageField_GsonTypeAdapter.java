/*
 * Converts RingMessageField constants to JSON strings and back through a pair of maps built once
 * in the constructor. A constant is named by its Java name, or by the value of a @SerializedName
 * annotation on it if one is present. read resolves strings through one map, and write resolves
 * constants through the other.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class RingMessageField_GsonTypeAdapter extends TypeAdapter<RingMessageField> {
    private final HashMap<RingMessageField, String> constantToName;
    private final HashMap<String, RingMessageField> nameToConstant;
    
    public RingMessageField_GsonTypeAdapter() {
        super();
        // Both maps are sized to the constant count; with no annotations on the constants, each
        // pair is like CTA_URL and "CTA_URL".
        int length = RingMessageField.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(length);
        this.constantToName = new HashMap(length);
        RingMessageField[] constants = RingMessageField.class.getEnumConstants();
        int count = constants.length;
        int i;
        for(i = 0; i < count; ++i) {
            RingMessageField field = constants[i];
            String name = field.name();
            try {
                // A @SerializedName annotation on the constant overrides its JSON name.
                SerializedName annotation = RingMessageField.class.getField(name).getAnnotation(SerializedName.class);
                if(annotation != null) {
                    name = annotation.value();
                }

                this.nameToConstant.put(name, field);
                this.constantToName.put(field, name);
            }
            catch(NoSuchFieldException e) {
                // Each constant returned by getEnumConstants is a public field of the same name,
                // so this branch cannot be reached.
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public RingMessageField read(final JsonReader reader) throws IOException {
        // A NULL token would make nextString throw, so callers must consume nulls first;
        // "CTA_TEXT" returns CTA_TEXT, while "SUBTITLE" finds no entry.
        RingMessageField field = this.nameToConstant.get(reader.nextString());
        // Unrecognized names map to TITLE.
        if(field == null) {
            field = RingMessageField.TITLE;
        }

        return field;
    }
    
    @Override
    public void write(final JsonWriter writer, final RingMessageField field) throws IOException {
        // A null constant becomes a JSON null instead of a map lookup.
        writer.value(field == null ? null : this.constantToName.get(field));
    }
}
