/*
 * Converts GetSavedSearchesFeedReq to and from a JSON object with four keys: a fetch limit, a sort
 * type, a search type and a push-notification flag. The two type-valued fields each have their own
 * Gson adapter, fetched lazily from the injected Gson and cached in a separate field. The number
 * and the boolean are handled directly on the stream. read passes each recognized non-null key to
 * the builder, in whatever order the keys arrive, and build produces the request.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchSearchType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchesSortType;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class GetSavedSearchesFeedReq_GsonTypeAdapter extends TypeAdapter<GetSavedSearchesFeedReq> {
    /**
     * Each cached adapter is filled independently, so a request with only sortType set fetches
     * just savedSearchesSortTypeAdapter.
     */
    private volatile TypeAdapter<SavedSearchSearchType> savedSearchSearchTypeAdapter;
    private volatile TypeAdapter<SavedSearchesSortType> savedSearchesSortTypeAdapter;
    private final Gson gson;

    public GetSavedSearchesFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSavedSearchesFeedReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Unlike the two type fields, fetchLimit and isDevicePushNotificationEnabled go to the
        // writer without a null check.
        jsonWriter.name("fetchLimit");
        jsonWriter.value(object.fetchLimit());
        jsonWriter.name("sortType");
        // A null sort type emits null for the key and leaves savedSearchesSortTypeAdapter
        // unfetched.
        if (object.sortType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchesSortTypeAdapter == null) {
                this.savedSearchesSortTypeAdapter = this.gson.getAdapter(SavedSearchesSortType.class);
            }
            this.savedSearchesSortTypeAdapter.write(jsonWriter, object.sortType());
        }
        jsonWriter.name("searchType");
        if (object.searchType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchSearchTypeAdapter == null) {
                this.savedSearchSearchTypeAdapter = this.gson.getAdapter(SavedSearchSearchType.class);
            }
            this.savedSearchSearchTypeAdapter.write(jsonWriter, object.searchType());
        }
        jsonWriter.name("isDevicePushNotificationEnabled");
        jsonWriter.value(object.isDevicePushNotificationEnabled());
        jsonWriter.endObject();
    }

    @Override
    public GetSavedSearchesFeedReq read(JsonReader jsonReader) throws IOException {
        GetSavedSearchesFeedReq.Builder builder = GetSavedSearchesFeedReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "fetchLimit":
                        // nextInt reads both 10 and "10" as 10, but throws NumberFormatException
                        // for 10.5.
                        builder.fetchLimit(jsonReader.nextInt());
                        break;
                    case "sortType":
                        if (this.savedSearchesSortTypeAdapter == null) {
                            this.savedSearchesSortTypeAdapter = this.gson.getAdapter(SavedSearchesSortType.class);
                        }
                        // The nested adapter decides how the sort type's JSON value maps back;
                        // this method only routes the key to it.
                        builder.sortType(this.savedSearchesSortTypeAdapter.read(jsonReader));
                        break;
                    case "searchType":
                        if (this.savedSearchSearchTypeAdapter == null) {
                            this.savedSearchSearchTypeAdapter = this.gson.getAdapter(SavedSearchSearchType.class);
                        }
                        builder.searchType(this.savedSearchSearchTypeAdapter.read(jsonReader));
                        break;
                    case "isDevicePushNotificationEnabled":
                        // nextBoolean accepts only a literal true or false, so a string such as
                        // "true" throws IllegalStateException.
                        builder.isDevicePushNotificationEnabled(jsonReader.nextBoolean());
                        break;
                    // Any other key's value is skipped whole, nested structures included.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
