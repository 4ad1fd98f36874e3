/*
 * Maps each constant of PulseLoadingViewSizeType to a JSON string and back. The serialized form is
 * the constant's @SerializedName value when that annotation is present, and its Java name
 * otherwise. The constructor builds both lookup maps once by reflection; read and write then only
 * query them, and an unmatched string reads as UNKNOWN instead of failing.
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
public final class PulseLoadingViewSizeType_GsonTypeAdapter extends TypeAdapter<PulseLoadingViewSizeType> {
    private final HashMap<PulseLoadingViewSizeType, String> constantToName;
    private final HashMap<String, PulseLoadingViewSizeType> nameToConstant;

    public PulseLoadingViewSizeType_GsonTypeAdapter() {
        // Both maps are sized to the number of constants.
        int length = PulseLoadingViewSizeType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            Class<PulseLoadingViewSizeType> cls = PulseLoadingViewSizeType.class;
            for (PulseLoadingViewSizeType pulseLoadingViewSizeType : cls.getEnumConstants()) {
                String name = pulseLoadingViewSizeType.name();
                // getField finds the public field behind the constant so that its annotation can
                // be read.
                SerializedName serializedName = cls.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants share a serialized name, put leaves the later one in
                // nameToConstant, while constantToName still holds both.
                this.nameToConstant.put(name, pulseLoadingViewSizeType);
                this.constantToName.put(pulseLoadingViewSizeType, name);
            }
        } catch (NoSuchFieldException e) {
            // The checked exception is rethrown as AssertionError, so construction fails outright.
            throw new AssertionError(e);
        }
    }

    @Override
    public PulseLoadingViewSizeType read(JsonReader jsonReader) throws IOException {
        PulseLoadingViewSizeType pulseLoadingViewSizeType = this.nameToConstant.get(jsonReader.nextString());
        // Any string with no entry, such as a name this enum lacks, becomes UNKNOWN rather than
        // null.
        return pulseLoadingViewSizeType == null ? PulseLoadingViewSizeType.UNKNOWN : pulseLoadingViewSizeType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PulseLoadingViewSizeType pulseLoadingViewSizeType) throws IOException {
        // A null constant is written as a JSON null string value.
        jsonWriter.value(pulseLoadingViewSizeType == null ? null : this.constantToName.get(pulseLoadingViewSizeType));
    }
}
