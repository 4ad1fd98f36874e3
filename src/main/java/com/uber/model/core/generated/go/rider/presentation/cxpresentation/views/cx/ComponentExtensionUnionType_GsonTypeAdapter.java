/*
 * Maps ComponentExtensionUnionType constants to JSON strings and back. The constructor walks the
 * enum constants once, using the @SerializedName value when a constant's field has one and the
 * Java name otherwise. It stores each pair in both maps, so read and write agree on every name.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ComponentExtensionUnionType_GsonTypeAdapter extends TypeAdapter<ComponentExtensionUnionType> {
    private final HashMap<ComponentExtensionUnionType, String> constantToName;
    private final HashMap<String, ComponentExtensionUnionType> nameToConstant;
    
    public ComponentExtensionUnionType_GsonTypeAdapter() {
        int constantCount = ComponentExtensionUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(constantCount);
        this.constantToName = new HashMap<>(constantCount);
        try {
            for (ComponentExtensionUnionType constant : ComponentExtensionUnionType.class.getEnumConstants()) {
                String constantName = constant.name();
                SerializedName annotation = ComponentExtensionUnionType.class.getField(constantName).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    constantName = annotation.value();
                }
                this.nameToConstant.put(constantName, constant);
                this.constantToName.put(constant, constantName);
            }
        } catch (NoSuchFieldException e) {
            // Not reached in practice, since every enum constant is backed by a public field of
            // the same name.
            throw new AssertionError(e);
        }
    }

    @Override
    public ComponentExtensionUnionType read(JsonReader in) throws IOException {
        // Names missing from nameToConstant map to UNKNOWN, so this method never returns null for
        // a string token.
        ComponentExtensionUnionType constant = this.nameToConstant.get(in.nextString());
        return constant == null ? ComponentExtensionUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter out, ComponentExtensionUnionType value) throws IOException {
        String constantName;
        if (value == null) {
            constantName = null;
        } else {
            // Both maps hold every constant, so a non-null value always finds a name.
            constantName = this.constantToName.get(value);
        }
        out.value(constantName);
    }
}
