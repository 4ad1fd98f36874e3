/*
 * Converts a ChainLocationOptionViewElementPayload to and from a JSON object with richText, tags
 * and type keys, each handled by a nested adapter obtained from the shared Gson instance. tags
 * uses a parameterized adapter for an ImmutableList of TagViewModel. type uses whatever adapter
 * Gson holds for the union-type enum. write emits the three keys in a fixed order with explicit
 * nulls, while read fills a builder from keys in any order and skips unknown ones. Nested adapters
 * are fetched lazily and cached in fields shared by both methods.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ChainLocationOptionViewElementPayload_GsonTypeAdapter extends TypeAdapter<ChainLocationOptionViewElementPayload> {
    /**
     * Cached delegate adapters stay null until write or read first needs them. volatile publishes
     * the assigned reference to other threads sharing this instance.
     */
    private volatile TypeAdapter<ChainLocationOptionViewElementPayloadUnionType> chainLocationOptionViewElementPayloadUnionType_adapter;
    private volatile TypeAdapter<ImmutableList<TagViewModel>> immutableList__tagViewModel_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ChainLocationOptionViewElementPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChainLocationOptionViewElementPayload chainLocationOptionViewElementPayload) throws IOException {
        if (chainLocationOptionViewElementPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("richText");
        if (chainLocationOptionViewElementPayload.richText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, chainLocationOptionViewElementPayload.richText());
        }
        jsonWriter.name("tags");
        if (chainLocationOptionViewElementPayload.tags() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__tagViewModel_adapter == null) {
                // TypeToken.getParameterized keeps the TagViewModel element type, which a plain
                // ImmutableList.class lookup would lose to erasure. The unchecked cast restores
                // the generic adapter type.
                this.immutableList__tagViewModel_adapter = (TypeAdapter<ImmutableList<TagViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TagViewModel.class));
            }
            this.immutableList__tagViewModel_adapter.write(jsonWriter, chainLocationOptionViewElementPayload.tags());
        }
        jsonWriter.name("type");
        if (chainLocationOptionViewElementPayload.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.chainLocationOptionViewElementPayloadUnionType_adapter == null) {
                this.chainLocationOptionViewElementPayloadUnionType_adapter = this.gson.getAdapter(ChainLocationOptionViewElementPayloadUnionType.class);
            }
            this.chainLocationOptionViewElementPayloadUnionType_adapter.write(jsonWriter, chainLocationOptionViewElementPayload.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ChainLocationOptionViewElementPayload read(JsonReader jsonReader) throws IOException {
        ChainLocationOptionViewElementPayload.Builder builder = ChainLocationOptionViewElementPayload.builder();
        // A top-level JSON null is consumed and returned as null instead of an empty payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null values are consumed and ignored, leaving the matching builder property
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The key's hash picks a candidate and equals confirms it. Any key not confirmed
                // keeps c at 65535 and reaches skipValue, so {"other":[1,2]} is skipped whole,
                // nested array included.
                int hashCode = nextName.hashCode();
                if (hashCode != -1551543255) {
                    if (hashCode != 3552281) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("tags")) {
                        c = 1;
                    }
                } else if (nextName.equals("richText")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.richText(this.richText_adapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        if (this.chainLocationOptionViewElementPayloadUnionType_adapter == null) {
                            this.chainLocationOptionViewElementPayloadUnionType_adapter = this.gson.getAdapter(ChainLocationOptionViewElementPayloadUnionType.class);
                        }
                        ChainLocationOptionViewElementPayloadUnionType chainLocationOptionViewElementPayloadUnionType = (ChainLocationOptionViewElementPayloadUnionType) this.chainLocationOptionViewElementPayloadUnionType_adapter.read(jsonReader);
                        // Only a non-null result reaches builder.type, so a null from the delegate
                        // leaves type as the builder had it.
                        if (chainLocationOptionViewElementPayloadUnionType != null) {
                            builder.type(chainLocationOptionViewElementPayloadUnionType);
                        }
                    }
                } else {
                    if (this.immutableList__tagViewModel_adapter == null) {
                        this.immutableList__tagViewModel_adapter = (TypeAdapter<ImmutableList<TagViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TagViewModel.class));
                    }
                    // The list comes from the parameterized adapter fetched above, which write
                    // also uses, so both directions share one cached adapter.
                    builder.tags((ImmutableList) this.immutableList__tagViewModel_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
