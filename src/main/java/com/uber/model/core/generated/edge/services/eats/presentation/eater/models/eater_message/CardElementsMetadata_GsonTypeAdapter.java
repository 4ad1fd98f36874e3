/*
 * Converts CardElementsMetadata values to and from JSON objects with the keys storeUuid,
 * collectionIdentifier, elements and trackingCode. write emits every key in that fixed order, and
 * read accepts them in any order, fills a CardElementsMetadata.Builder and builds once the object
 * closes. The UUID and ImmutableList<UUID> parts go to adapters fetched from the Gson passed to
 * the constructor. Those adapters are cached in two fields after first use, shared by write and
 * read, so neither method has to run first.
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
import com.uber.model.core.generated.edge.models.eats.common.UUID;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class CardElementsMetadata_GsonTypeAdapter extends TypeAdapter<CardElementsMetadata> {
    private final Gson gson;
    /**
     * Starts null and is filled the first time write meets a non-null elements list or read meets
     * a non-null elements value.
     */
    private volatile TypeAdapter<ImmutableList<UUID>> immutableList__uUID_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public CardElementsMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardElementsMetadata card_elements_metadata) throws IOException {
        // A null value becomes a JSON null rather than an empty object, and read turns that JSON
        // null back into null.
        if (card_elements_metadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUuid");
        // An absent UUID is still written under its key as an explicit null, so the object always
        // carries all four names.
        if (card_elements_metadata.storeUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, card_elements_metadata.storeUuid());
        }
        jsonWriter.name("collectionIdentifier");
        // Strings go straight to the writer; Gson's JsonWriter writes a null String as a JSON
        // null, so this key is never dropped either.
        jsonWriter.value(card_elements_metadata.collectionIdentifier());
        jsonWriter.name("elements");
        if (card_elements_metadata.elements() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__uUID_adapter == null) {
                this.immutableList__uUID_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
            }
            this.immutableList__uUID_adapter.write(jsonWriter, card_elements_metadata.elements());
        }
        jsonWriter.name("trackingCode");
        jsonWriter.value(card_elements_metadata.trackingCode());
        jsonWriter.endObject();
    }

    @Override
    public CardElementsMetadata read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a top-level null still creates one that
        // is then discarded.
        CardElementsMetadata.Builder builder = CardElementsMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and its field is not set, so {"storeUuid":null}
            // behaves the same as leaving the key out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is first mapped to an index, -1 for any unknown name, and then
                // dispatched on; an unknown key such as "extra" reaches the default branch below.
                int obj = -1;
                switch (nextName) {
                    case "storeUuid":
                        obj = 0;
                        break;
                    case "collectionIdentifier":
                        obj = 1;
                        break;
                    case "elements":
                        obj = 2;
                        break;
                    case "trackingCode":
                        obj = 3;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.storeUuid(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString also accepts a JSON number and returns its text, so a value
                        // of 12 is stored as "12".
                        builder.collectionIdentifier(jsonReader.nextString());
                        break;
                    case 2:
                        if (this.immutableList__uUID_adapter == null) {
                            this.immutableList__uUID_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
                        }
                        builder.elements(this.immutableList__uUID_adapter.read(jsonReader));
                        break;
                    case 3:
                        builder.trackingCode(jsonReader.nextString());
                        break;
                    default:
                        // skipValue consumes the whole unknown value, nested arrays and objects
                        // included, so the loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
