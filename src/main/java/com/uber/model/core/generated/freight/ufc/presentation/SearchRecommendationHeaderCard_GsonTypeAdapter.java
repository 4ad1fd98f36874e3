/*
 * Converts SearchRecommendationHeaderCard to and from a JSON object with two fields,
 * styledInfoCard and type, each delegated to the Gson adapter for its type. write emits both keys
 * in that order. read takes them in any order, fills a builder and builds it when the object ends.
 * Both delegate adapters are fetched lazily from the shared Gson and cached in volatile fields
 * that write and read both use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SearchRecommendationHeaderCard_GsonTypeAdapter extends TypeAdapter<SearchRecommendationHeaderCard> {
    /**
     * The slot is filled on first use, and null means the adapter has not been fetched yet.
     * volatile makes a stored adapter visible across threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<SearchRecommendationHeaderType> searchRecommendationHeaderType_adapter;
    private volatile TypeAdapter<StyledInfoCard> styledInfoCard_adapter;
    private final Gson gson;

    public SearchRecommendationHeaderCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchRecommendationHeaderCard searchRecommendationHeaderCard) throws IOException {
        // A null card is written as JSON null, and read returns null for that token.
        if (searchRecommendationHeaderCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("styledInfoCard");
        // A missing styledInfoCard is written as JSON null, which a writer with serializeNulls off
        // drops together with its key.
        if (searchRecommendationHeaderCard.styledInfoCard() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<StyledInfoCard> typeAdapter = this.styledInfoCard_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(StyledInfoCard.class);
                this.styledInfoCard_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, searchRecommendationHeaderCard.styledInfoCard());
        }
        jsonWriter.name("type");
        if (searchRecommendationHeaderCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SearchRecommendationHeaderType> typeAdapter2 = this.searchRecommendationHeaderType_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(SearchRecommendationHeaderType.class);
                this.searchRecommendationHeaderType_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, searchRecommendationHeaderCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public SearchRecommendationHeaderCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded when the input is JSON
        // null.
        SearchRecommendationHeaderCard.Builder builder = SearchRecommendationHeaderCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed without touching the builder, so neither delegate ever
            // receives a JSON null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int hashCode = nextName.hashCode();
                // 65535 marks an unmatched name, which ends in skipValue.
                char c = 65535;
                // The hash narrows the candidates and equals confirms the name, so
                // "styledInfoCard" gives c = 0, "type" gives c = 1, and any other name keeps
                // 65535.
                if (hashCode != 3575610) {
                    if (hashCode == 1469433553 && nextName.equals("styledInfoCard")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                if (c == 0) {
                    TypeAdapter<StyledInfoCard> typeAdapter = this.styledInfoCard_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(StyledInfoCard.class);
                        this.styledInfoCard_adapter = typeAdapter;
                    }
                    builder.styledInfoCard(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<SearchRecommendationHeaderType> typeAdapter2 = this.searchRecommendationHeaderType_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(SearchRecommendationHeaderType.class);
                        this.searchRecommendationHeaderType_adapter = typeAdapter2;
                    }
                    // Unlike the union type in SearchFilterCard, the result here is passed to the
                    // builder without a null check.
                    builder.type(typeAdapter2.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
