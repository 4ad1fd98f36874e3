/*
 * Converts BidAskSubSection, which holds infoItem, rideDetails and a type value, to and from JSON
 * for Gson. write emits infoItem, rideDetails and type in that order, each through a nested
 * adapter that is looked up from the Gson instance and cached in a volatile field. read fills a
 * fresh builder key by key and returns build(). Each getter reads its cache field once and fills
 * it on a miss, so a nested adapter is looked up only until one has been stored.
 */
package com.uber.model.core.generated.rtapi.models.bidask;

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
 * Reads and writes BidAskSubSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BidAskSubSection_GsonTypeAdapter extends TypeAdapter<BidAskSubSection> {
    private final Gson gson;
    private volatile TypeAdapter<BidAskInfoItem> bidAskInfoItem_adapter;
    private volatile TypeAdapter<BidAskRideDetails> bidAskRideDetails_adapter;
    /**
     * The caches start null, and each adapter lookup waits until a field of that type is first
     * written or read. Because of this, constructing this adapter doesn't resolve any nested type.
     */
    private volatile TypeAdapter<BidAskSubSectionUnionType> bidAskSubSectionUnionType_adapter;

    public BidAskSubSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskInfoItem> bidAskInfoItem_adapter() {
        TypeAdapter<BidAskInfoItem> adapter = this.bidAskInfoItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskInfoItem.class);
            this.bidAskInfoItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskRideDetails> bidAskRideDetails_adapter() {
        TypeAdapter<BidAskRideDetails> adapter = this.bidAskRideDetails_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskRideDetails.class);
            this.bidAskRideDetails_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskSubSectionUnionType> bidAskSubSectionUnionType_adapter() {
        TypeAdapter<BidAskSubSectionUnionType> adapter = this.bidAskSubSectionUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskSubSectionUnionType.class);
            this.bidAskSubSectionUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BidAskSubSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("infoItem");
        // Every key is written even when its member is null. An instance with only rideDetails set
        // still writes "infoItem" with a null value, subject to the writer's serializeNulls
        // setting.
        if (value.infoItem() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskInfoItem_adapter().write(jsonWriter, value.infoItem());
        }
        jsonWriter.name("rideDetails");
        if (value.rideDetails() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskRideDetails_adapter().write(jsonWriter, value.rideDetails());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskSubSectionUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidAskSubSection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BidAskSubSection.Builder builder = BidAskSubSection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The members and type are read from their own keys, independently of each other. The
            // order of keys in the input does not matter, and nothing here relates type to which
            // member key was present.
            switch (name) {
                case "infoItem":
                    builder.infoItem(bidAskInfoItem_adapter().read(jsonReader));
                    break;
                case "rideDetails":
                    builder.rideDetails(bidAskRideDetails_adapter().read(jsonReader));
                    break;
                case "type":
                    // The type adapter comes from Gson. With one that honours the @SerializedName
                    // values on BidAskSubSectionUnionType, "rideDetails" reads as RIDE_DETAILS,
                    // and write emits that same name.
                    builder.type(bidAskSubSectionUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognised key is consumed together with its whole value, nested
                    // objects included, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
