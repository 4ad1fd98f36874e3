/*
 * Maps UseOfFunds constants to JSON strings and back through two hash maps filled once in the
 * constructor. A constant's string is its SerializedName value if it has one, otherwise its Java
 * name, and both directions use the same string.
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
public final class UseOfFunds_GsonTypeAdapter extends TypeAdapter<UseOfFunds> {
    private final HashMap<UseOfFunds, String> constantToName = new HashMap((int) ((UseOfFunds[]) UseOfFunds.class.getEnumConstants()).length);
    private final HashMap<String, UseOfFunds> nameToConstant = new HashMap((int) ((UseOfFunds[]) UseOfFunds.class.getEnumConstants()).length);

    public UseOfFunds_GsonTypeAdapter() {
        try {
            UseOfFunds[] arr$ = (UseOfFunds[]) UseOfFunds.class.getEnumConstants();
            int len$ = arr$.length;
            int i$ = 0;
            while (i$ < len$) {
                UseOfFunds constant = arr$[i$];
                // getField works because each enum constant is a public static field with the same
                // name. Since the names come from getEnumConstants, NoSuchFieldException cannot
                // arise, and it is rethrown as an AssertionError.
                SerializedName annotation = UseOfFunds.class.getField(constant.name()).getAnnotation(SerializedName.class);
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
    public UseOfFunds read(JsonReader jsonReader) throws IOException {
        // A string that is not in the map, such as "CHECKING", reads as INVALID instead of
        // failing. A JSON null at this point makes nextString throw.
        UseOfFunds constant = (UseOfFunds) this.nameToConstant.get(jsonReader.nextString());
        if (constant == null) {
            return UseOfFunds.INVALID;
        }
        return constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, UseOfFunds value) throws IOException {
        String name;
        JsonWriter jsonWriter2 = jsonWriter;
        // A null constant is written as JSON null, because JsonWriter.value(String) emits null for
        // a null argument.
        if (value == null) {
            name = null;
        } else {
            name = (String) this.constantToName.get(value);
        }
        jsonWriter2.value(name);
    }
}
