/*
 * Translates ValidationRuleUnionType constants to JSON strings and back using two maps that the
 * constructor builds once by reflection. A constant's JSON string comes from its SerializedName
 * annotation when it has one and otherwise from its Java name, so reading and writing agree on a
 * single name per constant.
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
public final class ValidationRuleUnionType_GsonTypeAdapter extends TypeAdapter<ValidationRuleUnionType> {
    private final HashMap<ValidationRuleUnionType, String> constantToName = new HashMap((int) ((ValidationRuleUnionType[]) ValidationRuleUnionType.class.getEnumConstants()).length);
    private final HashMap<String, ValidationRuleUnionType> nameToConstant = new HashMap((int) ((ValidationRuleUnionType[]) ValidationRuleUnionType.class.getEnumConstants()).length);

    public ValidationRuleUnionType_GsonTypeAdapter() {
        try {
            ValidationRuleUnionType[] arr$ = (ValidationRuleUnionType[]) ValidationRuleUnionType.class.getEnumConstants();
            int len$ = arr$.length;
            int i$ = 0;
            while (i$ < len$) {
                ValidationRuleUnionType constant = arr$[i$];
                // Each constant is looked up as a public field of the enum class so that its
                // annotation can be read. Because the names come from the enum itself, the lookup
                // cannot miss, and a miss is treated as an AssertionError.
                SerializedName annotation = ValidationRuleUnionType.class.getField(constant.name()).getAnnotation(SerializedName.class);
                String value = annotation != null ? annotation.value() : constant.name();
                this.nameToConstant.put(value, constant);
                this.constantToName.put(constant, value);
                i$++;
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ValidationRuleUnionType read(JsonReader jsonReader) throws IOException {
        ValidationRuleUnionType constant = (ValidationRuleUnionType) this.nameToConstant.get(jsonReader.nextString());
        // An unrecognized string maps to UNKNOWN, so a string input never produces null.
        return constant != null ? constant : ValidationRuleUnionType.UNKNOWN;
    }

    @Override
    public void write(JsonWriter jsonWriter, ValidationRuleUnionType value) throws IOException {
        String name;
        JsonWriter jsonWriter2 = jsonWriter;
        // Null writes JSON null. Every non-null constant has an entry in constantToName.
        if (value == null) {
            name = null;
        } else {
            name = (String) this.constantToName.get(value);
        }
        jsonWriter2.value(name);
    }
}
