/*
 * Converts a GetSearchLaneFeedReq to and from a JSON object with the keys searchFilter, limit,
 * offset and sortType. write emits those keys in that fixed order. read accepts them in any order,
 * fills a builder and calls build once the object closes. The two nested types use adapters
 * fetched from the shared Gson on first use and cached in volatile fields that write and read
 * share. limit and offset pass straight through the reader and writer as numbers.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SearchSortType;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetSearchLaneFeedReq_GsonTypeAdapter extends TypeAdapter<GetSearchLaneFeedReq> {
    /**
     * Source of the nested adapters; it is consulted only while a cache field is still null.
     */
    private final Gson gson;
    /**
     * Lazily filled cache, volatile so one thread's store is seen by others; if two threads race
     * on first use, both call getAdapter and either result is kept.
     */
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    private volatile TypeAdapter<SearchSortType> searchSortType_adapter;

    public GetSearchLaneFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchLaneFeedReq getSearchLaneFeedReq) throws IOException {
        if (getSearchLaneFeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("searchFilter");
        // A null filter goes out through nullValue; if the writer's serializeNulls is off,
        // JsonWriter drops the searchFilter key along with it.
        if (getSearchLaneFeedReq.searchFilter() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SearchJobFilter> typeAdapter = this.searchJobFilter_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(SearchJobFilter.class);
                this.searchJobFilter_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getSearchLaneFeedReq.searchFilter());
        }
        jsonWriter.name("limit");
        // limit and offset are written with no null check, straight from their accessors.
        jsonWriter.value(getSearchLaneFeedReq.limit());
        jsonWriter.name("offset");
        jsonWriter.value(getSearchLaneFeedReq.offset());
        jsonWriter.name("sortType");
        if (getSearchLaneFeedReq.sortType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SearchSortType> typeAdapter2 = this.searchSortType_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(SearchSortType.class);
                this.searchSortType_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, getSearchLaneFeedReq.sortType());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSearchLaneFeedReq read(JsonReader jsonReader) throws IOException {
        GetSearchLaneFeedReq.Builder builder = GetSearchLaneFeedReq.builder();
        // A top-level JSON null yields null, and the builder created above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and ignored, so that field keeps whatever the
            // builder already holds instead of being set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, which no case assigns, so a key matching none of the four
                // names reaches skipValue below; for example {"page":2} is skipped whole.
                char c = 65535;
                switch (nextName) {
                    case "offset":
                        c = 2;
                        break;
                    case "searchFilter":
                        c = 0;
                        break;
                    case "limit":
                        c = 1;
                        break;
                    case "sortType":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<SearchJobFilter> typeAdapter = this.searchJobFilter_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(SearchJobFilter.class);
                        this.searchJobFilter_adapter = typeAdapter;
                    }
                    builder.searchFilter(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    // nextInt throws NumberFormatException for a value that is not a whole number
                    // fitting an int, such as 2.5 or 3000000000.
                    builder.limit(jsonReader.nextInt());
                } else if (c == 2) {
                    builder.offset(jsonReader.nextInt());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<SearchSortType> typeAdapter2 = this.searchSortType_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(SearchSortType.class);
                        this.searchSortType_adapter = typeAdapter2;
                    }
                    builder.sortType(typeAdapter2.read(jsonReader));
                }
            }
        }
        // endObject succeeds only because every member above was read, skipped or consumed as
        // null.
        jsonReader.endObject();
        return builder.build();
    }
}
