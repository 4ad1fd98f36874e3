/*
 * Converts CardItemPayload to and from a JSON object with uuid, metadata and cardItem keys. write
 * emits all three in that order, with explicit nulls for absent parts. read accepts them in any
 * order, skips nulls and unknown keys, and builds the payload from a builder once the object ends.
 * Each part goes to the adapter Gson returns for its type, fetched on first use and kept in a
 * field shared by both directions, so nested MessageMetadata and CardItem values are handled by
 * Gson's own lookup.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CardItemPayload_GsonTypeAdapter extends TypeAdapter<CardItemPayload> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled the first time its part is non-null in write or
     * present in read.
     */
    private volatile TypeAdapter<CardItem> cardItem_adapter;
    private volatile TypeAdapter<MessageMetadata> messageMetadata_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public CardItemPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardItemPayload cardItem_payload) throws IOException {
        // A null payload becomes a JSON null rather than an empty object.
        if (cardItem_payload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // An absent uuid is still written under its key as null, so every output has all three
        // names.
        if (cardItem_payload.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, cardItem_payload.uuid());
        }
        jsonWriter.name("metadata");
        if (cardItem_payload.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.messageMetadata_adapter == null) {
                this.messageMetadata_adapter = this.gson.getAdapter(MessageMetadata.class);
            }
            this.messageMetadata_adapter.write(jsonWriter, cardItem_payload.metadata());
        }
        jsonWriter.name("cardItem");
        if (cardItem_payload.cardItem() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested CardItem is written by whichever adapter Gson has for CardItem, not by
            // code in this class.
            if (this.cardItem_adapter == null) {
                this.cardItem_adapter = this.gson.getAdapter(CardItem.class);
            }
            this.cardItem_adapter.write(jsonWriter, cardItem_payload.cardItem());
        }
        jsonWriter.endObject();
    }

    @Override
    public CardItemPayload read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so a top-level null leaves an unused builder
        // behind.
        CardItemPayload.Builder builder = CardItemPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and not set, so {"metadata":null} gives the same result as
            // omitting metadata.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int obj = -1;
                // Names map to 0 for uuid, 1 for metadata, 2 for cardItem and -1 otherwise; the
                // order of the case labels has no effect.
                switch (nextName) {
                    case "metadata":
                        obj = 1;
                        break;
                    case "cardItem":
                        obj = 2;
                        break;
                    case "uuid":
                        obj = 0;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.uuid(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.messageMetadata_adapter == null) {
                            this.messageMetadata_adapter = this.gson.getAdapter(MessageMetadata.class);
                        }
                        builder.metadata(this.messageMetadata_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.cardItem_adapter == null) {
                            this.cardItem_adapter = this.gson.getAdapter(CardItem.class);
                        }
                        builder.cardItem(this.cardItem_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole unknown value, nested objects included, so
                        // the loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
