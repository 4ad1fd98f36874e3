/*
 * Converts CardElements to and from a JSON object with an images list and a type value. write
 * always emits both keys, images first, and writes null for an absent one. read takes the keys in
 * any order, ignores unknown ones and fills a CardElements.Builder. The list and type adapters
 * come from the Gson passed to the constructor and are cached in fields on first use, shared by
 * write and read.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class CardElements_GsonTypeAdapter extends TypeAdapter<CardElements> {
    private final Gson gson;
    private volatile TypeAdapter<CardElementsUnionType> cardElementsUnionType_adapter;
    private volatile TypeAdapter<ImmutableList<Image>> immutableList__image_adapter;

    public CardElements_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardElements card_elements) throws IOException {
        // A null value becomes a JSON null, which read turns back into null.
        if (card_elements == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("images");
        if (card_elements.images() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__image_adapter == null) {
                // The adapter is requested for the parameterized type rather than the raw ImmutableList
                // class, so the Image element type is kept.
                this.immutableList__image_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Image.class));
            }
            this.immutableList__image_adapter.write(jsonWriter, card_elements.images());
        }
        jsonWriter.name("type");
        // The type goes to whatever adapter Gson supplies for CardElementsUnionType, so that
        // adapter decides its string form.
        if (card_elements.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cardElementsUnionType_adapter == null) {
                this.cardElementsUnionType_adapter = this.gson.getAdapter(CardElementsUnionType.class);
            }
            this.cardElementsUnionType_adapter.write(jsonWriter, card_elements.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CardElements read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check, so a top-level null discards an unused
        // builder.
        CardElements.Builder builder = CardElements.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for either key leaves that field unset, exactly as if the key were
            // missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int obj = -1;
                // Names map to 0 for images, 1 for type and -1 for anything else; for example
                // {"type":"X","foo":[1]} sets type and skips the array under foo.
                switch (nextName) {
                    case "type":
                        obj = 1;
                        break;
                    case "images":
                        obj = 0;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.immutableList__image_adapter == null) {
                            this.immutableList__image_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Image.class));
                        }
                        builder.images(this.immutableList__image_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.cardElementsUnionType_adapter == null) {
                            this.cardElementsUnionType_adapter = this.gson.getAdapter(CardElementsUnionType.class);
                        }
                        CardElementsUnionType cardElementsUnionType = this.cardElementsUnionType_adapter.read(jsonReader);
                        // A null from the type adapter leaves type unset on the builder instead of
                        // passing null to it.
                        if (cardElementsUnionType == null) {
                            break;
                        }
                        builder.type(cardElementsUnionType);
                        break;
                    default:
                        // skipValue consumes the whole unknown value, nested structures included,
                        // keeping the reader aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
