/*
 * Converts TrackingSummary to and from JSON for the Gson instance passed to the constructor. write
 * emits titles, iconType and countDown in that fixed order, each through an adapter fetched lazily
 * from Gson. read feeds the keys, in any order, into a TrackingSummary builder and builds once the
 * object closes. The three adapter fields are volatile caches that their accessor methods fill on
 * first use, so constructing this adapter looks nothing up.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.orderviewscommon.IconType;
import com.uber.model.core.generated.ue.types.common.Countdown;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes TrackingSummary as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TrackingSummary_GsonTypeAdapter extends TypeAdapter<TrackingSummary> {
    private final Gson gson;
    /**
     * Holds the adapter for the list type rather than for Badge alone, so one call writes or reads
     * the whole JSON array of titles.
     */
    private volatile TypeAdapter<ImmutableList<Badge>> immutableList__badge_adapter;
    private volatile TypeAdapter<IconType> iconType_adapter;
    private volatile TypeAdapter<Countdown> countdown_adapter;

    public TrackingSummary_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Badge>> immutableList__badge_adapter() {
        // The volatile field is read once into a local so the check and the return agree. With no
        // lock, concurrent first calls may each fetch from Gson and store their result.
        TypeAdapter<ImmutableList<Badge>> adapter = this.immutableList__badge_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableList<Badge>, so Gson chooses an adapter
            // that knows the element type, which a plain ImmutableList.class lookup would not
            // carry. getAdapter on that token returns an adapter of wildcard type, so the result
            // is cast, and the annotation silences that unchecked cast.
            adapter = (TypeAdapter<ImmutableList<Badge>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Badge.class));
            this.immutableList__badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<IconType> iconType_adapter() {
        TypeAdapter<IconType> adapter = this.iconType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(IconType.class);
            this.iconType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Countdown> countdown_adapter() {
        TypeAdapter<Countdown> adapter = this.countdown_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Countdown.class);
            this.countdown_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrackingSummary value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("titles");
        // A null titles list is written as JSON null, while an empty list still goes to the list
        // adapter.
        if (value.titles() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__badge_adapter().write(jsonWriter, value.titles());
        }
        jsonWriter.name("iconType");
        if (value.iconType() == null) {
            jsonWriter.nullValue();
        } else {
            iconType_adapter().write(jsonWriter, value.iconType());
        }
        jsonWriter.name("countDown");
        if (value.countDown() == null) {
            jsonWriter.nullValue();
        } else {
            countdown_adapter().write(jsonWriter, value.countDown());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrackingSummary read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TrackingSummary.Builder builder = TrackingSummary.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped here, so the builder never receives null and
            // the list adapter never sees a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // For example, {"titles":[],"legacy":1} passes the empty array to the list adapter
                // and sets titles from its result, skips legacy through skipValue, and leaves
                // iconType and countDown unset.
                case "titles":
                    builder.titles(immutableList__badge_adapter().read(jsonReader));
                    break;
                case "iconType":
                    builder.iconType(iconType_adapter().read(jsonReader));
                    break;
                case "countDown":
                    builder.countDown(countdown_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before building so the reader sits just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
