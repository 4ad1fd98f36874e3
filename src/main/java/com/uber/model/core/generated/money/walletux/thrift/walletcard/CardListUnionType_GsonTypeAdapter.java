/*
 * Translates CardListUnionType constants to JSON strings and back. It uses two lookup maps that
 * the constructor fills once by reflecting over the enum's constants.
 */
package com.uber.model.core.generated.money.walletux.thrift.walletcard;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes CardListUnionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class CardListUnionType_GsonTypeAdapter extends TypeAdapter<CardListUnionType> {
    /**
     * The constructor fills both maps and nothing else changes them, so they hold one entry per
     * constant, keyed by its wire name.
     */
    private final HashMap<String, CardListUnionType> nameToConstant = new HashMap<>();
    private final HashMap<CardListUnionType, String> constantToName = new HashMap<>();

    public CardListUnionType_GsonTypeAdapter() {
        try {
            for (CardListUnionType constant : CardListUnionType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a static field named after the constant. A @SerializedName
                // on that field overrides the name, and otherwise the constant name itself is the
                // wire name.
                SerializedName annotation = CardListUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // NoSuchFieldException is checked, so it is rethrown unchecked and the constructor
            // declares nothing.
            throw new AssertionError(e);
        }
    }

    @Override
    public CardListUnionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CardListUnionType constant = nameToConstant.get(jsonReader.nextString());
        // A string missing from the map, such as "CARD_LIST_V2", becomes UNKNOWN rather than null.
        return constant == null ? CardListUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardListUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
