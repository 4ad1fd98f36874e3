/*
 * Converts DisplayRewardStatus to and from a JSON object with two nested fields, rewardStatus and
 * statusDescription. Each is handed to the adapter Gson supplies for its type. Both adapters are
 * fetched lazily on first use and cached in fields that write and read share, so a field that is
 * always null never triggers its lookup.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content;

import java.io.IOException;

/**
 * Reads and writes DisplayRewardStatus as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DisplayRewardStatus_GsonTypeAdapter extends TypeAdapter<DisplayRewardStatus> {
    private final Gson gson;
    /**
     * Each cached adapter starts null. Volatile publishes the reference across threads, and
     * concurrent first calls may each fetch it, with the last store kept.
     */
    private volatile TypeAdapter<RewardStatus> rewardStatus_adapter;
    private volatile TypeAdapter<Content> statusDescription_adapter;

    public DisplayRewardStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DisplayRewardStatus value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("rewardStatus");
        // Nulls are written here rather than passed down, so the nested adapters only ever receive
        // non-null values from this method.
        if (value.rewardStatus() == null) {
            jsonWriter.nullValue();
        } else {
            if (rewardStatus_adapter == null) {
                rewardStatus_adapter = gson.getAdapter(RewardStatus.class);
            }
            rewardStatus_adapter.write(jsonWriter, value.rewardStatus());
        }
        jsonWriter.name("statusDescription");
        if (value.statusDescription() == null) {
            jsonWriter.nullValue();
        } else {
            if (statusDescription_adapter == null) {
                statusDescription_adapter = gson.getAdapter(Content.class);
            }
            statusDescription_adapter.write(jsonWriter, value.statusDescription());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DisplayRewardStatus read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DisplayRewardStatus.Builder builder = DisplayRewardStatus.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null before dispatch spares the nested adapters from handling a NULL
            // token and leaves the builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "rewardStatus":
                    if (rewardStatus_adapter == null) {
                        rewardStatus_adapter = gson.getAdapter(RewardStatus.class);
                    }
                    // The nested adapter reads the entire value, leaving the reader on the next
                    // name.
                    builder.rewardStatus(rewardStatus_adapter.read(jsonReader));
                    break;
                case "statusDescription":
                    if (statusDescription_adapter == null) {
                        statusDescription_adapter = gson.getAdapter(Content.class);
                    }
                    builder.statusDescription(statusDescription_adapter.read(jsonReader));
                    break;
                default:
                    // Unmodelled names are skipped in full, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop so that the reader is past the closing brace before the
        // built value returns to an enclosing adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
