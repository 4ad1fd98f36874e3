/*
 * Serializes TransactionTags to and from a JSON object with the keys unknown, dropdownTag, tag and
 * type. The nested values are delegated to the DropdownTag, TransactionTag and
 * TransactionTagsUnionType adapters. Each adapter is fetched from the shared Gson on first use and
 * cached in a volatile field, and write and read share that cache. Reading fills a builder one key
 * at a time and skips unknown keys and null values. The builder's build call produces the result.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class TransactionTags_GsonTypeAdapter extends TypeAdapter<TransactionTags> {
    /**
     * The adapter fields start as null and are filled on first use; volatile makes a filled value
     * visible to other threads, and a race at worst repeats the lookup.
     */
    private volatile TypeAdapter<DropdownTag> dropdownTag_adapter;
    private final Gson gson;
    private volatile TypeAdapter<TransactionTag> transactionTag_adapter;
    private volatile TypeAdapter<TransactionTagsUnionType> transactionTagsUnionType_adapter;

    public TransactionTags_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TransactionTags transactionTags) throws IOException {
        if (transactionTags == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unknown");
        // The unknown flag is written directly with no null check, unlike the three object fields
        // that follow.
        jsonWriter.value(transactionTags.unknown());
        jsonWriter.name("dropdownTag");
        // A null dropdownTag, tag or type is written as explicit JSON null, so the output always
        // carries all four keys.
        if (transactionTags.dropdownTag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dropdownTag_adapter == null) {
                this.dropdownTag_adapter = this.gson.getAdapter(DropdownTag.class);
            }
            this.dropdownTag_adapter.write(jsonWriter, transactionTags.dropdownTag());
        }
        jsonWriter.name("tag");
        if (transactionTags.tag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.transactionTag_adapter == null) {
                this.transactionTag_adapter = this.gson.getAdapter(TransactionTag.class);
            }
            this.transactionTag_adapter.write(jsonWriter, transactionTags.tag());
        }
        jsonWriter.name("type");
        if (transactionTags.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.transactionTagsUnionType_adapter == null) {
                this.transactionTagsUnionType_adapter = this.gson.getAdapter(TransactionTagsUnionType.class);
            }
            this.transactionTagsUnionType_adapter.write(jsonWriter, transactionTags.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TransactionTags read(JsonReader jsonReader) throws IOException {
        TransactionTags.Builder builder = TransactionTags.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed and ignored, so the builder keeps its defaults for
            // those fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The indexes follow write order: unknown 0, dropdownTag 1, tag 2, type 3. The
                // case order in the switch does not matter. An unlisted key keeps -1.
                switch (nextName) {
                    case "unknown":
                        i = 0;
                        break;
                    case "tag":
                        i = 2;
                        break;
                    case "type":
                        i = 3;
                        break;
                    case "dropdownTag":
                        i = 1;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    // nextBoolean requires a JSON boolean; a string such as "true" makes the
                    // reader throw.
                    builder.unknown(jsonReader.nextBoolean());
                } else if (i == 1) {
                    if (this.dropdownTag_adapter == null) {
                        this.dropdownTag_adapter = this.gson.getAdapter(DropdownTag.class);
                    }
                    builder.dropdownTag(this.dropdownTag_adapter.read(jsonReader));
                } else if (i == 2) {
                    if (this.transactionTag_adapter == null) {
                        this.transactionTag_adapter = this.gson.getAdapter(TransactionTag.class);
                    }
                    builder.tag(this.transactionTag_adapter.read(jsonReader));
                } else if (i != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.transactionTagsUnionType_adapter == null) {
                        this.transactionTagsUnionType_adapter = this.gson.getAdapter(TransactionTagsUnionType.class);
                    }
                    TransactionTagsUnionType transactionTagsUnionType = this.transactionTagsUnionType_adapter.read(jsonReader);
                    // If the adapter returns null, type() is left at the builder's default rather
                    // than set to null.
                    if (transactionTagsUnionType != null) {
                        builder.type(transactionTagsUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        // A repeated key calls the builder setter again when the object is read.
        return builder.build();
    }
}
