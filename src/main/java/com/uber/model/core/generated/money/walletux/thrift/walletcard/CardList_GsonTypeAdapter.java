/*
 * Converts a CardList to and from a JSON object with two members, "cardListV1" and "type". Each
 * member is delegated to the adapter the shared Gson returns for its class, and "type" goes
 * through the CardListUnionType enum adapter. Write always emits both names in that fixed order.
 * Read accepts them in any order and routes each by name into CardList.builder(). Both nested
 * adapters are fetched lazily and cached per instance.
 */
package com.uber.model.core.generated.money.walletux.thrift.walletcard;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.walletux.thrift.walletcard.cardlistv1.CardListV1;

import java.io.IOException;

/**
 * Reads and writes CardList as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardList_GsonTypeAdapter extends TypeAdapter<CardList> {
    private final Gson gson;
    /**
     * Nested adapters are set on first use by write or read. Volatile publishes each reference to
     * other threads, and a race can repeat a lookup.
     */
    private volatile TypeAdapter<CardListV1> cardListV1_adapter;
    private volatile TypeAdapter<CardListUnionType> type_adapter;

    public CardList_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CardList value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cardListV1");
        if (value.cardListV1() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardListV1_adapter == null) {
                cardListV1_adapter = gson.getAdapter(CardListV1.class);
            }
            cardListV1_adapter.write(jsonWriter, value.cardListV1());
        }
        // This name is written even when cardListV1 was null, so a value with both fields unset
        // serializes as {"cardListV1":null,"type":null}.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(CardListUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CardList read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CardList.Builder builder = CardList.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null written for an unset field is skipped here on read, so {"type":null} comes
            // back with builder.type never called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cardListV1":
                    if (cardListV1_adapter == null) {
                        cardListV1_adapter = gson.getAdapter(CardListV1.class);
                    }
                    builder.cardListV1(cardListV1_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(CardListUnionType.class);
                    }
                    // An unrecognised type string reaches the builder as UNKNOWN, not null,
                    // because the enum adapter maps it that way.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
