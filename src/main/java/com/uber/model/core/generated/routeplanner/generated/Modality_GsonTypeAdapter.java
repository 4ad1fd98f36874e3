/*
 * Maps Modality constants to and from JSON strings using a pair of mirror-image maps that the
 * constructor builds from the enum's constants. write and read are then just map lookups in
 * opposite directions. An unmatched string reads back as _UNKNOWN_FALLBACK, so new values in the
 * input do not break parsing.
 */
package com.uber.model.core.generated.routeplanner.generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class Modality_GsonTypeAdapter extends TypeAdapter<Modality> {
    private final HashMap<String, Modality> nameToConstant;
    private final HashMap<Modality, String> constantToName;

    public Modality_GsonTypeAdapter() {
        int length = Modality.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // None of the eight constants declares a SerializedName, so each maps to its Java
            // name; for example, SELF_DRIVING_CAR maps to "SELF_DRIVING_CAR".
            for (Modality modality : Modality.class.getEnumConstants()) {
                String value = modality.name();
                // A serialized name on the constant overrides its Java name
                SerializedName serializedName = Modality.class.getField(value).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    value = serializedName.value();
                }
                this.nameToConstant.put(value, modality);
                this.constantToName.put(modality, value);
            }
        } catch (NoSuchFieldException e) {
            // getField always finds a field named after an existing constant, so this error only
            // marks a state that cannot occur.
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter out, Modality value) throws IOException {
        // A null constant is written as JSON null, because JsonWriter.value treats a null string
        // that way.
        out.value(value == null ? null : this.constantToName.get(value));
    }

    @Override // nx.TypeAdapter
    public Modality read(JsonReader in) throws IOException {
        // For example, "SIDEWALK_ROBOT" returns SIDEWALK_ROBOT, while "TRAM" finds no entry and
        // returns _UNKNOWN_FALLBACK.
        Modality modality = this.nameToConstant.get(in.nextString());
        return modality == null ? Modality._UNKNOWN_FALLBACK : modality;
    }
}
