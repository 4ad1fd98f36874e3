/*
 * Converts an ItemThumbnailElement to and from a JSON object holding a uuid and a payload. write
 * always emits both keys, with JSON null for a missing value, and hands each non-null value to an
 * adapter obtained from the shared Gson and cached after first use. read walks the object's keys
 * and maps each known name to a field index. It then delegates the value to the matching cached
 * adapter and returns the builder's result. Nulls and unknown keys leave the builder's defaults in
 * place.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ItemThumbnailElement_GsonTypeAdapter extends TypeAdapter<ItemThumbnailElement> {
    private volatile TypeAdapter<ItemThumbnailElementPayload> itemThumbnailElementPayload_adapter;
    /**
     * Shared by write and read, and filled on whichever call first meets a non-null uuid.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public ItemThumbnailElement_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter objectWriter, final ItemThumbnailElement object) throws IOException {
        if (object == null) {
            objectWriter.nullValue();
        }
        else {
            objectWriter.beginObject();
            objectWriter.name("uuid");
            if (object.uuid() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                this.uUID_adapter.write(objectWriter, object.uuid());
            }
            objectWriter.name("payload");
            if (object.payload() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.itemThumbnailElementPayload_adapter == null) {
                    this.itemThumbnailElementPayload_adapter = this.gson.getAdapter(ItemThumbnailElementPayload.class);
                }
                // The nested payload is serialised by whatever adapter this Gson instance gives
                // for ItemThumbnailElementPayload, so that adapter, not this one, decides its
                // shape.
                this.itemThumbnailElementPayload_adapter.write(objectWriter, object.payload());
            }
            objectWriter.endObject();
        }
    }

    @Override
    public ItemThumbnailElement read(final JsonReader objectReader) throws IOException {
        final ItemThumbnailElement.Builder builderWithDefaults = ItemThumbnailElement.builder();
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.nextNull();
            return null;
        }
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            final String nextName = objectReader.nextName();
            // A JSON null value is consumed and dropped, so "payload": null gives the same result
            // as leaving the key out.
            if (objectReader.peek() == JsonToken.NULL) {
                objectReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // Dispatch runs in two steps. The switch on hashCode narrows the name to a
                // candidate, and equals confirms it before n is set. "uuid" gets n = 0, while any
                // other name, even one with a matching hash, keeps n = -1 and is skipped.
                switch (s.hashCode()) {
                    case -786701938: {
                        if (s.equals("payload")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                    case 3601339: {
                        if (s.equals("uuid")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builderWithDefaults.uuid(this.uUID_adapter.read(objectReader));
                        continue;
                    }
                    case 1: {
                        if (this.itemThumbnailElementPayload_adapter == null) {
                            this.itemThumbnailElementPayload_adapter = this.gson.getAdapter(ItemThumbnailElementPayload.class);
                        }
                        builderWithDefaults.payload(this.itemThumbnailElementPayload_adapter.read(objectReader));
                        continue;
                    }
                    default: {
                        // Skipping the value keeps the reader aligned on the next key when an
                        // unrecognised name appears.
                        objectReader.skipValue();
                        continue;
                    }
                }
            }
        }
        objectReader.endObject();
        return builderWithDefaults.build();
    }
}
