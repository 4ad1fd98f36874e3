/*
 * Converts BarcodeScanResultScope constants to and from JSON strings using two lookup maps that
 * the constructor fills once from the enum's constants. write turns a constant into its JSON name.
 * read turns a string back into a constant and falls back to UNKNOWN for any string the map lacks,
 * so values this enum doesn't know decode without failing.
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
public final class BarcodeScanResultScope_GsonTypeAdapter extends TypeAdapter<BarcodeScanResultScope> {
    /**
     * Keyed by JSON name. If two constants carried the same annotated name, the later one in
     * declaration order would win here, while constantToName would still hold both.
     */
    private final HashMap<String, BarcodeScanResultScope> nameToConstant;
    private final HashMap<BarcodeScanResultScope, String> constantToName;

    public BarcodeScanResultScope_GsonTypeAdapter() {
        int length = ((BarcodeScanResultScope[]) BarcodeScanResultScope.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // A constant's JSON name is its annotated name if present, otherwise its Java name.
            for (BarcodeScanResultScope barcodeScanResultScope : (BarcodeScanResultScope[]) BarcodeScanResultScope.class.getEnumConstants()) {
                String name = barcodeScanResultScope.name();
                // getField always finds the name, because each enum constant is a public static
                // field of its enum. The catch below therefore only turns a case that cannot occur
                // into an AssertionError.
                SerializedName serializedName = BarcodeScanResultScope.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, barcodeScanResultScope);
                this.constantToName.put(barcodeScanResultScope, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeScanResultScope barcodeScanResultScope) throws IOException {
        // A null constant is passed to the String overload of value, which writes JSON null.
        jsonWriter.value(barcodeScanResultScope == null ? null : this.constantToName.get(barcodeScanResultScope));
    }

    @Override
    public BarcodeScanResultScope read(JsonReader jsonReader) throws IOException {
        // For example, a string such as "SOMETHING_NEW" matches no key, so get returns null and
        // the next line maps that to UNKNOWN.
        BarcodeScanResultScope barcodeScanResultScope = this.nameToConstant.get(jsonReader.nextString());
        return barcodeScanResultScope == null ? BarcodeScanResultScope.UNKNOWN : barcodeScanResultScope;
    }
}
