/*
 * Maps ActionWaypointTaskType constants to JSON strings and back using two lookup tables filled
 * once in the constructor. A constant's wire name is its Java name, unless the constant's field
 * carries @SerializedName, in which case the annotation value is used. Reading a string with no
 * table entry yields UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ActionWaypointTaskType_GsonTypeAdapter extends TypeAdapter<ActionWaypointTaskType> {
    private final HashMap<ActionWaypointTaskType, String> constantToName;
    private final HashMap<String, ActionWaypointTaskType> nameToConstant;

    public ActionWaypointTaskType_GsonTypeAdapter() {
        int length = ((ActionWaypointTaskType[]) ActionWaypointTaskType.class.getEnumConstants()).length;
        nameToConstant = new HashMap<>(length);
        constantToName = new HashMap<>(length);
        try {
            ActionWaypointTaskType[] values = ActionWaypointTaskType.class.getEnumConstants();
            int length2 = values.length;
            int i2 = 0;
            while (i2 < length2) {
                ActionWaypointTaskType value = values[i2];
                String name = value.name();
                // getField finds the constant because enum constants are public static fields
                // named by name(); an annotation, if present, sets the wire name for both
                // directions.
                SerializedName annotation = ActionWaypointTaskType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, value);
                constantToName.put(value, name);
                i2++;
            }
        } catch (NoSuchFieldException e) {
            // A constant's own name always names a field of its enum, so NoSuchFieldException is
            // treated as impossible and rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionWaypointTaskType actionWaypointTaskType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(actionWaypointTaskType == null ? null : constantToName.get(actionWaypointTaskType));
    }

    @Override
    public ActionWaypointTaskType read(JsonReader jsonReader) throws IOException {
        // A JSON null here makes nextString throw rather than return null; a string outside the
        // table, e.g. "ARRIVE", maps to UNKNOWN.
        ActionWaypointTaskType actionWaypointTaskType = nameToConstant.get(jsonReader.nextString());
        return actionWaypointTaskType == null ? ActionWaypointTaskType.UNKNOWN : actionWaypointTaskType;
    }
}
