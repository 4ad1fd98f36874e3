/*
 * Maps ScheduledRidesTimeDisplayFormat constants to and from JSON strings. The constructor builds
 * two lookup tables once from the enum's constants, using each constant's @SerializedName value
 * when present and its Java name otherwise. read and write then consult only those tables. Reading
 * an unrecognised string yields UNKNOWN instead of failing, and writing null produces JSON null.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class ScheduledRidesTimeDisplayFormat_GsonTypeAdapter extends TypeAdapter<ScheduledRidesTimeDisplayFormat> {
    /**
     * Wire name to constant, used by read. Names not in this map fall back to UNKNOWN.
     */
    private final HashMap<String, ScheduledRidesTimeDisplayFormat> nameToConstant;
    /**
     * Constant to wire name, used by write.
     */
    private final HashMap<ScheduledRidesTimeDisplayFormat, String> constantToName;

    public ScheduledRidesTimeDisplayFormat_GsonTypeAdapter() {
        int length = ((ScheduledRidesTimeDisplayFormat[]) ScheduledRidesTimeDisplayFormat.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (ScheduledRidesTimeDisplayFormat scheduledRidesTimeDisplayFormat : (ScheduledRidesTimeDisplayFormat[]) ScheduledRidesTimeDisplayFormat.class.getEnumConstants()) {
                // The annotation sits on the public static field that backs the constant, so the
                // field is fetched by the constant's name() to read it.
                Field field = ScheduledRidesTimeDisplayFormat.class.getField(scheduledRidesTimeDisplayFormat.name());
                // A constant annotated @SerializedName("x") is keyed as "x"; an unannotated
                // constant is keyed by its own name().
                String name = field.getAnnotation(SerializedName.class) != null ? field.getAnnotation(SerializedName.class).value() : scheduledRidesTimeDisplayFormat.name();
                this.nameToConstant.put(name, scheduledRidesTimeDisplayFormat);
                this.constantToName.put(scheduledRidesTimeDisplayFormat, name);
            }
        } catch (NoSuchFieldException e) {
            // Every name() comes from an actual constant, so a missing field is treated as
            // impossible and raised as an AssertionError rather than declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public ScheduledRidesTimeDisplayFormat read(JsonReader jsonReader) throws IOException {
        // nextString requires a string or number token. A JSON null here makes it throw instead of
        // returning null.
        ScheduledRidesTimeDisplayFormat scheduledRidesTimeDisplayFormat = this.nameToConstant.get(jsonReader.nextString());
        // Any string not found in nameToConstant, including an empty one, maps to UNKNOWN.
        return scheduledRidesTimeDisplayFormat == null ? ScheduledRidesTimeDisplayFormat.UNKNOWN : scheduledRidesTimeDisplayFormat;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScheduledRidesTimeDisplayFormat scheduledRidesTimeDisplayFormat) throws IOException {
        // A null constant leaves str null, and JsonWriter.value(null) then writes JSON null.
        String str = null;
        if (scheduledRidesTimeDisplayFormat != null) {
            str = this.constantToName.get(scheduledRidesTimeDisplayFormat);
        }
        jsonWriter.value(str);
    }
}
