/*
 * Converts a FacilityFeedbackPrompt to and from a JSON object with nine members: two UUIDs, four
 * nested question objects and three strings. write emits every member in one fixed order and
 * writes JSON null for absent values. read accepts members in any order, fills a
 * FacilityFeedbackPrompt.Builder and calls build() once the object ends. UUID and question values
 * are handed to adapters fetched from the shared Gson instance on first use and cached in fields
 * for later calls. In both directions a Java null maps to a JSON null.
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

/**
 * The annotation's count of 1 matches the constructor, which takes only the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FacilityFeedbackPrompt_GsonTypeAdapter extends TypeAdapter<FacilityFeedbackPrompt> {
    /**
     * Source of every nested adapter; keeping it lets each lookup wait until a value of that type
     * is first met.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled from gson the first time it is needed;
     * volatile makes a filled field visible to other threads sharing this adapter.
     */
    private volatile TypeAdapter<FeedbackFiveStarQuestion> feedbackFiveStarQuestion_adapter;
    /**
     * Shared by firstTagQuestion and secondTagQuestion, so whichever of them is handled first
     * fills it.
     */
    private volatile TypeAdapter<FeedbackTagQuestion> feedbackTagQuestion_adapter;
    private volatile TypeAdapter<FeedbackTextQuestion> feedbackTextQuestion_adapter;
    /**
     * Shared by facilityUUID and businessFacilityUUID for both writing and reading.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public FacilityFeedbackPrompt_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FacilityFeedbackPrompt facilityFeedbackPrompt) throws IOException {
        // A null prompt becomes a bare JSON null, with no object and no member names.
        if (facilityFeedbackPrompt == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every member name is written even when its value is absent, and the null branches then
        // write JSON null, so the object always carries all nine names.
        jsonWriter.name("facilityUUID");
        if (facilityFeedbackPrompt.facilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The first non-null UUID triggers the lookup, and businessFacilityUUID below reuses
            // it; the check is repeated there because facilityUUID may have been null and skipped
            // it.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, facilityFeedbackPrompt.facilityUUID());
        }
        jsonWriter.name("businessFacilityUUID");
        if (facilityFeedbackPrompt.businessFacilityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, facilityFeedbackPrompt.businessFacilityUUID());
        }
        jsonWriter.name("promptTitle");
        // Strings go straight to JsonWriter.value, which writes a JSON null for a null string, so
        // no separate check is needed.
        jsonWriter.value(facilityFeedbackPrompt.promptTitle());
        jsonWriter.name("promptSubtitle");
        jsonWriter.value(facilityFeedbackPrompt.promptSubtitle());
        jsonWriter.name("fiveStarQuestion");
        if (facilityFeedbackPrompt.fiveStarQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackFiveStarQuestion_adapter == null) {
                this.feedbackFiveStarQuestion_adapter = this.gson.getAdapter(FeedbackFiveStarQuestion.class);
            }
            this.feedbackFiveStarQuestion_adapter.write(jsonWriter, facilityFeedbackPrompt.fiveStarQuestion());
        }
        jsonWriter.name("firstTagQuestion");
        if (facilityFeedbackPrompt.firstTagQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackTagQuestion_adapter == null) {
                this.feedbackTagQuestion_adapter = this.gson.getAdapter(FeedbackTagQuestion.class);
            }
            this.feedbackTagQuestion_adapter.write(jsonWriter, facilityFeedbackPrompt.firstTagQuestion());
        }
        jsonWriter.name("secondTagQuestion");
        if (facilityFeedbackPrompt.secondTagQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackTagQuestion_adapter == null) {
                this.feedbackTagQuestion_adapter = this.gson.getAdapter(FeedbackTagQuestion.class);
            }
            this.feedbackTagQuestion_adapter.write(jsonWriter, facilityFeedbackPrompt.secondTagQuestion());
        }
        jsonWriter.name("textQuestion");
        if (facilityFeedbackPrompt.textQuestion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedbackTextQuestion_adapter == null) {
                this.feedbackTextQuestion_adapter = this.gson.getAdapter(FeedbackTextQuestion.class);
            }
            this.feedbackTextQuestion_adapter.write(jsonWriter, facilityFeedbackPrompt.textQuestion());
        }
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(facilityFeedbackPrompt.primaryButtonText());
        jsonWriter.endObject();
    }

    @Override
    public FacilityFeedbackPrompt read(final JsonReader jsonReader) throws IOException {
        final FacilityFeedbackPrompt.Builder builder = FacilityFeedbackPrompt.builder();
        // A top-level JSON null is consumed and null is returned, so the reader ends up just past
        // that token for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Loops until the object's closing brace; each member is dispatched by its name, whatever
        // its position.
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null member is consumed and ignored, so the builder field stays as if the member
            // were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names are matched exactly and case-sensitively; the order of the cases has no
                // effect and differs from the write order.
                switch (nextName) {
                    case "fiveStarQuestion": {
                        if (this.feedbackFiveStarQuestion_adapter == null) {
                            this.feedbackFiveStarQuestion_adapter = this.gson.getAdapter(FeedbackFiveStarQuestion.class);
                        }
                        builder.fiveStarQuestion(this.feedbackFiveStarQuestion_adapter.read(jsonReader));
                        break;
                    }
                    case "primaryButtonText": {
                        // nextString also accepts a JSON number and returns its text, so 42
                        // becomes "42"; an object, array or boolean here makes the reader throw.
                        builder.primaryButtonText(jsonReader.nextString());
                        break;
                    }
                    case "facilityUUID": {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.facilityUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    }
                    case "promptSubtitle": {
                        builder.promptSubtitle(jsonReader.nextString());
                        break;
                    }
                    case "businessFacilityUUID": {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.businessFacilityUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    }
                    case "promptTitle": {
                        builder.promptTitle(jsonReader.nextString());
                        break;
                    }
                    // A name that appears twice is read twice and passed to the builder each time,
                    // in the order it appears.
                    case "secondTagQuestion": {
                        if (this.feedbackTagQuestion_adapter == null) {
                            this.feedbackTagQuestion_adapter = this.gson.getAdapter(FeedbackTagQuestion.class);
                        }
                        builder.secondTagQuestion(this.feedbackTagQuestion_adapter.read(jsonReader));
                        break;
                    }
                    case "firstTagQuestion": {
                        if (this.feedbackTagQuestion_adapter == null) {
                            this.feedbackTagQuestion_adapter = this.gson.getAdapter(FeedbackTagQuestion.class);
                        }
                        builder.firstTagQuestion(this.feedbackTagQuestion_adapter.read(jsonReader));
                        break;
                    }
                    case "textQuestion": {
                        if (this.feedbackTextQuestion_adapter == null) {
                            this.feedbackTextQuestion_adapter = this.gson.getAdapter(FeedbackTextQuestion.class);
                        }
                        builder.textQuestion(this.feedbackTextQuestion_adapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // An unknown member is skipped whole, nested objects and arrays included,
                        // so extra fields do not stop the read.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
        }
        // Consumes the closing brace; build() then deals with any field that read never set
        // because it was absent or null.
        jsonReader.endObject();
        return builder.build();
    }
}
