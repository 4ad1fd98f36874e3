/*
 * Maps DeliverySDUIComponents constants to JSON strings and back through two lookup tables that
 * the constructor fills once. A constant's JSON name is its Java name unless the constant carries
 * @SerializedName, in which case the annotation's value is used. read falls back to UNKNOWN for
 * any string not in the table, so an unlisted value does not fail parsing.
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
public final class DeliverySDUIComponents_GsonTypeAdapter extends TypeAdapter<DeliverySDUIComponents> {
    private final HashMap<DeliverySDUIComponents, String> constantToName;
    private final HashMap<String, DeliverySDUIComponents> nameToConstant;

    public DeliverySDUIComponents_GsonTypeAdapter() {
        // Both maps are sized to the number of constants, since each holds exactly one entry per
        // constant.
        int length = DeliverySDUIComponents.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (Enum constant : (Enum[]) DeliverySDUIComponents.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the constant because every enum constant is a public static field
                // of the same name, and the annotation is read from that field.
                SerializedName annotation = DeliverySDUIComponents.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, (DeliverySDUIComponents) constant);
                this.constantToName.put((DeliverySDUIComponents) constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Not expected for an enum, since each constant name has a matching field; the
            // AssertionError keeps the constructor free of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override // nx.TypeAdapter
    public DeliverySDUIComponents read(JsonReader jsonReader) throws IOException {
        // For example, "ANIMATED_BACKGROUND_VIEW" yields that constant and "FOO" yields UNKNOWN.
        DeliverySDUIComponents deliverySDUIComponents = this.nameToConstant.get(jsonReader.nextString());
        return deliverySDUIComponents == null ? DeliverySDUIComponents.UNKNOWN : deliverySDUIComponents;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, DeliverySDUIComponents deliverySDUIComponents) throws IOException {
        // A null constant is passed as a null string, which JsonWriter writes as JSON null.
        jsonWriter.value(deliverySDUIComponents == null ? null : this.constantToName.get(deliverySDUIComponents));
    }
}
