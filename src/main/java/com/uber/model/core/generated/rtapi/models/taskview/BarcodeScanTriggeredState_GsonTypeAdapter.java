/*
 * Maps BarcodeScanTriggeredState constants to and from JSON strings through two maps that the
 * constructor builds once. None of the shown constants carries a SerializedName annotation, so
 * each JSON name is the constant's own name. read maps any unknown string to NONE rather than to
 * null or an error.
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
public final class BarcodeScanTriggeredState_GsonTypeAdapter extends TypeAdapter<BarcodeScanTriggeredState> {
    /**
     * Keyed by JSON name. If annotated names ever collided, the constant declared later would
     * overwrite the earlier one here.
     */
    private final HashMap<String, BarcodeScanTriggeredState> nameToConstant;
    private final HashMap<BarcodeScanTriggeredState, String> constantToName;

    public BarcodeScanTriggeredState_GsonTypeAdapter() {
        int length = ((BarcodeScanTriggeredState[]) BarcodeScanTriggeredState.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // A constant's JSON name is its annotated name if present, otherwise its Java name.
            for (BarcodeScanTriggeredState barcodeScanTriggeredState : (BarcodeScanTriggeredState[]) BarcodeScanTriggeredState.class.getEnumConstants()) {
                String name = barcodeScanTriggeredState.name();
                // Enum constants are public fields, so getField succeeds for every name taken from
                // name(). That is why NoSuchFieldException is treated as an AssertionError.
                SerializedName serializedName = BarcodeScanTriggeredState.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, barcodeScanTriggeredState);
                this.constantToName.put(barcodeScanTriggeredState, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScanTriggeredState barcodeScanTriggeredState) throws IOException {
        // A null constant goes out as JSON null through the String overload of value.
        jsonWriter.value(barcodeScanTriggeredState == null ? null : this.constantToName.get(barcodeScanTriggeredState));
    }

    @Override
    public BarcodeScanTriggeredState read(JsonReader jsonReader) throws IOException {
        // This method expects a string token. BarcodeScanningAnalytics_GsonTypeAdapter consumes a
        // JSON null itself before it delegates here.
        BarcodeScanTriggeredState barcodeScanTriggeredState = this.nameToConstant.get(jsonReader.nextString());
        // For example, "BARCODE_SCAN_TRIGGERED_STATE_HIGH_CONFIDENCE_TRIGGERED" returns that
        // constant, while "" or any unlisted text returns NONE.
        return barcodeScanTriggeredState == null ? BarcodeScanTriggeredState.NONE : barcodeScanTriggeredState;
    }
}
