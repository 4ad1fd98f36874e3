/*
 * Converts a BundledOfferContent to and from a JSON object with three keys, passing each value to
 * the Gson adapter for its type: a StaticInfoItem, an UpfrontOfferAdvancedInfoItem and an
 * ImmutableList of them. Three private accessors fetch those adapters from the shared Gson on
 * first use and cache them in volatile fields. write and read both go through the accessors, so
 * whichever runs first does the lookups. write emits every key on each call. read fills a builder
 * key by key and builds it once the object closes.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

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
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes BundledOfferContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BundledOfferContent_GsonTypeAdapter extends TypeAdapter<BundledOfferContent> {
    /**
     * Source of the nested adapters, kept so they are looked up on demand rather than in the
     * constructor.
     */
    private final Gson gson;
    private volatile TypeAdapter<StaticInfoItem> staticInfoItem_adapter;
    private volatile TypeAdapter<UpfrontOfferAdvancedInfoItem> upfrontOfferAdvancedInfoItem_adapter;
    /**
     * Separate from the single-item adapter above because it is resolved from a parameterized list
     * type, so Gson gives a list adapter here.
     */
    private volatile TypeAdapter<ImmutableList<UpfrontOfferAdvancedInfoItem>> immutableList__upfrontOfferAdvancedInfoItem_adapter;

    public BundledOfferContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StaticInfoItem> staticInfoItem_adapter() {
        // Reads the volatile field once into a local, so after the first call each call costs a
        // single volatile read and returns that reference.
        TypeAdapter<StaticInfoItem> adapter = this.staticInfoItem_adapter;
        if (adapter == null) {
            // The field is null only before the first lookup; storing the result lets later calls
            // skip getAdapter.
            adapter = this.gson.getAdapter(StaticInfoItem.class);
            this.staticInfoItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpfrontOfferAdvancedInfoItem> upfrontOfferAdvancedInfoItem_adapter() {
        TypeAdapter<UpfrontOfferAdvancedInfoItem> adapter = this.upfrontOfferAdvancedInfoItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpfrontOfferAdvancedInfoItem.class);
            this.upfrontOfferAdvancedInfoItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<UpfrontOfferAdvancedInfoItem>> immutableList__upfrontOfferAdvancedInfoItem_adapter() {
        TypeAdapter<ImmutableList<UpfrontOfferAdvancedInfoItem>> adapter = this.immutableList__upfrontOfferAdvancedInfoItem_adapter;
        if (adapter == null) {
            // getParameterized yields a TypeToken of unknown type, so getAdapter returns a
            // wildcard adapter and this cast to the list-typed adapter is unchecked.
            adapter = (TypeAdapter<ImmutableList<UpfrontOfferAdvancedInfoItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UpfrontOfferAdvancedInfoItem.class));
            this.immutableList__upfrontOfferAdvancedInfoItem_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BundledOfferContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys come out in a fixed order and all three are present even when unset; a value with
        // only collapsedInfoItem set writes
        // {"staticInfoItem":null,"collapsedInfoItem":{...},"expandedInfoItem":null}.
        jsonWriter.beginObject();
        jsonWriter.name("staticInfoItem");
        if (value.staticInfoItem() == null) {
            jsonWriter.nullValue();
        } else {
            staticInfoItem_adapter().write(jsonWriter, value.staticInfoItem());
        }
        jsonWriter.name("collapsedInfoItem");
        if (value.collapsedInfoItem() == null) {
            jsonWriter.nullValue();
        } else {
            upfrontOfferAdvancedInfoItem_adapter().write(jsonWriter, value.collapsedInfoItem());
        }
        jsonWriter.name("expandedInfoItem");
        if (value.expandedInfoItem() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list is not null, so it reaches the list adapter instead of being written
            // as null.
            immutableList__upfrontOfferAdvancedInfoItem_adapter().write(jsonWriter, value.expandedInfoItem());
        }
        jsonWriter.endObject();
    }

    @Override
    public BundledOfferContent read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and returned as null, so a null passed to
        // write reads back as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BundledOfferContent.Builder builder = BundledOfferContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must still be consumed with nextNull, otherwise the next nextName would
            // meet it and throw; the builder keeps whatever it had for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // If a key repeats, the same builder setter is called again with the later value.
            switch (name) {
                case "staticInfoItem":
                    builder.staticInfoItem(staticInfoItem_adapter().read(jsonReader));
                    break;
                case "collapsedInfoItem":
                    builder.collapsedInfoItem(upfrontOfferAdvancedInfoItem_adapter().read(jsonReader));
                    break;
                case "expandedInfoItem":
                    builder.expandedInfoItem(immutableList__upfrontOfferAdvancedInfoItem_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Steps past the closing brace, leaving the reader just after this object for the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
