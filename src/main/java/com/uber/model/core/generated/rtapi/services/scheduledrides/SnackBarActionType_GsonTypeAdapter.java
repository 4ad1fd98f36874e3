/*
 * Converts SnackBarActionType enum constants to and from JSON strings, using two lookup maps that
 * the constructor builds once. Each constant's name is its Java name, unless its field has a
 * SerializedName annotation; then the annotation value is used for both writing and reading.
 * Reading turns any string it does not recognise into _UNKNOWN_FALLBACK rather than null, so
 * values unknown to this enum still parse.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class SnackBarActionType_GsonTypeAdapter extends TypeAdapter<SnackBarActionType> {
    private final HashMap<SnackBarActionType, String> constantToName;
    private final HashMap<String, SnackBarActionType> nameToConstant;

    public SnackBarActionType_GsonTypeAdapter() {
        int capacity = ((SnackBarActionType[]) SnackBarActionType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(capacity);
        this.constantToName = new HashMap<>(capacity);
        try {
            SnackBarActionType[] constants = (SnackBarActionType[]) SnackBarActionType.class.getEnumConstants();
            for (SnackBarActionType constant : constants) {
                String name = constant.name();
                // An annotation on the enum field overrides the serialized name.
                SerializedName annotation = SnackBarActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants end up with the same serialized name, the later one replaces
                // the earlier one in nameToConstant, while constantToName keeps an entry for each.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField can only fail if an enum constant has no matching public field, so the
            // checked exception is rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public SnackBarActionType read(JsonReader in) throws IOException {
        // nextString reads the token as text; a string with no entry in the map yields the
        // fallback constant.
        SnackBarActionType constant = this.nameToConstant.get(in.nextString());
        return constant == null ? SnackBarActionType._UNKNOWN_FALLBACK : constant;
    }

    @Override
    public void write(JsonWriter out, SnackBarActionType value) throws IOException {
        // _UNKNOWN_FALLBACK is itself a constant with its own map entry, so writing it emits that
        // name, not the string that was originally read.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
