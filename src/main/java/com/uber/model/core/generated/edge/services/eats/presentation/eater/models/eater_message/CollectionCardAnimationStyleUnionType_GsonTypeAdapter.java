/*
 * Converts CollectionCardAnimationStyleUnionType values to and from JSON strings. The constructor
 * fills two lookup tables once, by reflecting over the enum's constants. After that, read and
 * write only look up a map entry and hold no other state. The CollectionCardAnimationStyle object
 * adapter asks Gson for an adapter of this type when it handles its "type" key.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each CollectionCardAnimationStyleUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class CollectionCardAnimationStyleUnionType_GsonTypeAdapter extends TypeAdapter<CollectionCardAnimationStyleUnionType> {
    /**
     * Inverse tables with one entry per constant, so write finds a name for every non-null value.
     * If two constants shared a SerializedName value, nameToConstant would keep only the later
     * one.
     */
    private final HashMap<CollectionCardAnimationStyleUnionType, String> constantToName;
    private final HashMap<String, CollectionCardAnimationStyleUnionType> nameToConstant;

    public CollectionCardAnimationStyleUnionType_GsonTypeAdapter() {
        CollectionCardAnimationStyleUnionType[] constants = CollectionCardAnimationStyleUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (CollectionCardAnimationStyleUnionType constant : constants) {
                String name = constant.name();
                // getField always finds the constant, because each enum constant is a public
                // static field with that name. A SerializedName annotation replaces the Java name
                // as the JSON name.
                SerializedName annotation = CollectionCardAnimationStyleUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // This can only run if the enum's constants and its fields disagree, which the
            // language does not allow. It is therefore raised as a broken invariant rather than a
            // checked failure.
            throw new AssertionError(e);
        }
    }

    @Override
    public CollectionCardAnimationStyleUnionType read(JsonReader jsonReader) throws IOException {
        // Expects a string token; the object adapters in this document consume JSON null before
        // calling here. A name that matches no constant returns UNKNOWN rather than null.
        CollectionCardAnimationStyleUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? CollectionCardAnimationStyleUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CollectionCardAnimationStyleUnionType value) throws IOException {
        // Null goes through JsonWriter.value(String) and comes out as JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
