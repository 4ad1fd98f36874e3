/*
 * Translates PulseLoadingViewSizeUnionType constants, the tag that names which size branch is set,
 * to JSON strings and back. Each constant's wire name is its @SerializedName value if annotated,
 * or else its Java name. Both maps are filled once in the constructor by reflection. After that,
 * read and write are plain map lookups, and read falls back to UNKNOWN for names it has no entry
 * for.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class PulseLoadingViewSizeUnionType_GsonTypeAdapter extends TypeAdapter<PulseLoadingViewSizeUnionType> {
    private final HashMap<PulseLoadingViewSizeUnionType, String> constantToName;
    private final HashMap<String, PulseLoadingViewSizeUnionType> nameToConstant;

    public PulseLoadingViewSizeUnionType_GsonTypeAdapter() {
        // The constant count is used as the initial capacity for both maps.
        int length = PulseLoadingViewSizeUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            Class<PulseLoadingViewSizeUnionType> cls = PulseLoadingViewSizeUnionType.class;
            for (PulseLoadingViewSizeUnionType pulseLoadingViewSizeUnionType : cls.getEnumConstants()) {
                String name = pulseLoadingViewSizeUnionType.name();
                // The annotation sits on the enum constant's public field, which getField locates
                // by the constant's name.
                SerializedName serializedName = cls.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Each name maps in both directions; a repeated wire name would keep only the last
                // constant for reading.
                this.nameToConstant.put(name, pulseLoadingViewSizeUnionType);
                this.constantToName.put(pulseLoadingViewSizeUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Wrapped in AssertionError so a missing field fails construction instead of leaving
            // half-filled maps.
            throw new AssertionError(e);
        }
    }

    @Override
    public PulseLoadingViewSizeUnionType read(JsonReader jsonReader) throws IOException {
        PulseLoadingViewSizeUnionType pulseLoadingViewSizeUnionType = this.nameToConstant.get(jsonReader.nextString());
        // Example: a string with no map entry yields UNKNOWN, so callers never get null back from
        // this method.
        return pulseLoadingViewSizeUnionType == null ? PulseLoadingViewSizeUnionType.UNKNOWN : pulseLoadingViewSizeUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PulseLoadingViewSizeUnionType pulseLoadingViewSizeUnionType) throws IOException {
        // Null writes a JSON null; every constant has an entry from the constructor, so a non-null
        // constant always gets its name.
        jsonWriter.value(pulseLoadingViewSizeUnionType == null ? null : this.constantToName.get(pulseLoadingViewSizeUnionType));
    }
}
