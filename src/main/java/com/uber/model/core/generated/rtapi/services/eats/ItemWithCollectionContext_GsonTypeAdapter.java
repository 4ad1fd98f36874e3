/*
 * Serializes ItemWithCollectionContext for Gson by writing itemUUID and then
 * collectionReferenceData. It reads by feeding keys, in any order, into
 * ItemWithCollectionContext.builder() and then calling build(). The adapters for the two nested
 * types are fetched from the injected Gson only when first needed and are then kept in volatile
 * fields, so later write and read calls reuse them.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.collection.CollectionReferenceData;
import com.uber.model.core.generated.ue.types.common.UUID;
import java.io.IOException;

/**
 * Reads and writes ItemWithCollectionContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ItemWithCollectionContext_GsonTypeAdapter extends TypeAdapter<ItemWithCollectionContext> {
    private final Gson gson;
    /**
     * Null until the first lookup. It is volatile so an adapter stored by one thread is seen by
     * others; if two threads race, each stores an adapter that Gson returned for UUID.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<CollectionReferenceData> collectionReferenceData_adapter;

    public ItemWithCollectionContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // The field is copied into a local once, so the null check and the returned value come
        // from the same read.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CollectionReferenceData> collectionReferenceData_adapter() {
        TypeAdapter<CollectionReferenceData> adapter = this.collectionReferenceData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CollectionReferenceData.class);
            this.collectionReferenceData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemWithCollectionContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemUUID");
        // Checking for null before calling uUID_adapter() writes JSON null without ever resolving
        // the nested adapter.
        if (value.itemUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.itemUUID());
        }
        jsonWriter.name("collectionReferenceData");
        if (value.collectionReferenceData() == null) {
            jsonWriter.nullValue();
        } else {
            collectionReferenceData_adapter().write(jsonWriter, value.collectionReferenceData());
        }
        jsonWriter.endObject();
    }

    @Override
    public ItemWithCollectionContext read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null, and no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ItemWithCollectionContext.Builder builder = ItemWithCollectionContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value under any key, known or not, is consumed and the loop moves on, so
            // {"itemUUID":null} never calls builder.itemUUID.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "itemUUID":
                    builder.itemUUID(uUID_adapter().read(jsonReader));
                    break;
                case "collectionReferenceData":
                    builder.collectionReferenceData(collectionReferenceData_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value of an unknown key, nested objects and
                    // arrays included, so the reader stays positioned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
