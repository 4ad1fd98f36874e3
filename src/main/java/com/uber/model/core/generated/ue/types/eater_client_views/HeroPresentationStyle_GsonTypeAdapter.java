/*
 * Maps HeroPresentationStyle constants to JSON strings and back through two lookup tables that the
 * constructor fills once. A constant's JSON name is its Java name unless the constant carries
 * @SerializedName, in which case the annotation's value is used. read falls back to TOP_CENTERED
 * for an unrecognized string, and write turns a null constant into JSON null.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class HeroPresentationStyle_GsonTypeAdapter extends TypeAdapter<HeroPresentationStyle> {
    private final HashMap<HeroPresentationStyle, String> constantToName;
    private final HashMap<String, HeroPresentationStyle> nameToConstant;

    public HeroPresentationStyle_GsonTypeAdapter() {
        // The maps are sized to the three constants, one entry each.
        int length = HeroPresentationStyle.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (Enum constant : (Enum[]) HeroPresentationStyle.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public static field of its own name, so getField finds
                // it and its @SerializedName annotation, if present.
                SerializedName annotation = HeroPresentationStyle.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, (HeroPresentationStyle) constant);
                this.constantToName.put((HeroPresentationStyle) constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Not expected, since every constant name has a matching field; the AssertionError
            // keeps the constructor free of checked exceptions.
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public HeroPresentationStyle read(JsonReader jsonReader) throws IOException {
        HeroPresentationStyle heroPresentationStyle = this.nameToConstant.get(jsonReader.nextString());
        // Unknown strings fall back to TOP_CENTERED, so "FULL_WIDTH" yields FULL_WIDTH while
        // "FULL_BLEED" also yields TOP_CENTERED.
        return heroPresentationStyle == null ? HeroPresentationStyle.TOP_CENTERED : heroPresentationStyle;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, HeroPresentationStyle heroPresentationStyle) throws IOException {
        jsonWriter.value(heroPresentationStyle == null ? null : this.constantToName.get(heroPresentationStyle));
    }
}
