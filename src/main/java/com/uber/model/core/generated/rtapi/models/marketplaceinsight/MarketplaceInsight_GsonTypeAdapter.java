/*
 * Converts MarketplaceInsight, with two text strings, three nested values, a uuid string and a
 * ttlInSeconds number, to and from JSON. The three nested adapters come from Gson on first use and
 * are cached in fields that write and read share, so whichever method runs first fills them. write
 * always emits all seven names in a fixed order, and read accepts them in any order.
 */
package com.uber.model.core.generated.rtapi.models.marketplaceinsight;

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
import com.uber.jenga.models.richobjectreferences.Referenceable;
import com.uber.jenga.models.richobjectreferences.RichObjectReferenceType;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes MarketplaceInsight as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MarketplaceInsight_GsonTypeAdapter extends TypeAdapter<MarketplaceInsight> {
    private final Gson gson;
    /**
     * Each is filled by a check-then-set inside write or read; two threads may both see null and
     * both call getAdapter, and each then stores an adapter for the same class.
     */
    private volatile TypeAdapter<MarketplaceInsightExplainerModal> explainerModal_adapter;
    private volatile TypeAdapter<MarketplaceInsightCategory> category_adapter;
    private volatile TypeAdapter<MarketplaceInsightType> type_adapter;

    public MarketplaceInsight_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MarketplaceInsight value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("primaryText");
        // value(String) writes JSON null for a null string, so the two texts and uuid need no null
        // check of their own.
        jsonWriter.value(value.primaryText());
        jsonWriter.name("secondaryText");
        jsonWriter.value(value.secondaryText());
        jsonWriter.name("explainerModal");
        if (value.explainerModal() == null) {
            jsonWriter.nullValue();
        } else {
            // The field is read again after the check, and since it is only ever set to a non-null
            // adapter it cannot be null on the next line.
            if (explainerModal_adapter == null) {
                explainerModal_adapter = gson.getAdapter(MarketplaceInsightExplainerModal.class);
            }
            explainerModal_adapter.write(jsonWriter, value.explainerModal());
        }
        jsonWriter.name("category");
        if (value.category() == null) {
            jsonWriter.nullValue();
        } else {
            if (category_adapter == null) {
                category_adapter = gson.getAdapter(MarketplaceInsightCategory.class);
            }
            category_adapter.write(jsonWriter, value.category());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(MarketplaceInsightType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("uuid");
        jsonWriter.value(value.uuid());
        jsonWriter.name("ttlInSeconds");
        jsonWriter.value(value.ttlInSeconds());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketplaceInsight read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject runs before the builder is made; the order has no effect, since builder() is
        // not given the reader.
        jsonReader.beginObject();
        MarketplaceInsight.Builder builder = MarketplaceInsight.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, so a null ttlInSeconds never reaches nextInt
            // and that builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "primaryText":
                    builder.primaryText(jsonReader.nextString());
                    break;
                case "secondaryText":
                    builder.secondaryText(jsonReader.nextString());
                    break;
                case "explainerModal":
                    if (explainerModal_adapter == null) {
                        explainerModal_adapter = gson.getAdapter(MarketplaceInsightExplainerModal.class);
                    }
                    builder.explainerModal(explainerModal_adapter.read(jsonReader));
                    break;
                case "category":
                    if (category_adapter == null) {
                        category_adapter = gson.getAdapter(MarketplaceInsightCategory.class);
                    }
                    builder.category(category_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(MarketplaceInsightType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "uuid":
                    builder.uuid(jsonReader.nextString());
                    break;
                case "ttlInSeconds":
                    // nextInt takes a number or a numeric string that fits exactly in an int: 30
                    // and "30" both read as 30, while 30.5 or 3000000000 throw
                    // NumberFormatException.
                    builder.ttlInSeconds(jsonReader.nextInt());
                    break;
                default:
                    // An unrecognised key's value is skipped whole, nested or not, so extra keys
                    // do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
