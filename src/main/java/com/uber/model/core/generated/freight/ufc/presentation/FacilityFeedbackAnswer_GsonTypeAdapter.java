/*
 * Converts FacilityFeedbackAnswer values to and from JSON objects holding a list of
 * FeedbackAnswerItem under feedbackAnswerItems and three UUID fields: jobUUID,
 * businessFacilityUUID and facilityUUID. write emits the list first and then the three identifiers
 * in that order, writing JSON null for any absent value. read matches keys in any order with a
 * string switch, skips unknown keys and explicit nulls, and builds the result through
 * FacilityFeedbackAnswer.Builder. The list adapter and a single UUID adapter shared by all three
 * identifiers are fetched from Gson on first use and cached.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FacilityFeedbackAnswer_GsonTypeAdapter extends TypeAdapter<FacilityFeedbackAnswer> {
    private final Gson gson;
    /**
     * Built from a parameterized TypeToken so that Gson can resolve the element type; the wildcard
     * result of getAdapter is cast to the list type.
     */
    private volatile TypeAdapter<ImmutableList<FeedbackAnswerItem>> immutableList__feedbackAnswerItem_adapter;
    /**
     * One adapter serves all three UUID keys because they share a type; it is set by whichever key
     * is first met with a non-null value.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public FacilityFeedbackAnswer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FacilityFeedbackAnswer facilityFeedbackAnswer) throws IOException {
        if (facilityFeedbackAnswer == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedbackAnswerItems");
        if (facilityFeedbackAnswer.feedbackAnswerItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedbackAnswerItem_adapter == null) {
                this.immutableList__feedbackAnswerItem_adapter = (TypeAdapter<ImmutableList<FeedbackAnswerItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackAnswerItem.class));
            }
            this.immutableList__feedbackAnswerItem_adapter.write(jsonWriter, facilityFeedbackAnswer.feedbackAnswerItems());
        }
        jsonWriter.name("jobUUID");
        if (facilityFeedbackAnswer.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Each UUID branch repeats the null check because earlier values may have been null
            // and left the adapter unset.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, facilityFeedbackAnswer.jobUUID());
        }
        jsonWriter.name("businessFacilityUUID");
        if (facilityFeedbackAnswer.businessFacilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, facilityFeedbackAnswer.businessFacilityUUID());
        }
        jsonWriter.name("facilityUUID");
        if (facilityFeedbackAnswer.facilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, facilityFeedbackAnswer.facilityUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public FacilityFeedbackAnswer read(JsonReader jsonReader) throws IOException {
        FacilityFeedbackAnswer.Builder builder = FacilityFeedbackAnswer.builder();
        // A JSON null at the top returns null before beginObject.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming an explicit null keeps the reader in step and leaves the builder field
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c takes the branch index of a known key, from 0 for feedbackAnswerItems to 3 for
                // facilityUUID; jobUUID, for example, gives 1 and lands in the second branch.
                // Unknown names keep 65535.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 1;
                        break;
                    case "facilityUUID":
                        c = 3;
                        break;
                    case "businessFacilityUUID":
                        c = 2;
                        break;
                    case "feedbackAnswerItems":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.immutableList__feedbackAnswerItem_adapter == null) {
                        this.immutableList__feedbackAnswerItem_adapter = (TypeAdapter<ImmutableList<FeedbackAnswerItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedbackAnswerItem.class));
                    }
                    builder.feedbackAnswerItems(this.immutableList__feedbackAnswerItem_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.businessFacilityUUID(this.uUID_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.facilityUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys missing from the input leave their builder fields untouched when build is called.
        return builder.build();
    }
}
