/*
 * Maps CardItemUnionType constants to and from JSON strings. It does this through two maps built
 * once in the constructor. A constant's JSON name is its @SerializedName value when present, and
 * its Java name otherwise.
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
public final class CardItemUnionType_GsonTypeAdapter extends TypeAdapter<CardItemUnionType> {
    private final HashMap<CardItemUnionType, String> constantToName;
    private final HashMap<String, CardItemUnionType> nameToConstant;

    public CardItemUnionType_GsonTypeAdapter() {
        int length = CardItemUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CardItemUnionType cardItemUnionType : CardItemUnionType.class.getEnumConstants()) {
                String name = cardItemUnionType.name();
                // Each enum constant is a public field of that name, so getField finds it; the
                // NoSuchFieldException branch is turned into an AssertionError.
                SerializedName serializedName = CardItemUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // When two constants share a serialized name, the later one replaces the earlier
                // in nameToConstant, but constantToName keeps both.
                this.nameToConstant.put(name, cardItemUnionType);
                this.constantToName.put(cardItemUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CardItemUnionType read(JsonReader jsonReader) throws IOException {
        // nextString needs a string or number token and throws on a JSON null. Unmatched text
        // yields UNKNOWN, so read never returns null.
        CardItemUnionType cardItemUnionType = this.nameToConstant.get(jsonReader.nextString());
        return cardItemUnionType == null ? CardItemUnionType.UNKNOWN : cardItemUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardItemUnionType cardItemUnionType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(cardItemUnionType == null ? null : this.constantToName.get(cardItemUnionType));
    }
}
