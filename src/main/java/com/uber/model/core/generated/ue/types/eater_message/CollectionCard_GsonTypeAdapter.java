/*
 * Converts a CollectionCard to and from a JSON object with two nested keys, stylizedCollection and
 * animationStyle, each handled by an adapter looked up from the shared Gson. Each nested adapter
 * is fetched lazily the first time read or write needs it and reused afterwards through a volatile
 * field. Reading collects values into CollectionCard's builder and ignores unknown keys. Writing
 * always emits both keys, with JSON null for an absent value.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CollectionCard_GsonTypeAdapter extends TypeAdapter<CollectionCard> {
    /**
     * Cached nested adapter, null until first needed; volatile so a stored reference is seen
     * across threads. The stylizedCollection cache below follows the same pattern.
     */
    private volatile TypeAdapter<CollectionCardAnimationStyle> collectionCardAnimationStyle_adapter;
    private final Gson gson;
    private volatile TypeAdapter<StylizedCollection> stylizedCollection_adapter;

    public CollectionCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CollectionCard read(JsonReader reader) throws IOException {
        CollectionCard.Builder builder = CollectionCard.builder();
        // A top-level JSON null yields a null CollectionCard, not an empty one.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed and skipped, so a pair such as "animationStyle": null makes
            // no builder call for that key.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = name.hashCode();
                // The hash gate is followed by an equals check, so only the exact keys
                // stylizedCollection (index 0) and animationStyle (index 1) are recognised. Any
                // other key keeps 65535 and is consumed by skipValue, which keeps the reader
                // aligned on the next key.
                if (hashCode != -1458199411) {
                    if (hashCode == -253737342 && name.equals("stylizedCollection")) {
                        fieldIndex = 0;
                    }
                } else if (name.equals("animationStyle")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.stylizedCollection_adapter == null) {
                        this.stylizedCollection_adapter = this.gson.getAdapter(StylizedCollection.class);
                    }
                    builder.stylizedCollection(this.stylizedCollection_adapter.read(reader));
                } else if (fieldIndex != 1) {
                    reader.skipValue();
                } else {
                    if (this.collectionCardAnimationStyle_adapter == null) {
                        this.collectionCardAnimationStyle_adapter = this.gson.getAdapter(CollectionCardAnimationStyle.class);
                    }
                    // The nested adapter's result is passed straight to the builder, even if it is
                    // null.
                    builder.animationStyle(this.collectionCardAnimationStyle_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, CollectionCard collectionCard) throws IOException {
        if (collectionCard == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Output key order is fixed, stylizedCollection then animationStyle, whatever order the
        // keys had when read.
        writer.name("stylizedCollection");
        if (collectionCard.stylizedCollection() == null) {
            writer.nullValue();
        } else {
            if (this.stylizedCollection_adapter == null) {
                this.stylizedCollection_adapter = this.gson.getAdapter(StylizedCollection.class);
            }
            this.stylizedCollection_adapter.write(writer, collectionCard.stylizedCollection());
        }
        writer.name("animationStyle");
        if (collectionCard.animationStyle() == null) {
            writer.nullValue();
        } else {
            if (this.collectionCardAnimationStyle_adapter == null) {
                this.collectionCardAnimationStyle_adapter = this.gson.getAdapter(CollectionCardAnimationStyle.class);
            }
            this.collectionCardAnimationStyle_adapter.write(writer, collectionCard.animationStyle());
        }
        writer.endObject();
    }
}
