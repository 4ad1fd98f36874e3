/*
 * Serializes StylizedHeaderV2 as an object with unknown, defaultHeader, collapsibleHeader and
 * type, in that order, and parses such an object back through its builder. Each of the three
 * nested kinds gets an adapter that is fetched from the shared Gson on first use and cached in a
 * volatile field. type goes through the enum adapter, which turns an unmatched string into UNKNOWN
 * rather than failing.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes StylizedHeaderV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StylizedHeaderV2_GsonTypeAdapter extends TypeAdapter<StylizedHeaderV2> {
    private final Gson gson;
    /**
     * Each of these three caches stays null until its accessor first runs; volatile makes a stored
     * reference visible across threads.
     */
    private volatile TypeAdapter<FeedDefaultHeader> feedDefaultHeader_adapter;
    private volatile TypeAdapter<FeedCollapsibleHeader> feedCollapsibleHeader_adapter;
    private volatile TypeAdapter<StylizedHeaderV2UnionType> stylizedHeaderV2UnionType_adapter;

    public StylizedHeaderV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Fetches on the first call and keeps the result. Concurrent first calls may each query Gson,
     * and whichever store lands last stays.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedDefaultHeader> feedDefaultHeader_adapter() {
        TypeAdapter<FeedDefaultHeader> adapter = this.feedDefaultHeader_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedDefaultHeader.class);
            this.feedDefaultHeader_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedCollapsibleHeader> feedCollapsibleHeader_adapter() {
        TypeAdapter<FeedCollapsibleHeader> adapter = this.feedCollapsibleHeader_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedCollapsibleHeader.class);
            this.feedCollapsibleHeader_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StylizedHeaderV2UnionType> stylizedHeaderV2UnionType_adapter() {
        TypeAdapter<StylizedHeaderV2UnionType> adapter = this.stylizedHeaderV2UnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StylizedHeaderV2UnionType.class);
            this.stylizedHeaderV2UnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StylizedHeaderV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unknown");
        // If unknown() yields a null Boolean, JsonWriter.value writes JSON null itself, so unlike
        // the object fields below no explicit check is needed.
        jsonWriter.value(value.unknown());
        jsonWriter.name("defaultHeader");
        if (value.defaultHeader() == null) {
            jsonWriter.nullValue();
        } else {
            feedDefaultHeader_adapter().write(jsonWriter, value.defaultHeader());
        }
        jsonWriter.name("collapsibleHeader");
        if (value.collapsibleHeader() == null) {
            jsonWriter.nullValue();
        } else {
            feedCollapsibleHeader_adapter().write(jsonWriter, value.collapsibleHeader());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            // Delegates to the enum adapter, which writes the constant's mapped name as a JSON
            // string.
            stylizedHeaderV2UnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public StylizedHeaderV2 read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StylizedHeaderV2.Builder builder = StylizedHeaderV2.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping explicit nulls here also shields the enum adapter, whose read calls
            // nextString and would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "unknown":
                    // nextBoolean accepts only a JSON true or false; a quoted string such as
                    // "true" throws IllegalStateException.
                    builder.unknown(jsonReader.nextBoolean());
                    break;
                case "defaultHeader":
                    builder.defaultHeader(feedDefaultHeader_adapter().read(jsonReader));
                    break;
                case "collapsibleHeader":
                    builder.collapsibleHeader(feedCollapsibleHeader_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(stylizedHeaderV2UnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognized names are skipped together with their whole value, nested
                    // objects included, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
