/*
 * Maps PickPackImageCaptureFlowUnionType constants to JSON strings and back. Each constant uses
 * its SerializedName value when that annotation is present, and its Java name otherwise. The
 * constructor fills two lookup maps once; read and write only query them.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class PickPackImageCaptureFlowUnionType_GsonTypeAdapter extends TypeAdapter<PickPackImageCaptureFlowUnionType> {
    private final HashMap<PickPackImageCaptureFlowUnionType, String> constantToName;
    private final HashMap<String, PickPackImageCaptureFlowUnionType> nameToConstant;

    public PickPackImageCaptureFlowUnionType_GsonTypeAdapter() {
        int length = PickPackImageCaptureFlowUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (PickPackImageCaptureFlowUnionType value : PickPackImageCaptureFlowUnionType.class.getEnumConstants()) {
                String name = value.name();
                // Each enum constant is a public field of its enum, so getField with the
                // constant's name finds it; the AssertionError below treats the opposite as
                // impossible.
                SerializedName serializedName = PickPackImageCaptureFlowUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, value);
                this.constantToName.put(value, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PickPackImageCaptureFlowUnionType read(JsonReader jsonReader) throws IOException {
        // nextString expects a string token. Any string not in the map is not an error; it becomes
        // UNKNOWN.
        PickPackImageCaptureFlowUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? PickPackImageCaptureFlowUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackImageCaptureFlowUnionType value) throws IOException {
        // A null constant is written as JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
