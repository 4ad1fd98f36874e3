/*
 * Converts PreTripFeed objects to and from JSON objects with three keys. "title" holds rich text,
 * "bullets" a list of rich text and "bulletsV2" a list of ListContentViewModel. Each value goes
 * through a Gson adapter looked up on first use and cached in fields shared by write and read.
 * Writing emits the keys in that fixed order with null for absent values. Reading accepts any key
 * order, ignores nulls and unknown keys, and builds the result from a builder.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class PreTripFeed_GsonTypeAdapter extends TypeAdapter<PreTripFeed> {
    /**
     * Lazily filled adapter caches. Volatile lets an adapter stored by one thread be seen by
     * others, and concurrent first use only repeats the lookup. The list adapters are keyed by
     * element type, so RichText items and ListContentViewModel items each get their own.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public PreTripFeed_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreTripFeed preTripFeed) throws IOException {
        if (preTripFeed == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (preTripFeed.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, preTripFeed.title());
        }
        jsonWriter.name("bullets");
        if (preTripFeed.bullets() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__richText_adapter == null) {
                // The adapter is requested through a parameterized TypeToken so list elements use
                // the RichText adapter. The raw cast is needed because that token's type is
                // unknown at compile time.
                this.immutableList__richText_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
            }
            this.immutableList__richText_adapter.write(jsonWriter, preTripFeed.bullets());
        }
        jsonWriter.name("bulletsV2");
        if (preTripFeed.bulletsV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__listContentViewModel_adapter == null) {
                this.immutableList__listContentViewModel_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            }
            this.immutableList__listContentViewModel_adapter.write(jsonWriter, preTripFeed.bulletsV2());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreTripFeed read(JsonReader jsonReader) throws IOException {
        PreTripFeed.Builder builder = PreTripFeed.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and no setter is called, leaving the builder's default for
            // that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                // Hash comparison narrows the name and equals confirms it: "title" gives 0,
                // "bullets" 1, "bulletsV2" 2, and any other name -1. "bulletsV2" fails the first
                // two hash tests, matches the third and passes equals, so it reaches the branch
                // that reads a ListContentViewModel list.
                if (hashCode != 110371416) {
                    if (hashCode != 233716657) {
                        if (hashCode == 1263410701 && nextName.equals("bulletsV2")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("bullets")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("title")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // Unknown names have their entire value skipped so the loop can continue
                        // with the next key.
                        jsonReader.skipValue();
                    } else {
                        if (this.immutableList__listContentViewModel_adapter == null) {
                            this.immutableList__listContentViewModel_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
                        }
                        builder.bulletsV2(this.immutableList__listContentViewModel_adapter.read(jsonReader));
                    }
                } else {
                    if (this.immutableList__richText_adapter == null) {
                        this.immutableList__richText_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
                    }
                    builder.bullets(this.immutableList__richText_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
