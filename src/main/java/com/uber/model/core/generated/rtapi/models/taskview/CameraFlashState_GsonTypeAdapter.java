/*
 * Maps CameraFlashState constants to and from JSON strings through two maps filled once in the
 * constructor. With no SerializedName annotations on the constants, the JSON names are exactly
 * NONE, FLASH and TORCH. read maps any other string to NONE.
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
public final class CameraFlashState_GsonTypeAdapter extends TypeAdapter<CameraFlashState> {
    /**
     * Keyed by JSON name. A duplicate annotated name would leave only the later constant reachable
     * from read.
     */
    private final HashMap<String, CameraFlashState> nameToConstant;
    private final HashMap<CameraFlashState, String> constantToName;

    public CameraFlashState_GsonTypeAdapter() {
        int length = ((CameraFlashState[]) CameraFlashState.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // A constant's JSON name is its annotated name if present, otherwise its Java name.
            for (CameraFlashState cameraFlashState : (CameraFlashState[]) CameraFlashState.class.getEnumConstants()) {
                String name = cameraFlashState.name();
                // getField always finds the name, because each enum constant is a public static
                // field. That is why NoSuchFieldException is wrapped in an AssertionError.
                SerializedName serializedName = CameraFlashState.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, cameraFlashState);
                this.constantToName.put(cameraFlashState, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, CameraFlashState cameraFlashState) throws IOException {
        // A null constant is written as JSON null through the String overload of value.
        jsonWriter.value(cameraFlashState == null ? null : this.constantToName.get(cameraFlashState));
    }

    @Override
    public CameraFlashState read(JsonReader jsonReader) throws IOException {
        // For example, "TORCH" returns TORCH, while "torch" differs in case and so returns NONE.
        CameraFlashState cameraFlashState = this.nameToConstant.get(jsonReader.nextString());
        return cameraFlashState == null ? CameraFlashState.NONE : cameraFlashState;
    }
}
