/*
 * Converts ActionRoutingUnionType constants to and from JSON strings using two maps that the
 * constructor fills once. The constructor pairs each constant with its serialized name. read looks
 * a string up in the reverse map and write looks a constant up in the forward map, so both
 * directions share one naming.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class ActionRoutingUnionType_GsonTypeAdapter extends TypeAdapter<ActionRoutingUnionType> {
    /**
     * The initial capacity is the number of constants, because each map receives at most one entry
     * per constant.
     */
    private final HashMap<ActionRoutingUnionType, String> constantToName = new HashMap<>((((ActionRoutingUnionType[]) ActionRoutingUnionType.class.getEnumConstants()).length));
    private final HashMap<String, ActionRoutingUnionType> nameToConstant = new HashMap<>((((ActionRoutingUnionType[]) ActionRoutingUnionType.class.getEnumConstants()).length));

    public ActionRoutingUnionType_GsonTypeAdapter() {
        try {
            // A SerializedName annotation on a constant overrides its serialized name.
            for (ActionRoutingUnionType constant : (ActionRoutingUnionType[]) ActionRoutingUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public static field named by name(), so getField is not
                // expected to throw here. The catch below turns that case into an AssertionError
                // instead of a checked exception.
                SerializedName annotation = ActionRoutingUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants carry the same serialized name, the later one in declaration
                // order replaces the earlier one in nameToConstant.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ActionRoutingUnionType read(JsonReader in) throws IOException {
        // A string that no constant maps to, such as "FOO", reads as UNKNOWN instead of raising an
        // error.
        ActionRoutingUnionType constant = this.nameToConstant.get(in.nextString());
        return constant == null ? ActionRoutingUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, ActionRoutingUnionType value) throws IOException {
        // A null constant is written as a JSON null string value.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
