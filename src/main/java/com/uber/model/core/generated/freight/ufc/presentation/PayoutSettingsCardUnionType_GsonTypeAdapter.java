/*
 * Converts PayoutSettingsCardUnionType enum constants to and from JSON strings. It builds two maps
 * once in the constructor, using each constant's SerializedName value when present and its Java
 * name otherwise. read looks up the incoming string and falls back to UNKNOWN. write looks up the
 * constant's name and writes it, or JSON null for a null constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * The annotation records the no-argument constructor, since this adapter needs no Gson.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PayoutSettingsCardUnionType_GsonTypeAdapter extends TypeAdapter<PayoutSettingsCardUnionType> {
    /**
     * Both maps are filled only in the constructor and only read afterwards, so they stay inverse
     * views of one another.
     */
    private final HashMap<PayoutSettingsCardUnionType, String> constantToName;
    private final HashMap<String, PayoutSettingsCardUnionType> nameToConstant;

    public PayoutSettingsCardUnionType_GsonTypeAdapter() {
        // The map capacity is sized to the number of constants.
        int length = PayoutSettingsCardUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // The annotation on an enum constant, if present, overrides its serialized name.
            for (PayoutSettingsCardUnionType payoutSettingsCardUnionType : PayoutSettingsCardUnionType.class.getEnumConstants()) {
                String name = payoutSettingsCardUnionType.name();
                // getField(name) finds the public field that backs the constant, so its annotation
                // can be read. For example, a constant annotated with "x" maps to "x" in both
                // directions, and its Java name is then not recognized on read.
                SerializedName serializedName = PayoutSettingsCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                this.nameToConstant.put(name, payoutSettingsCardUnionType);
                this.constantToName.put(payoutSettingsCardUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            // Every constant's name matches a field of the enum, so this branch is not expected to
            // run and fails hard if it does.
            throw new AssertionError(e);
        }
    }

    @Override
    public PayoutSettingsCardUnionType read(JsonReader jsonReader) throws IOException {
        PayoutSettingsCardUnionType payoutSettingsCardUnionType = this.nameToConstant.get(jsonReader.nextString());
        // A name that is not in the map yields UNKNOWN rather than null, so new values sent by the
        // other side do not break reading.
        return payoutSettingsCardUnionType == null ? PayoutSettingsCardUnionType.UNKNOWN : payoutSettingsCardUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSettingsCardUnionType payoutSettingsCardUnionType) throws IOException {
        String str = null;
        if (payoutSettingsCardUnionType != null) {
            str = this.constantToName.get(payoutSettingsCardUnionType);
        }
        // value with a null string writes a JSON null, which is what happens for a null constant.
        jsonWriter.value(str);
    }
}
