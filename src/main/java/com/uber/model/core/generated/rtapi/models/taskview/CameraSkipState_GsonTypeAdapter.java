/*
 * Maps CameraSkipState constants to and from JSON strings through two maps built once in the
 * constructor. With no SerializedName annotations on the constants, the JSON names are NONE, SKIP
 * and SKIP_WITH_NUDGE. read maps any other string to NONE.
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
public final class CameraSkipState_GsonTypeAdapter extends TypeAdapter<CameraSkipState> {
    /**
     * Keyed by JSON name. If two constants shared an annotated name, the later one would replace
     * the earlier one here.
     */
    private final HashMap<String, CameraSkipState> nameToConstant;
    private final HashMap<CameraSkipState, String> constantToName;

    public CameraSkipState_GsonTypeAdapter() {
        int length = ((CameraSkipState[]) CameraSkipState.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // A constant's JSON name is its annotated name if present, otherwise its Java name.
            for (CameraSkipState cameraSkipState : (CameraSkipState[]) CameraSkipState.class.getEnumConstants()) {
                String name = cameraSkipState.name();
                // getField cannot miss, because every enum constant is a public static field. The
                // catch converts that case into an AssertionError.
                SerializedName serializedName = CameraSkipState.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, cameraSkipState);
                this.constantToName.put(cameraSkipState, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, CameraSkipState cameraSkipState) throws IOException {
        // A null constant goes out as JSON null through the String overload of value.
        jsonWriter.value(cameraSkipState == null ? null : this.constantToName.get(cameraSkipState));
    }

    @Override
    public CameraSkipState read(JsonReader jsonReader) throws IOException {
        // For example, "SKIP_WITH_NUDGE" returns that constant, while "SKIP_NUDGE" matches no key
        // and returns NONE.
        CameraSkipState cameraSkipState = this.nameToConstant.get(jsonReader.nextString());
        return cameraSkipState == null ? CameraSkipState.NONE : cameraSkipState;
    }
}
