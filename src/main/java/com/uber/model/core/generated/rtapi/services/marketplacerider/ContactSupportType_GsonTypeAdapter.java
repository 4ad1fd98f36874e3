/*
 * Converts ContactSupportType to and from a JSON string through two maps that the constructor
 * builds once from the enum's constants. read falls back to UNKNOWN instead of failing, while
 * write looks the name up directly.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each ContactSupportType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class ContactSupportType_GsonTypeAdapter extends TypeAdapter<ContactSupportType> {
    private final HashMap<ContactSupportType, String> constantToName;
    private final HashMap<String, ContactSupportType> nameToConstant;

    public ContactSupportType_GsonTypeAdapter() {
        ContactSupportType[] constants = ContactSupportType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (ContactSupportType constant : constants) {
                String name = constant.name();
                // Every enum constant is a public field named after the constant, so getField
                // finds it and the catch below only guards that rule; an annotation's value
                // replaces the plain name in both maps.
                SerializedName annotation = ContactSupportType.class.getField(name).getAnnotation(SerializedName.class);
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
    public ContactSupportType read(JsonReader jsonReader) throws IOException {
        // Expects a string token, and the ContactSupport adapter consumes a JSON null before
        // calling here. For example "SOME_NEW_TYPE" matches no key and reads as UNKNOWN.
        ContactSupportType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? ContactSupportType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactSupportType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
