/*
 * Reads and writes a CollectionCardAnimationStyle as a JSON object with the keys fixed,
 * ptsPerSecond and type, building it through the class's builder on read. The enum value under
 * type is handed to an adapter fetched from the shared Gson on first use. That adapter is cached
 * in a volatile field that read and write fill the same way. Unknown keys are skipped, and a JSON
 * null for any key leaves the builder's value for it untouched.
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
final class CollectionCardAnimationStyle_GsonTypeAdapter extends TypeAdapter<CollectionCardAnimationStyle> {
    /**
     * Stays null until the first type value is read or written; volatile so a reference stored by
     * one thread is visible to others.
     */
    private volatile TypeAdapter<CollectionCardAnimationStyleUnionType> collectionCardAnimationStyleUnionType_adapter;
    private final Gson gson;

    public CollectionCardAnimationStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CollectionCardAnimationStyle read(JsonReader reader) throws IOException {
        CollectionCardAnimationStyle.Builder builder = CollectionCardAnimationStyle.builder();
        // A JSON null for the whole object returns null, and the builder created above is simply
        // dropped.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null is consumed so the reader moves on to the next key, and no builder call is
            // made for this key.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 is the largest char and matches no branch below, so an unrecognised key
                // falls through to skipValue.
                char fieldIndex = 65535;
                int hashCode = name.hashCode();
                // The hash comparison narrows the key to one candidate and equals confirms it, so
                // a different key that shares a hash still keeps 65535. Example:
                // {"fixed":true,"speed":3} sets fixed and skips speed.
                if (hashCode != 3575610) {
                    if (hashCode != 91693506) {
                        if (hashCode == 97445748 && name.equals("fixed")) {
                            fieldIndex = 0;
                        }
                    } else if (name.equals("ptsPerSecond")) {
                        fieldIndex = 1;
                    }
                } else if (name.equals("type")) {
                    fieldIndex = 2;
                }
                if (fieldIndex == 0) {
                    builder.fixed(reader.nextBoolean());
                } else if (fieldIndex == 1) {
                    builder.ptsPerSecond(reader.nextInt());
                } else if (fieldIndex != 2) {
                    reader.skipValue();
                } else {
                    if (this.collectionCardAnimationStyleUnionType_adapter == null) {
                        this.collectionCardAnimationStyleUnionType_adapter = this.gson.getAdapter(CollectionCardAnimationStyleUnionType.class);
                    }
                    CollectionCardAnimationStyleUnionType type = this.collectionCardAnimationStyleUnionType_adapter.read(reader);
                    // Only a non-null result is passed on, so an adapter that yields null leaves
                    // the builder's existing type in place.
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, CollectionCardAnimationStyle collectionCardAnimationStyle) throws IOException {
        if (collectionCardAnimationStyle == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // fixed and ptsPerSecond are written with no null branch, while type below gets an
        // explicit JSON null when absent, so all three keys always appear in the output.
        writer.name("fixed");
        writer.value(collectionCardAnimationStyle.fixed());
        writer.name("ptsPerSecond");
        writer.value(collectionCardAnimationStyle.ptsPerSecond());
        writer.name("type");
        if (collectionCardAnimationStyle.type() == null) {
            writer.nullValue();
        } else {
            if (this.collectionCardAnimationStyleUnionType_adapter == null) {
                this.collectionCardAnimationStyleUnionType_adapter = this.gson.getAdapter(CollectionCardAnimationStyleUnionType.class);
            }
            this.collectionCardAnimationStyleUnionType_adapter.write(writer, collectionCardAnimationStyle.type());
        }
        writer.endObject();
    }
}
