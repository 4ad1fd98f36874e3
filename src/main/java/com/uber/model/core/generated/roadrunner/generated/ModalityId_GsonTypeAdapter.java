/*
 * Converts ModalityId constants to and from JSON strings using two lookup maps filled once in the
 * constructor. write looks up a constant's name and read looks up a string's constant, so both
 * directions use the same name for each constant. A string with no matching constant reads back as
 * _UNKNOWN_FALLBACK instead of raising an error.
 */
package com.uber.model.core.generated.roadrunner.generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ModalityId_GsonTypeAdapter extends TypeAdapter<ModalityId> {
    private final HashMap<String, ModalityId> nameToConstant;
    private final HashMap<ModalityId, String> constantToName;

    public ModalityId_GsonTypeAdapter() {
        int length = ModalityId.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // No constant here carries a SerializedName, so each one maps to its own Java name;
            // for example, TAXI maps to "TAXI" and back.
            for (ModalityId modalityId : ModalityId.class.getEnumConstants()) {
                String value = modalityId.name();
                // A serialized name on the constant overrides its Java name
                SerializedName serializedName = ModalityId.class.getField(value).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    value = serializedName.value();
                }
                this.nameToConstant.put(value, modalityId);
                this.constantToName.put(modalityId, value);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public field of its type, so getField cannot miss a name
            // taken from name(); this branch only marks an impossible state.
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter out, ModalityId value) throws IOException {
        // JsonWriter.value with a null string emits a JSON null, so a null constant round-trips as
        // null in the output.
        out.value(value == null ? null : this.constantToName.get(value));
    }

    @Override // nx.TypeAdapter
    public ModalityId read(JsonReader in) throws IOException {
        // For example, "BIKE" yields BIKE, while "SCOOTER" is absent from the map and yields
        // _UNKNOWN_FALLBACK.
        ModalityId modalityId = this.nameToConstant.get(in.nextString());
        return modalityId == null ? ModalityId._UNKNOWN_FALLBACK : modalityId;
    }
}
