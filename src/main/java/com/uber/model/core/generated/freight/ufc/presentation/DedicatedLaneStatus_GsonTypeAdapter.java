/*
 * Maps DedicatedLaneStatus constants to and from JSON strings using two lookup tables filled once
 * in the constructor. Each constant's JSON string is its SerializedName value when the annotation
 * is present, and otherwise its Java name. write looks a constant up in one table, and read looks
 * a string up in the other, returning UNKNOWN when nothing matches.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class DedicatedLaneStatus_GsonTypeAdapter extends TypeAdapter<DedicatedLaneStatus> {
    /**
     * JSON string to constant. If two constants end up with the same string, the later one in
     * declaration order overwrites the earlier one here.
     */
    private final HashMap<String, DedicatedLaneStatus> constantToEnum;
    private final HashMap<DedicatedLaneStatus, String> enumToConstant;

    public DedicatedLaneStatus_GsonTypeAdapter() {
        // Both maps are sized to the constant count, because each holds one entry per constant.
        int length = DedicatedLaneStatus.class.getEnumConstants().length;
        this.constantToEnum = new HashMap<>(length);
        this.enumToConstant = new HashMap<>(length);
        try {
            for (DedicatedLaneStatus dedicatedLaneStatus : DedicatedLaneStatus.class.getEnumConstants()) {
                Class<DedicatedLaneStatus> cls = DedicatedLaneStatus.class;
                String name = dedicatedLaneStatus.name();
                // The serialized name from the annotation wins over the constant's own name.
                SerializedName annotation = cls.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.constantToEnum.put(name, dedicatedLaneStatus);
                this.enumToConstant.put(dedicatedLaneStatus, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field named by name(), so getField cannot fail for
            // these names; the checked exception is turned into an AssertionError rather than
            // declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLaneStatus object) throws IOException {
        String str;
        if (object == null) {
            // A null constant reaches value(null), which writes JSON null.
            str = null;
        } else {
            str = this.enumToConstant.get(object);
        }
        jsonWriter.value(str);
    }

    @Override
    public DedicatedLaneStatus read(JsonReader jsonReader) throws IOException {
        // A string missing from the table, such as "FOO", is read as UNKNOWN instead of raising an
        // error.
        DedicatedLaneStatus dedicatedLaneStatus = this.constantToEnum.get(jsonReader.nextString());
        return dedicatedLaneStatus == null ? DedicatedLaneStatus.UNKNOWN : dedicatedLaneStatus;
    }
}
