/*
 * Translates OrderItemConfiguration constants to JSON strings and back through two maps built once
 * in the constructor by reflection. After construction, read and write only look up those maps.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each OrderItemConfiguration constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as NONE.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class OrderItemConfiguration_GsonTypeAdapter extends TypeAdapter<OrderItemConfiguration> {
    private final HashMap<OrderItemConfiguration, String> constantToName;
    private final HashMap<String, OrderItemConfiguration> nameToConstant;

    public OrderItemConfiguration_GsonTypeAdapter() {
        OrderItemConfiguration[] constants = OrderItemConfiguration.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (OrderItemConfiguration constant : constants) {
                String name = constant.name();
                // Every enum constant is a public static field of its class, so getField succeeds
                // for each one; the catch below only turns the checked exception into an
                // AssertionError.
                SerializedName annotation = OrderItemConfiguration.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants shared one JSON name, the later constant would win in
                // nameToConstant while constantToName kept both.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public OrderItemConfiguration read(JsonReader jsonReader) throws IOException {
        OrderItemConfiguration constant = this.nameToConstant.get(jsonReader.nextString());
        // A string such as "SOMETHING_NEW" maps to NONE, so writing that value back emits NONE's
        // name rather than the original text.
        return constant == null ? OrderItemConfiguration.NONE : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemConfiguration value) throws IOException {
        // A null value passes a null String to JsonWriter.value, which writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
