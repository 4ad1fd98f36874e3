/*
 * Converts TriggerType enum constants to and from JSON strings for Gson. The constructor builds
 * two lookup maps from the enum's constants once, and read and write only consult those maps, so
 * one instance can handle any number of values.
 */
package com.uber.model.core.generated.fraud.riskexperience;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class TriggerType_GsonTypeAdapter extends TypeAdapter<TriggerType> {
    private final HashMap<String, TriggerType> nameToConstant;
    private final HashMap<TriggerType, String> constantToName;

    public TriggerType_GsonTypeAdapter() {
        final int length = TriggerType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (final TriggerType triggerType : TriggerType.class.getEnumConstants()) {
                final String name = triggerType.name();
                // Each enum constant is a public field with the same name, so getField finds it. A
                // SerializedName annotation on that field sets the JSON string; without one, the
                // constant's own name is used.
                final SerializedName annotation = TriggerType.class.getField(name).getAnnotation(SerializedName.class);
                String value;
                if (annotation != null) {
                    value = annotation.value();
                } else {
                    value = name;
                }
                this.nameToConstant.put(value, triggerType);
                this.constantToName.put(triggerType, value);
            }
        } catch (NoSuchFieldException ex) {
            // Every constant has a field of its own name, so this branch is reached only if
            // reflection and the enum disagree.
            throw new AssertionError(ex);
        }
    }

    @Override
    public TriggerType read(final JsonReader jsonReader) throws IOException {
        final TriggerType triggerType = this.nameToConstant.get(jsonReader.nextString());
        // A string with no entry in the map decodes as DIALOG rather than null. For example, a
        // name the enum does not declare still yields a usable constant.
        return (triggerType == null) ? TriggerType.DIALOG : triggerType;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TriggerType type) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value((type == null) ? null : this.constantToName.get(type));
    }
}
