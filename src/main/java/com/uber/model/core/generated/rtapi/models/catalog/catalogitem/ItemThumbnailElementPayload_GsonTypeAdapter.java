/*
 * Converts an ItemThumbnailElementPayload to and from a JSON object with the keys unknown,
 * labelPayload, tagsPayload and type. write emits all four keys in that order and writes JSON null
 * for any absent nested value. Each present nested value is handed to an adapter fetched from the
 * shared Gson instance. read starts from the model's builder, sets only the recognised keys that
 * carry non-null values, and builds the result once the object closes. The three nested adapters
 * are looked up on first use by either method and then cached in fields that write and read share.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ItemThumbnailElementPayload_GsonTypeAdapter extends TypeAdapter<ItemThumbnailElementPayload> {
    /**
     * Cached nested adapter, null until first needed. Being volatile, a value set by one thread is
     * visible to others. The check-then-set has no lock, so two threads may both call getAdapter,
     * and the field keeps whichever result is stored last.
     */
    private volatile TypeAdapter<ItemThumbnailElementPayloadUnionType> itemThumbnailElementPayloadUnionType_adapter;
    private volatile TypeAdapter<ItemThumbnailLabelPayload> itemThumbnailLabelPayload_adapter;
    private volatile TypeAdapter<ItemThumbnailTagsPayload> itemThumbnailTagsPayload_adapter;
    private final Gson gson;

    public ItemThumbnailElementPayload_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter objectWriter, final ItemThumbnailElementPayload object) throws IOException {
        // A null payload becomes a bare JSON null rather than an empty object, which is the null
        // token that read turns back into null.
        if (object == null) {
            objectWriter.nullValue();
        }
        else {
            objectWriter.beginObject();
            objectWriter.name("unknown");
            objectWriter.value(object.unknown());
            objectWriter.name("labelPayload");
            // A null nested field is still written by name, so the output always carries all four
            // keys; a payload with only a label still yields "tagsPayload": null and "type": null.
            if (object.labelPayload() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.itemThumbnailLabelPayload_adapter == null) {
                    this.itemThumbnailLabelPayload_adapter = this.gson.getAdapter(ItemThumbnailLabelPayload.class);
                }
                this.itemThumbnailLabelPayload_adapter.write(objectWriter, object.labelPayload());
            }
            objectWriter.name("tagsPayload");
            if (object.tagsPayload() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.itemThumbnailTagsPayload_adapter == null) {
                    this.itemThumbnailTagsPayload_adapter = this.gson.getAdapter(ItemThumbnailTagsPayload.class);
                }
                this.itemThumbnailTagsPayload_adapter.write(objectWriter, object.tagsPayload());
            }
            objectWriter.name("type");
            if (object.type() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.itemThumbnailElementPayloadUnionType_adapter == null) {
                    this.itemThumbnailElementPayloadUnionType_adapter = this.gson.getAdapter(ItemThumbnailElementPayloadUnionType.class);
                }
                this.itemThumbnailElementPayloadUnionType_adapter.write(objectWriter, object.type());
            }
            objectWriter.endObject();
        }
    }

    @Override
    public ItemThumbnailElementPayload read(final JsonReader objectReader) throws IOException {
        // The builder is created before the null check, and any key left unset keeps the builder's
        // default.
        final ItemThumbnailElementPayload.Builder builderWithDefaults = ItemThumbnailElementPayload.builder();
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.nextNull();
            return null;
        }
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            final String nextName = objectReader.nextName();
            // A key whose value is JSON null is consumed and ignored, so {"type": null} leaves the
            // builder's type untouched rather than setting it to null.
            if (objectReader.peek() == JsonToken.NULL) {
                objectReader.nextNull();
            }
            else {
                switch (nextName) {
                    case "unknown": {
                        // nextBoolean requires a literal true or false here; a string or number
                        // makes it throw instead of being skipped.
                        builderWithDefaults.unknown(objectReader.nextBoolean());
                        continue;
                    }
                    case "labelPayload": {
                        if (this.itemThumbnailLabelPayload_adapter == null) {
                            this.itemThumbnailLabelPayload_adapter = this.gson.getAdapter(ItemThumbnailLabelPayload.class);
                        }
                        builderWithDefaults.labelPayload(this.itemThumbnailLabelPayload_adapter.read(objectReader));
                        continue;
                    }
                    case "tagsPayload": {
                        if (this.itemThumbnailTagsPayload_adapter == null) {
                            this.itemThumbnailTagsPayload_adapter = this.gson.getAdapter(ItemThumbnailTagsPayload.class);
                        }
                        builderWithDefaults.tagsPayload(this.itemThumbnailTagsPayload_adapter.read(objectReader));
                        continue;
                    }
                    case "type": {
                        if (this.itemThumbnailElementPayloadUnionType_adapter == null) {
                            this.itemThumbnailElementPayloadUnionType_adapter = this.gson.getAdapter(ItemThumbnailElementPayloadUnionType.class);
                        }
                        // If the union-type adapter returns null, type is never set and the
                        // builder keeps its default.
                        final ItemThumbnailElementPayloadUnionType itemThumbnailElementPayloadUnionType = this.itemThumbnailElementPayloadUnionType_adapter.read(objectReader);
                        if (itemThumbnailElementPayloadUnionType != null) {
                            builderWithDefaults.type(itemThumbnailElementPayloadUnionType);
                            continue;
                        }
                        continue;
                    }
                    default: {
                        // An unrecognised key is skipped together with its whole value, including
                        // nested objects or arrays, so an object with extra keys still parses.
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
