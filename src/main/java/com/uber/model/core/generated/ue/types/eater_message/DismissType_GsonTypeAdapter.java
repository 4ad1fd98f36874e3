/*
 * Translates DismissType constants to JSON strings and back through two maps built once in the
 * constructor. Reading maps any unrecognized string to UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class DismissType_GsonTypeAdapter extends TypeAdapter<DismissType> {
    /**
     * Both maps are sized from the number of enum constants.
     */
    private final HashMap<String, DismissType> nameToConstant = new HashMap<>(((DismissType[]) DismissType.class.getEnumConstants()).length);
    private final HashMap<DismissType, String> constantToName = new HashMap<>(((DismissType[]) DismissType.class.getEnumConstants()).length);

    public DismissType_GsonTypeAdapter() {
        try {
            for (DismissType c : (DismissType[]) DismissType.class.getEnumConstants()) {
                String name = c.name();
                // A serialized-name annotation on the constant overrides its JSON name.
                SerializedName annotation = DismissType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, c);
                this.constantToName.put(c, name);
            }
        } catch (NoSuchFieldException e) {
            // Each name passed to getField is a constant's own name, so the lookup is expected to
            // succeed. The checked exception is rethrown as an AssertionError rather than
            // declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public DismissType read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // Example: "REPLACE" maps to REPLACE, while "CLOSE" has no entry and yields UNKNOWN.
        // DismissView's read skips JSON nulls before asking Gson's DismissType adapter to read.
        DismissType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? DismissType.UNKNOWN : constant;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, DismissType dismissType) throws IOException {
        // A null constant is written as a JSON null. Any other constant is written as the name
        // recorded for it in constantToName.
        jsonWriter.value(dismissType == null ? null : this.constantToName.get(dismissType));
    }
}
