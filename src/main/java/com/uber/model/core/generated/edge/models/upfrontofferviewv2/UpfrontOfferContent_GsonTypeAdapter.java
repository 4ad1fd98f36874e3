/*
 * Converts UpfrontOfferContent to and from a JSON object of six keys. Five of them hold nested
 * models and one holds a content type. Each key's value is delegated to the Gson adapter for its
 * own type, kept in one volatile field per type and filled on first use by a matching private
 * getter that write and read share. write emits every key in a fixed order, with JSON null for
 * absent values. read takes keys in any order, routes each by name to the builder and builds the
 * model when the object closes.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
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
 * Reads and writes UpfrontOfferContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpfrontOfferContent_GsonTypeAdapter extends TypeAdapter<UpfrontOfferContent> {
    private final Gson gson;
    /**
     * None of these fields is filled in the constructor, so creating this adapter asks Gson for no
     * nested adapter. Each field is set only when its getter first runs.
     */
    private volatile TypeAdapter<UpfrontOfferHeader> upfrontOfferHeader_adapter;
    private volatile TypeAdapter<UpfrontOfferInfoItem> upfrontOfferInfoItem_adapter;
    private volatile TypeAdapter<UpfrontOfferPolicy> upfrontOfferPolicy_adapter;
    private volatile TypeAdapter<MapImage> mapImage_adapter;
    private volatile TypeAdapter<BundledOfferContent> bundledOfferContent_adapter;
    private volatile TypeAdapter<UpfrontOfferContentUnionType> upfrontOfferContentUnionType_adapter;

    public UpfrontOfferContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpfrontOfferHeader> upfrontOfferHeader_adapter() {
        // The volatile field is read once into a local, so the null check and the return agree. On
        // a race, each caller may fetch and store an adapter, and the last store stays. The same
        // pattern repeats in the getters below.
        TypeAdapter<UpfrontOfferHeader> adapter = this.upfrontOfferHeader_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpfrontOfferHeader.class);
            this.upfrontOfferHeader_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpfrontOfferInfoItem> upfrontOfferInfoItem_adapter() {
        TypeAdapter<UpfrontOfferInfoItem> adapter = this.upfrontOfferInfoItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpfrontOfferInfoItem.class);
            this.upfrontOfferInfoItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpfrontOfferPolicy> upfrontOfferPolicy_adapter() {
        TypeAdapter<UpfrontOfferPolicy> adapter = this.upfrontOfferPolicy_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpfrontOfferPolicy.class);
            this.upfrontOfferPolicy_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MapImage> mapImage_adapter() {
        TypeAdapter<MapImage> adapter = this.mapImage_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MapImage.class);
            this.mapImage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BundledOfferContent> bundledOfferContent_adapter() {
        TypeAdapter<BundledOfferContent> adapter = this.bundledOfferContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BundledOfferContent.class);
            this.bundledOfferContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpfrontOfferContentUnionType> upfrontOfferContentUnionType_adapter() {
        TypeAdapter<UpfrontOfferContentUnionType> adapter = this.upfrontOfferContentUnionType_adapter;
        if (adapter == null) {
            // Resolved through Gson, so the adapter used is whatever Gson returns for
            // UpfrontOfferContentUnionType, not an instance built here.
            adapter = this.gson.getAdapter(UpfrontOfferContentUnionType.class);
            this.upfrontOfferContentUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpfrontOfferContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its value is null, so output always carries six names.
        // For example, a value with only type set writes five nulls and then the type's JSON form.
        jsonWriter.beginObject();
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            upfrontOfferHeader_adapter().write(jsonWriter, value.header());
        }
        jsonWriter.name("infoItem");
        if (value.infoItem() == null) {
            jsonWriter.nullValue();
        } else {
            upfrontOfferInfoItem_adapter().write(jsonWriter, value.infoItem());
        }
        jsonWriter.name("policy");
        if (value.policy() == null) {
            jsonWriter.nullValue();
        } else {
            upfrontOfferPolicy_adapter().write(jsonWriter, value.policy());
        }
        jsonWriter.name("mapImage");
        if (value.mapImage() == null) {
            jsonWriter.nullValue();
        } else {
            mapImage_adapter().write(jsonWriter, value.mapImage());
        }
        jsonWriter.name("bundledOfferContent");
        if (value.bundledOfferContent() == null) {
            jsonWriter.nullValue();
        } else {
            bundledOfferContent_adapter().write(jsonWriter, value.bundledOfferContent());
        }
        // type is written last. read does not depend on this order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            upfrontOfferContentUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpfrontOfferContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is made before beginObject checks the token. A string, number or array here
        // makes beginObject throw IllegalStateException, and no model is built.
        UpfrontOfferContent.Builder builder = UpfrontOfferContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any key is consumed and skipped, so each nested adapter's read below
            // starts on a non-null value. Without nextNull, the next nextName would throw on the
            // pending null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "header":
                    // Each nested adapter consumes its key's whole value, leaving the reader at
                    // the next name or the closing brace.
                    builder.header(upfrontOfferHeader_adapter().read(jsonReader));
                    break;
                case "infoItem":
                    builder.infoItem(upfrontOfferInfoItem_adapter().read(jsonReader));
                    break;
                case "policy":
                    builder.policy(upfrontOfferPolicy_adapter().read(jsonReader));
                    break;
                case "mapImage":
                    builder.mapImage(mapImage_adapter().read(jsonReader));
                    break;
                case "bundledOfferContent":
                    builder.bundledOfferContent(bundledOfferContent_adapter().read(jsonReader));
                    break;
                case "type":
                    // Whatever the type adapter returns for the string, including a fallback
                    // constant for an unmatched name, is passed to the builder as is.
                    builder.type(upfrontOfferContentUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards an unrecognized key along with its entire value, nested
                    // objects and arrays included, so keys this adapter does not name do not stop
                    // the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace. A key repeated in the
        // input reaches the builder once per occurrence.
        return builder.build();
    }
}
