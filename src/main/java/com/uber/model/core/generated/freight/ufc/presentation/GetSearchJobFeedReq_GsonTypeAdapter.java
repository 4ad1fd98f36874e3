/*
 * Converts GetSearchJobFeedReq to and from a JSON object with a search filter, sort type, page
 * size, continuation token and search UUID. write emits all five keys in a fixed order, using null
 * for missing nested values. read consumes keys in any order, ignores null values and unknown
 * keys, and fills the builder before calling build. The filter, sort type and UUID go through
 * adapters fetched lazily from the Gson instance and cached in fields shared by both methods.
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
final class GetSearchJobFeedReq_GsonTypeAdapter extends TypeAdapter<GetSearchJobFeedReq> {
    /**
     * Lazily filled adapter caches, null until a value of that type is first written or read;
     * volatile so a stored adapter is seen across threads.
     */
    private volatile TypeAdapter<BookingLoadFeedSortType> bookingLoadFeedSortType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    /**
     * Adapter for the UUID type imported from the basic schemas package, not java.util.UUID; its
     * JSON form is whatever that adapter produces.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public GetSearchJobFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchJobFeedReq getSearchJobFeedReq) throws IOException {
        // A null request is written as JSON null, the same token read turns back into null.
        if (getSearchJobFeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("searchJobFilter");
        // A request with no filter still gets the key, written as "searchJobFilter":null.
        if (getSearchJobFeedReq.searchJobFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchJobFilter_adapter == null) {
                this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
            }
            this.searchJobFilter_adapter.write(jsonWriter, getSearchJobFeedReq.searchJobFilter());
        }
        jsonWriter.name("sortType");
        if (getSearchJobFeedReq.sortType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bookingLoadFeedSortType_adapter == null) {
                this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
            }
            this.bookingLoadFeedSortType_adapter.write(jsonWriter, getSearchJobFeedReq.sortType());
        }
        jsonWriter.name("pageSize");
        // pageSize and continuousToken are written inline; for a String token JsonWriter.value
        // turns null into JSON null.
        jsonWriter.value(getSearchJobFeedReq.pageSize());
        jsonWriter.name("continuousToken");
        jsonWriter.value(getSearchJobFeedReq.continuousToken());
        jsonWriter.name("searchUUID");
        // A missing searchUUID is written as "searchUUID":null rather than left out.
        if (getSearchJobFeedReq.searchUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, getSearchJobFeedReq.searchUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSearchJobFeedReq read(JsonReader jsonReader) throws IOException {
        GetSearchJobFeedReq.Builder builder = GetSearchJobFeedReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here, so no setter or nested adapter ever receives a JSON
            // null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "searchJobFilter":
                        if (this.searchJobFilter_adapter == null) {
                            this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
                        }
                        builder.searchJobFilter(this.searchJobFilter_adapter.read(jsonReader));
                        break;
                    case "sortType":
                        if (this.bookingLoadFeedSortType_adapter == null) {
                            this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
                        }
                        // A null from the sort-type adapter is not forwarded, so the builder keeps
                        // its current sortType.
                        BookingLoadFeedSortType bookingLoadFeedSortType = this.bookingLoadFeedSortType_adapter.read(jsonReader);
                        if (bookingLoadFeedSortType != null) {
                            builder.sortType(bookingLoadFeedSortType);
                        }
                        break;
                    case "pageSize":
                        // nextInt throws NumberFormatException for values such as 1.5 or
                        // 3000000000 that do not fit an int.
                        builder.pageSize(jsonReader.nextInt());
                        break;
                    case "continuousToken":
                        // nextString also takes a number token and returns its text form.
                        builder.continuousToken(jsonReader.nextString());
                        break;
                    case "searchUUID":
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.searchUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    default:
                        // Keys this adapter does not know are skipped along with their nested
                        // content.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // The builder produces the request only after the closing brace has been read.
        return builder.build();
    }
}
