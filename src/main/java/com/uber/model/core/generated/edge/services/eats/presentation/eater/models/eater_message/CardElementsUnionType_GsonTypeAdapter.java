/*
 * Maps CardElementsUnionType constants to and from JSON strings. The constructor builds two lookup
 * maps once, keyed by each constant's @SerializedName value when it has one and by its Java name
 * otherwise. read and write then only consult those maps.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;



@GsonSerializable.ConstructorParameterCount(0)
public final class CardElementsUnionType_GsonTypeAdapter extends TypeAdapter<CardElementsUnionType> {
    private final HashMap<CardElementsUnionType, String> constantToName;
    private final HashMap<String, CardElementsUnionType> nameToConstant;

    public CardElementsUnionType_GsonTypeAdapter() {
        int length = CardElementsUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CardElementsUnionType cardElementsUnionType : CardElementsUnionType.class.getEnumConstants()) {
                String name = cardElementsUnionType.name();
                // Every enum constant is a public field with the constant's name, so getField
                // finds each one; that is why a NoSuchFieldException is turned into an
                // AssertionError.
                SerializedName serializedName = CardElementsUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants share a serialized name, the later one replaces the earlier in
                // nameToConstant, while constantToName keeps an entry for each.
                this.nameToConstant.put(name, cardElementsUnionType);
                this.constantToName.put(cardElementsUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CardElementsUnionType read(JsonReader jsonReader) throws IOException {
        // The reader must sit on a string or number token, because nextString throws on a JSON
        // null. Any string that is not in the map, such as a misspelled name, yields UNKNOWN
        // rather than null or an error.
        CardElementsUnionType cardElementsUnionType = this.nameToConstant.get(jsonReader.nextString());
        return cardElementsUnionType == null ? CardElementsUnionType.UNKNOWN : cardElementsUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardElementsUnionType cardElementsUnionType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(cardElementsUnionType == null ? null : this.constantToName.get(cardElementsUnionType));
    }
}
