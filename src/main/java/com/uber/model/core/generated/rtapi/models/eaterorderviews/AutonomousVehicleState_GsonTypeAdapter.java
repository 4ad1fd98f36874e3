/*
 * Builds two lookup maps once, in the constructor, from the enum's constants and their
 * SerializedName annotations. Every read and write is then a single map lookup.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each AutonomousVehicleState constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class AutonomousVehicleState_GsonTypeAdapter extends TypeAdapter<AutonomousVehicleState> {
    private final HashMap<AutonomousVehicleState, String> constantToName;
    private final HashMap<String, AutonomousVehicleState> nameToConstant;

    public AutonomousVehicleState_GsonTypeAdapter() {
        AutonomousVehicleState[] constants = AutonomousVehicleState.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (AutonomousVehicleState constant : constants) {
                String name = constant.name();
                // getField finds the public field the enum declares for each constant. An enum has
                // one per constant, which is why a miss is rethrown as AssertionError. If two
                // constants share a SerializedName value, nameToConstant keeps the later one.
                SerializedName annotation = AutonomousVehicleState.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public AutonomousVehicleState read(JsonReader jsonReader) throws IOException {
        // Matching uses the JSON name. A constant annotated "a" reads from "a", while its plain
        // constant name, if different and not another constant's JSON name, reads as UNKNOWN.
        AutonomousVehicleState constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? AutonomousVehicleState.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutonomousVehicleState value) throws IOException {
        // The conditional has type String, so a null value reaches value(String) and is written as
        // JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
