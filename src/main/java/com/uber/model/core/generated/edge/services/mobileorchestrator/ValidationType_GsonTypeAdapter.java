/*
 * Maps ValidationType constants to their JSON strings and back with two maps that the constructor
 * fills by reflection. For example, INVALID maps to "Invalid" from its annotation, while
 * _UNKNOWN_FALLBACK has no annotation and maps to "_UNKNOWN_FALLBACK".
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class ValidationType_GsonTypeAdapter extends TypeAdapter<ValidationType> {
    private final HashMap<ValidationType, String> constantToName = new HashMap((int) ((ValidationType[]) ValidationType.class.getEnumConstants()).length);
    private final HashMap<String, ValidationType> nameToConstant = new HashMap((int) ((ValidationType[]) ValidationType.class.getEnumConstants()).length);

    public ValidationType_GsonTypeAdapter() {
        try {
            ValidationType[] arr$ = (ValidationType[]) ValidationType.class.getEnumConstants();
            int len$ = arr$.length;
            int i$ = 0;
            while (i$ < len$) {
                ValidationType constant = arr$[i$];
                SerializedName annotation = ValidationType.class.getField(constant.name()).getAnnotation(SerializedName.class);
                // Both maps receive the same string, so a value that is written reads back as the
                // same constant.
                String value = annotation != null ? annotation.value() : constant.name();
                this.nameToConstant.put(value, constant);
                this.constantToName.put(constant, value);
                i$++;
            }
        } catch (NoSuchFieldException e) {
            // getField cannot fail for a name taken from the enum's own constants, so a failure is
            // reported as an AssertionError rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public ValidationType read(JsonReader jsonReader) throws IOException {
        ValidationType constant = (ValidationType) this.nameToConstant.get(jsonReader.nextString());
        // Unknown input such as "Number" yields _UNKNOWN_FALLBACK. A case mismatch such as "text"
        // also misses the map, because the lookup is exact.
        return constant != null ? constant : ValidationType._UNKNOWN_FALLBACK;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidationType value) throws IOException {
        String name;
        JsonWriter jsonWriter2 = jsonWriter;
        // Null writes JSON null.
        if (value == null) {
            name = null;
        } else {
            name = (String) this.constantToName.get(value);
        }
        jsonWriter2.value(name);
    }
}
