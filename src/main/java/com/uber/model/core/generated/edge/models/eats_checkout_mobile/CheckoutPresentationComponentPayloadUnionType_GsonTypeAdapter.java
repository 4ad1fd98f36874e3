/*
 * Builds two lookup maps, once per adapter instance, between the enum constants and their JSON
 * strings, and then answers every read and write with a single map lookup. A constant's JSON
 * string is its SerializedName value when it has one. So a constant X annotated "x" is written as
 * "x", and reading "X" finds nothing and gives UNKNOWN.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each CheckoutPresentationComponentPayloadUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class CheckoutPresentationComponentPayloadUnionType_GsonTypeAdapter extends TypeAdapter<CheckoutPresentationComponentPayloadUnionType> {
    private final HashMap<CheckoutPresentationComponentPayloadUnionType, String> constantToName;
    private final HashMap<String, CheckoutPresentationComponentPayloadUnionType> nameToConstant;

    public CheckoutPresentationComponentPayloadUnionType_GsonTypeAdapter() {
        CheckoutPresentationComponentPayloadUnionType[] constants = CheckoutPresentationComponentPayloadUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (CheckoutPresentationComponentPayloadUnionType constant : constants) {
                String name = constant.name();
                // Enum constants are public static fields named after the constants, so getField
                // finds each one and the NoSuchFieldException branch is not reached for this
                // enum's constants.
                SerializedName annotation = CheckoutPresentationComponentPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a serialized name, the one declared later wins on reads,
                // while writes still give each constant its own name.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CheckoutPresentationComponentPayloadUnionType read(JsonReader jsonReader) throws IOException {
        CheckoutPresentationComponentPayloadUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? CheckoutPresentationComponentPayloadUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckoutPresentationComponentPayloadUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
