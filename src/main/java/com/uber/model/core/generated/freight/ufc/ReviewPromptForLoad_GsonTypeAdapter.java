/*
 * Converts ReviewPromptForLoad to and from a JSON object with Gson's streaming API. write emits
 * stopType through a ReviewStopType adapter obtained from the shared Gson, then eight string
 * fields in fixed order. read fills a ReviewPromptForLoad builder field by field, in whatever
 * order the names arrive, and builds the result. Both methods share one cached stopType adapter.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class ReviewPromptForLoad_GsonTypeAdapter
extends TypeAdapter<ReviewPromptForLoad> {
    /**
     * Fetched from gson on first use by either method and reused after that; volatile so a value
     * set on one thread is seen by others, and a race only fetches it twice.
     */
    private volatile TypeAdapter<ReviewStopType> reviewStopType_adapter;
    private final Gson gson;

    public ReviewPromptForLoad_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewPromptForLoad reviewPromptForLoad) throws IOException {
        // A null object becomes JSON null, matching read, which returns null for a JSON null.
        if (reviewPromptForLoad == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("stopType");
        // A null stopType is written as JSON null without fetching the adapter.
        if (reviewPromptForLoad.stopType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reviewStopType_adapter == null) {
                this.reviewStopType_adapter = this.gson.getAdapter(ReviewStopType.class);
            }
            this.reviewStopType_adapter.write(jsonWriter, reviewPromptForLoad.stopType());
        }
        jsonWriter.name("questionText");
        // JsonWriter.value writes a null string as JSON null, so every name is emitted even when
        // unset; whether a null member stays in the output follows the writer's serializeNulls
        // setting.
        jsonWriter.value(reviewPromptForLoad.questionText());
        jsonWriter.name("descriptionText");
        jsonWriter.value(reviewPromptForLoad.descriptionText());
        jsonWriter.name("reviewPlaceholderText");
        jsonWriter.value(reviewPromptForLoad.reviewPlaceholderText());
        jsonWriter.name("rateFacilityButtonText");
        jsonWriter.value(reviewPromptForLoad.rateFacilityButtonText());
        jsonWriter.name("skipButtonText");
        jsonWriter.value(reviewPromptForLoad.skipButtonText());
        jsonWriter.name("ratingHelpText");
        jsonWriter.value(reviewPromptForLoad.ratingHelpText());
        jsonWriter.name("reviewDisclaimerText");
        jsonWriter.value(reviewPromptForLoad.reviewDisclaimerText());
        jsonWriter.name("facilityProfileUUID");
        jsonWriter.value(reviewPromptForLoad.facilityProfileUUID());
        jsonWriter.endObject();
    }

    @Override
    public ReviewPromptForLoad read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ReviewPromptForLoad.Builder builder = ReviewPromptForLoad.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, leaving the builder's setting for that field
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "stopType": {
                    // Same lazy fetch as in write, so reading alone also fills the cache.
                    if (this.reviewStopType_adapter == null) {
                        this.reviewStopType_adapter = this.gson.getAdapter(ReviewStopType.class);
                    }
                    builder.stopType(this.reviewStopType_adapter.read(jsonReader));
                    break;
                }
                case "questionText": {
                    builder.questionText(jsonReader.nextString());
                    break;
                }
                case "descriptionText": {
                    builder.descriptionText(jsonReader.nextString());
                    break;
                }
                case "reviewPlaceholderText": {
                    builder.reviewPlaceholderText(jsonReader.nextString());
                    break;
                }
                case "rateFacilityButtonText": {
                    builder.rateFacilityButtonText(jsonReader.nextString());
                    break;
                }
                case "skipButtonText": {
                    builder.skipButtonText(jsonReader.nextString());
                    break;
                }
                case "ratingHelpText": {
                    builder.ratingHelpText(jsonReader.nextString());
                    break;
                }
                case "reviewDisclaimerText": {
                    builder.reviewDisclaimerText(jsonReader.nextString());
                    break;
                }
                case "facilityProfileUUID": {
                    builder.facilityProfileUUID(jsonReader.nextString());
                    break;
                }
                default: {
                    // The value of an unrecognized name is skipped, so extra fields in the input
                    // are ignored rather than failing the read.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
