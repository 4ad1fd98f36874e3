/*
 * Converts StoreItemsRatingPayload values to and from JSON objects with six keys. Each value is
 * handed to an adapter obtained from Gson. The adapters for the two list fields are fetched
 * through parameterized ImmutableList type tokens, so element types are preserved. write emits
 * every key, using JSON null for absent values. read accepts keys in any order, drops null values
 * and skips unknown keys, then builds the result from a StoreItemsRatingPayload.Builder. Adapters
 * are fetched on first use and kept in fields that both directions share.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class StoreItemsRatingPayload_GsonTypeAdapter extends TypeAdapter<StoreItemsRatingPayload> {
    /**
     * The list adapter caches are typed to ImmutableList of the element type; Gson returns them as
     * TypeAdapter of a raw type, hence the raw cast where they are filled.
     */
    private volatile TypeAdapter<ImmutableList<ItemTagsSection>> immutableList__itemTagsSection_adapter;
    private volatile TypeAdapter<ImmutableList<RatingIdentifier>> immutableList__ratingIdentifier_adapter;
    /**
     * Supplies every nested adapter. The constructor takes only this, matching the parameter count
     * of 1 on the annotation.
     */
    private final Gson gson;
    private volatile TypeAdapter<RatingSchema> ratingSchema_adapter;
    /**
     * One RichText adapter serves both title and subtitle, so whichever of the two is handled
     * first fills the cache for the other.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<StoreUuid> storeUuid_adapter;

    public StoreItemsRatingPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreItemsRatingPayload storeItemsRatingPayload) throws IOException {
        // A null payload is written as a bare JSON null, not as an object with null members.
        if (storeItemsRatingPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in a fixed order and all six are always present, so a payload with only
        // storeUUID set still produces five explicit nulls.
        jsonWriter.beginObject();
        jsonWriter.name("storeUUID");
        if (storeItemsRatingPayload.storeUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeUuid_adapter == null) {
                this.storeUuid_adapter = this.gson.getAdapter(StoreUuid.class);
            }
            this.storeUuid_adapter.write(jsonWriter, storeItemsRatingPayload.storeUUID());
        }
        jsonWriter.name("title");
        if (storeItemsRatingPayload.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, storeItemsRatingPayload.title());
        }
        jsonWriter.name("subtitle");
        if (storeItemsRatingPayload.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, storeItemsRatingPayload.subtitle());
        }
        jsonWriter.name("schema");
        if (storeItemsRatingPayload.schema() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ratingSchema_adapter == null) {
                this.ratingSchema_adapter = this.gson.getAdapter(RatingSchema.class);
            }
            this.ratingSchema_adapter.write(jsonWriter, storeItemsRatingPayload.schema());
        }
        jsonWriter.name("identifiers");
        if (storeItemsRatingPayload.identifiers() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__ratingIdentifier_adapter == null) {
                // getParameterized builds the type ImmutableList<RatingIdentifier> at runtime, so
                // Gson can choose a collection adapter for that element type rather than one for a
                // raw list.
                this.immutableList__ratingIdentifier_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RatingIdentifier.class));
            }
            this.immutableList__ratingIdentifier_adapter.write(jsonWriter, storeItemsRatingPayload.identifiers());
        }
        jsonWriter.name("itemTagsSection");
        if (storeItemsRatingPayload.itemTagsSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__itemTagsSection_adapter == null) {
                this.immutableList__itemTagsSection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ItemTagsSection.class));
            }
            this.immutableList__itemTagsSection_adapter.write(jsonWriter, storeItemsRatingPayload.itemTagsSection());
        }
        jsonWriter.endObject();
    }

    @Override
    public StoreItemsRatingPayload read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check and is discarded when the whole value is null.
        StoreItemsRatingPayload.Builder builder = StoreItemsRatingPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and left unset on the builder, exactly as if the key
            // were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is mapped to a slot numbered in write order (storeUUID 0 through
                // itemTagsSection 5). The order of cases in this switch does not matter, and a
                // name with no match keeps -1.
                int obj = -1;
                switch (nextName) {
                    case "storeUUID":
                        obj = 0;
                        break;
                    case "itemTagsSection":
                        obj = 5;
                        break;
                    case "identifiers":
                        obj = 4;
                        break;
                    case "subtitle":
                        obj = 2;
                        break;
                    case "schema":
                        obj = 3;
                        break;
                    case "title":
                        obj = 1;
                        break;
                    default:
                        break;
                }
                switch (obj) {
                    case 0:
                        if (this.storeUuid_adapter == null) {
                            this.storeUuid_adapter = this.gson.getAdapter(StoreUuid.class);
                        }
                        builder.storeUUID(this.storeUuid_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        // title and subtitle go through the same RichText adapter; only the
                        // builder setter differs between slots 1 and 2.
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.subtitle(this.richText_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.ratingSchema_adapter == null) {
                            this.ratingSchema_adapter = this.gson.getAdapter(RatingSchema.class);
                        }
                        builder.schema(this.ratingSchema_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.immutableList__ratingIdentifier_adapter == null) {
                            this.immutableList__ratingIdentifier_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RatingIdentifier.class));
                        }
                        // The list adapter consumes the whole JSON array, elements included,
                        // before the loop reads the next name.
                        builder.identifiers(this.immutableList__ratingIdentifier_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.immutableList__itemTagsSection_adapter == null) {
                            this.immutableList__itemTagsSection_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ItemTagsSection.class));
                        }
                        builder.itemTagsSection(this.immutableList__itemTagsSection_adapter.read(jsonReader));
                        break;
                    // Slot -1 skips the value whatever its shape, so extra keys sent by a newer
                    // producer do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Example: {"title":{...},"schema":null,"foo":3} sets title only, consumes the null schema
        // and skips foo before building.
        return builder.build();
    }
}
