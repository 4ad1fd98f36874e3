/*
 * Converts GetSavedSearchMatchedJobFeedReq values to and from JSON objects with savedSearchUUID,
 * sortType, pageSize, continuousToken and isDevicePushNotificationEnabled. write emits all five
 * keys in that order, sending the UUID and sort type through adapters fetched once from the shared
 * Gson; read takes keys in any order and sets the builder field each one maps to. Unlike the other
 * fields, sortType is set only when its adapter returns a non-null value, so otherwise the builder
 * keeps the sortType it already holds.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetSavedSearchMatchedJobFeedReq_GsonTypeAdapter extends TypeAdapter<GetSavedSearchMatchedJobFeedReq> {
    /**
     * Cached BookingLoadFeedSortType adapter, fetched on first use by write or read; volatile
     * makes the stored adapter visible to other threads.
     */
    private volatile TypeAdapter<BookingLoadFeedSortType> bookingLoadFeedSortType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetSavedSearchMatchedJobFeedReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, GetSavedSearchMatchedJobFeedReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("savedSearchUUID");
        if (value.savedSearchUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.savedSearchUUID());
        }
        out.name("sortType");
        if (value.sortType() == null) {
            out.nullValue();
        } else {
            if (this.bookingLoadFeedSortType_adapter == null) {
                this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
            }
            this.bookingLoadFeedSortType_adapter.write(out, value.sortType());
        }
        out.name("pageSize");
        out.value(value.pageSize());
        out.name("continuousToken");
        out.value(value.continuousToken());
        out.name("isDevicePushNotificationEnabled");
        out.value(value.isDevicePushNotificationEnabled());
        out.endObject();
    }

    @Override
    public GetSavedSearchMatchedJobFeedReq read(JsonReader in) throws IOException {
        GetSavedSearchMatchedJobFeedReq.Builder builder = GetSavedSearchMatchedJobFeedReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // Maps known names to codes 0 to 4 in field order; any other name keeps 65535.
                switch (nextName) {
                    case "isDevicePushNotificationEnabled":
                        c = 4;
                        break;
                    case "pageSize":
                        c = 2;
                        break;
                    case "savedSearchUUID":
                        c = 0;
                        break;
                    case "sortType":
                        c = 1;
                        break;
                    case "continuousToken":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.savedSearchUUID(this.uuidAdapter.read(in));
                } else if (c == 1) {
                    if (this.bookingLoadFeedSortType_adapter == null) {
                        this.bookingLoadFeedSortType_adapter = this.gson.getAdapter(BookingLoadFeedSortType.class);
                    }
                    // A JSON null never reaches this point, so a null result can only come from
                    // the adapter itself.
                    BookingLoadFeedSortType read = this.bookingLoadFeedSortType_adapter.read(in);
                    // Skipping the setter on null leaves the builder's existing sortType
                    // untouched.
                    if (read != null) {
                        builder.sortType(read);
                    }
                } else if (c == 2) {
                    // nextInt throws if the value has a fraction or exceeds the int range.
                    builder.pageSize(in.nextInt());
                } else if (c == 3) {
                    builder.continuousToken(in.nextString());
                } else if (c != 4) {
                    // Only unknown keys, code 65535, reach skipValue; code 4 falls to the boolean
                    // branch.
                    in.skipValue();
                } else {
                    // nextBoolean needs a JSON true or false literal; a quoted "true" makes it
                    // throw.
                    builder.isDevicePushNotificationEnabled(in.nextBoolean());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
