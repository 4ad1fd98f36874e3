/*
 * Maps CardMetadataUnionType constants to and from JSON strings. The constructor builds a
 * name-to-constant map and its reverse once, using each constant's @SerializedName value when
 * present and its Java name otherwise. read and write only do map lookups.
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
public final class CardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<CardMetadataUnionType> {
    private final HashMap<CardMetadataUnionType, String> constantToName;
    private final HashMap<String, CardMetadataUnionType> nameToConstant;

    public CardMetadataUnionType_GsonTypeAdapter() {
        int length = CardMetadataUnionType.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (CardMetadataUnionType cardMetadataUnionType : CardMetadataUnionType.class.getEnumConstants()) {
                String name = cardMetadataUnionType.name();
                // Enum constants are public fields named like the constant, so getField resolves
                // each one; a NoSuchFieldException is rethrown as an AssertionError.
                SerializedName serializedName = CardMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // Two constants with the same serialized name leave the later one in
                // nameToConstant, while constantToName still holds both.
                this.nameToConstant.put(name, cardMetadataUnionType);
                this.constantToName.put(cardMetadataUnionType, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public CardMetadataUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null, so callers must consume null tokens before calling
        // read. Any unmatched string maps to UNKNOWN, so the result is never null.
        CardMetadataUnionType cardMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
        return cardMetadataUnionType == null ? CardMetadataUnionType.UNKNOWN : cardMetadataUnionType;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardMetadataUnionType cardMetadataUnionType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(cardMetadataUnionType == null ? null : this.constantToName.get(cardMetadataUnionType));
    }
}
