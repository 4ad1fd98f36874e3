/*
 * Builds two lookup tables once, in the constructor, from the enum's constants and their
 * annotations; after that, read and write are single map lookups.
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
 * Maps each CartItemActionMetadataUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class CartItemActionMetadataUnionType_GsonTypeAdapter extends TypeAdapter<CartItemActionMetadataUnionType> {
    private final HashMap<CartItemActionMetadataUnionType, String> constantToName;
    private final HashMap<String, CartItemActionMetadataUnionType> nameToConstant;

    public CartItemActionMetadataUnionType_GsonTypeAdapter() {
        CartItemActionMetadataUnionType[] constants = CartItemActionMetadataUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            // A constant FOO annotated @SerializedName("foo") maps to "foo" in both maps; without
            // the annotation it maps to "FOO". If two constants share a JSON name, the later one
            // wins in nameToConstant.
            for (CartItemActionMetadataUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = CartItemActionMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CartItemActionMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // The lookup is exact and case-sensitive. The CartItemActionMetadata reader consumes JSON
        // nulls before calling its type delegate.
        CartItemActionMetadataUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? CartItemActionMetadataUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartItemActionMetadataUnionType value) throws IOException {
        // Passing null to value makes the writer emit JSON null. Writing UNKNOWN emits UNKNOWN's
        // own name, not the unmatched string that was read into it.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
