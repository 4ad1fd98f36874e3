/*
 * Converts BidAskSection to and from JSON for Gson. write emits title and then subsections, each
 * through a nested adapter fetched on first use. read walks the object's names, consumes null
 * values before dispatch, and feeds each known field to a fresh builder whose build() gives the
 * result. The two adapter fields are caches filled by the getter methods below, so code should
 * reach the nested adapters only through those getters.
 */
package com.uber.model.core.generated.rtapi.models.bidask;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes BidAskSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BidAskSection_GsonTypeAdapter extends TypeAdapter<BidAskSection> {
    private final Gson gson;
    /**
     * Both cache fields start null and are set when their getter first runs. volatile makes an
     * adapter stored by one thread visible to the others. Two threads may both look it up, and the
     * later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<ImmutableList<BidAskSubSection>> immutableList__bidAskSubSection_adapter;

    public BidAskSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<BidAskSubSection>> immutableList__bidAskSubSection_adapter() {
        TypeAdapter<ImmutableList<BidAskSubSection>> adapter = this.immutableList__bidAskSubSection_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized builds the type ImmutableList<BidAskSubSection> at
            // runtime, and getAdapter then returns a wildcard-typed adapter, hence the unchecked
            // cast. Which list adapter comes back is up to the Gson instance.
            adapter = (TypeAdapter<ImmutableList<BidAskSubSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidAskSubSection.class));
            this.immutableList__bidAskSubSection_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidAskSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title still gets its name written. JsonWriter keeps or drops that name-and-null
        // pair according to its serializeNulls setting.
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subsections");
        if (value.subsections() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__bidAskSubSection_adapter().write(jsonWriter, value.subsections());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidAskSection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BidAskSection.Builder builder = BidAskSection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps nested adapters from ever seeing it, so "title": null
            // leaves the builder exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "subsections":
                    builder.subsections(immutableList__bidAskSubSection_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
