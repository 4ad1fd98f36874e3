/*
 * Converts a StylizedCollection to and from a JSON object in one pass each way. write emits all
 * eight keys in a fixed order. read takes the keys in whatever order they arrive, feeds each into
 * a StylizedCollection builder, and builds once the object closes. The two string fields go
 * straight through JsonReader and JsonWriter. The other six use adapters that are fetched from the
 * shared Gson on first use and cached in per-field volatile fields that both write and read reuse.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;

import java.io.IOException;

/**
 * Reads and writes StylizedCollection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StylizedCollection_GsonTypeAdapter extends TypeAdapter<StylizedCollection> {
    /**
     * Supplies every nested adapter; it is asked again for any cache field below that is still
     * null.
     */
    private final Gson gson;
    /**
     * Each field caches one adapter, filled by whichever of write or read needs it first. uuid and
     * storeUuid keep separate fields though both hold a UUID adapter, as do header and footer. If
     * two threads both find a field null, both fetch and the last store replaces the other.
     */
    private volatile TypeAdapter<UUID> uuid_adapter;
    private volatile TypeAdapter<UUID> storeUuid_adapter;
    private volatile TypeAdapter<StylizedCollectionSupplementaryView> footer_adapter;
    private volatile TypeAdapter<ImmutableList<StylizedCollectionItem>> imageItems_adapter;
    private volatile TypeAdapter<Action> actionUrl_adapter;
    private volatile TypeAdapter<StylizedCollectionSupplementaryView> header_adapter;

    public StylizedCollection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes every key even when its value is null, in the order uuid, storeUuid,
     * collectionIdentifier, footer, imageItems, actionUrl, trackingCode, header.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StylizedCollection value) throws IOException {
        // A null collection becomes a bare JSON null rather than an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(UUID.class);
            }
            uuid_adapter.write(jsonWriter, value.uuid());
        }
        jsonWriter.name("storeUuid");
        if (value.storeUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (storeUuid_adapter == null) {
                storeUuid_adapter = gson.getAdapter(UUID.class);
            }
            storeUuid_adapter.write(jsonWriter, value.storeUuid());
        }
        // The string fields need no null check because JsonWriter.value(String) itself writes JSON
        // null for a null string.
        jsonWriter.name("collectionIdentifier");
        jsonWriter.value(value.collectionIdentifier());
        jsonWriter.name("footer");
        if (value.footer() == null) {
            jsonWriter.nullValue();
        } else {
            if (footer_adapter == null) {
                footer_adapter = gson.getAdapter(StylizedCollectionSupplementaryView.class);
            }
            footer_adapter.write(jsonWriter, value.footer());
        }
        jsonWriter.name("imageItems");
        if (value.imageItems() == null) {
            jsonWriter.nullValue();
        } else {
            // Erasure drops the element type, so TypeToken.getParameterized rebuilds
            // ImmutableList<StylizedCollectionItem> for the Gson lookup. The cast back is the
            // unchecked one the method's SuppressWarnings covers.
            if (imageItems_adapter == null) {
                imageItems_adapter = (TypeAdapter<ImmutableList<StylizedCollectionItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StylizedCollectionItem.class));
            }
            imageItems_adapter.write(jsonWriter, value.imageItems());
        }
        jsonWriter.name("actionUrl");
        if (value.actionUrl() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionUrl_adapter == null) {
                actionUrl_adapter = gson.getAdapter(Action.class);
            }
            actionUrl_adapter.write(jsonWriter, value.actionUrl());
        }
        jsonWriter.name("trackingCode");
        jsonWriter.value(value.trackingCode());
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (header_adapter == null) {
                header_adapter = gson.getAdapter(StylizedCollectionSupplementaryView.class);
            }
            header_adapter.write(jsonWriter, value.header());
        }
        jsonWriter.endObject();
    }

    /**
     * Keys may come in any order. A key that appears twice calls its builder setter twice, the
     * later value last.
     */
    @Override
    @SuppressWarnings("unchecked")
    public StylizedCollection read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object reads back as a null collection, matching what write
        // emits for null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StylizedCollection.Builder builder = StylizedCollection.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before the switch, so no nested adapter sees a null token and
            // that key's setter is not called; read cannot tell a null key from a missing one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    if (uuid_adapter == null) {
                        uuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.uuid(uuid_adapter.read(jsonReader));
                    break;
                case "storeUuid":
                    if (storeUuid_adapter == null) {
                        storeUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.storeUuid(storeUuid_adapter.read(jsonReader));
                    break;
                case "collectionIdentifier":
                    // nextString returns a JSON number as its text. It throws on an object, array
                    // or boolean, which aborts the whole read.
                    builder.collectionIdentifier(jsonReader.nextString());
                    break;
                case "footer":
                    if (footer_adapter == null) {
                        footer_adapter = gson.getAdapter(StylizedCollectionSupplementaryView.class);
                    }
                    builder.footer(footer_adapter.read(jsonReader));
                    break;
                case "imageItems":
                    if (imageItems_adapter == null) {
                        imageItems_adapter = (TypeAdapter<ImmutableList<StylizedCollectionItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StylizedCollectionItem.class));
                    }
                    builder.imageItems(imageItems_adapter.read(jsonReader));
                    break;
                case "actionUrl":
                    if (actionUrl_adapter == null) {
                        actionUrl_adapter = gson.getAdapter(Action.class);
                    }
                    builder.actionUrl(actionUrl_adapter.read(jsonReader));
                    break;
                case "trackingCode":
                    builder.trackingCode(jsonReader.nextString());
                    break;
                case "header":
                    if (header_adapter == null) {
                        header_adapter = gson.getAdapter(StylizedCollectionSupplementaryView.class);
                    }
                    builder.header(header_adapter.read(jsonReader));
                    break;
                // An unknown key's value is skipped whole, nested objects and arrays included,
                // leaving the reader at the next key.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
