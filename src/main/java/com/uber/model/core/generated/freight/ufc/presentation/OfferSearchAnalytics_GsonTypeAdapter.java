/*
 * Converts OfferSearchAnalytics values to and from JSON objects with four keys: searchUuid,
 * relevanceScore, algorithm and searchResultType. write emits all four in that order, hands
 * searchUuid and searchResultType to adapters fetched lazily from the shared Gson, and writes the
 * other two directly. read accepts the keys in any order, ignores null values and unknown keys,
 * and passes each recognised value to an OfferSearchAnalytics builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferSearchAnalytics_GsonTypeAdapter extends TypeAdapter<OfferSearchAnalytics> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use by write or read; uUID_adapter works the same way.
     */
    private volatile TypeAdapter<SearchResultType> searchResultType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public OfferSearchAnalytics_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferSearchAnalytics offerSearchAnalytics) throws IOException {
        // A null value becomes a bare JSON null, and read turns that back into null.
        if (offerSearchAnalytics == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("searchUuid");
        if (offerSearchAnalytics.searchUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, offerSearchAnalytics.searchUuid());
        }
        jsonWriter.name("relevanceScore");
        // relevanceScore is written directly, and read takes it back with nextString, so a JSON
        // number such as 0.75 arrives as the text "0.75".
        jsonWriter.value(offerSearchAnalytics.relevanceScore());
        jsonWriter.name("algorithm");
        jsonWriter.value(offerSearchAnalytics.algorithm());
        jsonWriter.name("searchResultType");
        if (offerSearchAnalytics.searchResultType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchResultType_adapter == null) {
                this.searchResultType_adapter = this.gson.getAdapter(SearchResultType.class);
            }
            this.searchResultType_adapter.write(jsonWriter, offerSearchAnalytics.searchResultType());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferSearchAnalytics read(JsonReader jsonReader) throws IOException {
        OfferSearchAnalytics.Builder builder = OfferSearchAnalytics.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, so that builder field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The char 65535 matches no index below, so an unrecognised name ends in
                // skipValue.
                char fieldIndex = 65535;
                // The indices follow the write order, not the case order; e.g. algorithm gets 2
                // though it is listed second.
                switch (nextName) {
                    case "searchUuid":
                        fieldIndex = 0;
                        break;
                    case "algorithm":
                        fieldIndex = 2;
                        break;
                    case "relevanceScore":
                        fieldIndex = 1;
                        break;
                    case "searchResultType":
                        fieldIndex = 3;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.searchUuid(this.uUID_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    // nextString accepts a string or a number, but an object, array or boolean
                    // here makes it throw.
                    builder.relevanceScore(jsonReader.nextString());
                } else if (fieldIndex == 2) {
                    builder.algorithm(jsonReader.nextString());
                } else if (fieldIndex != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.searchResultType_adapter == null) {
                        this.searchResultType_adapter = this.gson.getAdapter(SearchResultType.class);
                    }
                    builder.searchResultType(this.searchResultType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs once, after the whole object has been read; a repeated key has already called
        // its setter again with the later value.
        return builder.build();
    }
}
