/*
 * Converts SubmitReviewReq to and from JSON for Gson. write emits an object with six named fields
 * in a fixed order, handing the ratingValue and stopType values to adapters obtained from the
 * shared Gson instance. read walks the object's names, feeds the recognized ones into a
 * SubmitReviewReq builder and returns build(). The adapters for the two nested types are looked up
 * on first need and kept in fields for reuse by later calls.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SubmitReviewReq_GsonTypeAdapter extends TypeAdapter<SubmitReviewReq> {

    /**
     * Cached nested-type adapter, null until first needed; volatile makes an adapter stored by one
     * thread visible to the others.
     */
    private volatile TypeAdapter<RatingValue> ratingValue_adapter;

    private volatile TypeAdapter<ReviewStopType> reviewStopType_adapter;

    private final Gson gson;

    public SubmitReviewReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SubmitReviewReq req) throws IOException {
        // A null request serializes as JSON null rather than as an empty object.
        if (req == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("loadUUID");
        jsonWriter.value(req.loadUUID());
        jsonWriter.name("authorUUID");
        jsonWriter.value(req.authorUUID());
        jsonWriter.name("ratingValue");
        // A null nested value is written as null without touching the adapter, so the adapter
        // lookup happens only once a value is present.
        if (req.ratingValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ratingValue_adapter == null) {
                this.ratingValue_adapter = this.gson.getAdapter(RatingValue.class);
            }
            this.ratingValue_adapter.write(jsonWriter, req.ratingValue());
        }
        jsonWriter.name("reviewText");
        jsonWriter.value(req.reviewText());
        jsonWriter.name("stopType");
        if (req.stopType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.reviewStopType_adapter == null) {
                this.reviewStopType_adapter = this.gson.getAdapter(ReviewStopType.class);
            }
            this.reviewStopType_adapter.write(jsonWriter, req.stopType());
        }
        jsonWriter.name("facilityProfileUUID");
        jsonWriter.value(req.facilityProfileUUID());
        jsonWriter.endObject();
    }

    @Override
    public SubmitReviewReq read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SubmitReviewReq.Builder builder = SubmitReviewReq.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit JSON null is consumed and ignored, leaving the builder's value for that
            // field untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Maps each known name to an index that follows the write order, so the second
                // switch does the actual reading; -1 marks an unknown name.
                int i = -1;
                switch (nextName) {
                    case "loadUUID":
                        i = 0;
                        break;
                    case "ratingValue":
                        i = 2;
                        break;
                    case "facilityProfileUUID":
                        i = 5;
                        break;
                    case "reviewText":
                        i = 3;
                        break;
                    case "stopType":
                        i = 4;
                        break;
                    case "authorUUID":
                        i = 1;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        builder.loadUUID(jsonReader.nextString());
                        break;
                    case 1:
                        builder.authorUUID(jsonReader.nextString());
                        break;
                    case 2:
                        // Same lazy lookup as in write, so whichever method runs first stores the
                        // shared adapter.
                        if (this.ratingValue_adapter == null) {
                            this.ratingValue_adapter = this.gson.getAdapter(RatingValue.class);
                        }
                        builder.ratingValue(this.ratingValue_adapter.read(jsonReader));
                        break;
                    case 3:
                        builder.reviewText(jsonReader.nextString());
                        break;
                    case 4:
                        if (this.reviewStopType_adapter == null) {
                            this.reviewStopType_adapter = this.gson.getAdapter(ReviewStopType.class);
                        }
                        builder.stopType(this.reviewStopType_adapter.read(jsonReader));
                        break;
                    case 5:
                        builder.facilityProfileUUID(jsonReader.nextString());
                        break;
                    default:
                        // The value of an unknown name is skipped whole, nested objects included,
                        // which keeps the reader aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace must be consumed before returning so the enclosing reader continues
        // from the right token.
        jsonReader.endObject();
        return builder.build();
    }
}
