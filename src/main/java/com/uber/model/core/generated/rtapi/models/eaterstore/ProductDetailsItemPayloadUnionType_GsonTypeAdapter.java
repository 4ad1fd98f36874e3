/*
 * Builds two lookup maps once, in the constructor, from the enum's constants, then serves each
 * read and each write with a single map lookup. Reading turns any string the map lacks into
 * UNKNOWN, so an unlisted value does not fail parsing; writing emits JSON null for a null
 * constant.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each ProductDetailsItemPayloadUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ProductDetailsItemPayloadUnionType_GsonTypeAdapter extends TypeAdapter<ProductDetailsItemPayloadUnionType> {
    private final HashMap<ProductDetailsItemPayloadUnionType, String> constantToName;
    private final HashMap<String, ProductDetailsItemPayloadUnionType> nameToConstant;

    public ProductDetailsItemPayloadUnionType_GsonTypeAdapter() {
        // getEnumConstants returns the constants in declaration order, so if two constants share a
        // JSON name, the later one overwrites the earlier in nameToConstant and reading that name
        // yields the later constant.
        ProductDetailsItemPayloadUnionType[] constants = ProductDetailsItemPayloadUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (ProductDetailsItemPayloadUnionType constant : constants) {
                String name = constant.name();
                // Every enum constant is a public field named by name(), so getField finds it; the
                // catch below wraps the checked exception in an AssertionError.
                SerializedName annotation = ProductDetailsItemPayloadUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
    public ProductDetailsItemPayloadUnionType read(JsonReader jsonReader) throws IOException {
        // Example: a constant FOO annotated @SerializedName("foo") is stored under "foo" only, so
        // reading "foo" gives FOO while reading "FOO" gives UNKNOWN.
        ProductDetailsItemPayloadUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ProductDetailsItemPayloadUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductDetailsItemPayloadUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
