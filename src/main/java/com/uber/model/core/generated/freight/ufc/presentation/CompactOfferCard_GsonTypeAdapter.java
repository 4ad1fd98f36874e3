/*
 * Converts CompactOfferCard values to and from JSON objects for Gson. write emits all eight keys
 * in a fixed order and writes an explicit null for any absent value. It hands the nested values
 * (UUID, OfferType, JobCardPrice, Coordinate) to adapters taken from the shared Gson instance.
 * read accepts the keys in any order, feeds the recognised ones into a CompactOfferCard.Builder
 * and returns builder.build(). Either method looks up a nested adapter the first time it needs one
 * and keeps it in a field, so both directions share one lookup per type.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Coordinate;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CompactOfferCard_GsonTypeAdapter extends TypeAdapter<CompactOfferCard> {
    /**
     * Adapter for deadheadStartLocation. It stays null until the first Coordinate is written or
     * read, and is then reused; the other volatile adapter fields work the same way for their own
     * types.
     */
    private volatile TypeAdapter<Coordinate> coordinate_adapter;
    /**
     * Every nested adapter is obtained from this instance, so each nested type uses whatever
     * adapter this Gson resolves for it.
     */
    private final Gson gson;
    private volatile TypeAdapter<JobCardPrice> jobCardPrice_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public CompactOfferCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompactOfferCard compactOfferCard) throws IOException {
        // A null card becomes a bare JSON null rather than an empty object, and nothing else is
        // written.
        if (compactOfferCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each key is written even when its value is absent, so a card with no offerUUID produces
        // "offerUUID":null and readers always see all eight keys.
        jsonWriter.name("offerUUID");
        if (compactOfferCard.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, compactOfferCard.offerUUID());
        }
        jsonWriter.name("offerType");
        if (compactOfferCard.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, compactOfferCard.offerType());
        }
        jsonWriter.name("numberOfSegmentsText");
        // Plain strings go straight to the writer; JsonWriter.value writes a JSON null for a null
        // string, which matches the explicit null branches of the nested fields.
        jsonWriter.value(compactOfferCard.numberOfSegmentsText());
        jsonWriter.name("titleText");
        jsonWriter.value(compactOfferCard.titleText());
        jsonWriter.name("subtitleText");
        jsonWriter.value(compactOfferCard.subtitleText());
        jsonWriter.name("promptText");
        jsonWriter.value(compactOfferCard.promptText());
        jsonWriter.name("price");
        if (compactOfferCard.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardPrice_adapter == null) {
                this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
            }
            this.jobCardPrice_adapter.write(jsonWriter, compactOfferCard.price());
        }
        jsonWriter.name("deadheadStartLocation");
        if (compactOfferCard.deadheadStartLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coordinate_adapter == null) {
                this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
            }
            this.coordinate_adapter.write(jsonWriter, compactOfferCard.deadheadStartLocation());
        }
        jsonWriter.endObject();
    }

    @Override
    public CompactOfferCard read(JsonReader jsonReader) throws IOException {
        CompactOfferCard.Builder builder = CompactOfferCard.builder();
        // A top-level JSON null yields a null card. The token is still consumed so the reader is
        // left positioned after it for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and otherwise ignored, so {"titleText":null} leaves
            // titleText unset on the builder instead of passing null to it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no case in the second switch, so a key the first switch does not
                // list falls through to default; for example {"extra":1} is skipped without error.
                char c = 65535;
                // This switch only maps the key to an index, and the second switch does the
                // reading, so a key's handling is changed in one place.
                switch (nextName) {
                    case "offerUUID":
                        c = 0;
                        break;
                    case "offerType":
                        c = 1;
                        break;
                    case "numberOfSegmentsText":
                        c = 2;
                        break;
                    case "titleText":
                        c = 3;
                        break;
                    case "subtitleText":
                        c = 4;
                        break;
                    case "promptText":
                        c = 5;
                        break;
                    case "price":
                        c = 6;
                        break;
                    case "deadheadStartLocation":
                        c = 7;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.offerType_adapter == null) {
                            this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                        }
                        // offerType reaches the builder only when the adapter returns a non-null
                        // value; a null result leaves the builder's offerType as it was.
                        OfferType offerType = this.offerType_adapter.read(jsonReader);
                        if (offerType != null) {
                            builder.offerType(offerType);
                        }
                        break;
                    case 2:
                        // nextString accepts a JSON string or number, returning a number as its
                        // text, and throws for other tokens such as a boolean or an object.
                        builder.numberOfSegmentsText(jsonReader.nextString());
                        break;
                    case 3:
                        builder.titleText(jsonReader.nextString());
                        break;
                    case 4:
                        builder.subtitleText(jsonReader.nextString());
                        break;
                    case 5:
                        builder.promptText(jsonReader.nextString());
                        break;
                    case 6:
                        if (this.jobCardPrice_adapter == null) {
                            this.jobCardPrice_adapter = this.gson.getAdapter(JobCardPrice.class);
                        }
                        builder.price(this.jobCardPrice_adapter.read(jsonReader));
                        break;
                    case 7:
                        if (this.coordinate_adapter == null) {
                            this.coordinate_adapter = this.gson.getAdapter(Coordinate.class);
                        }
                        builder.deadheadStartLocation(this.coordinate_adapter.read(jsonReader));
                        break;
                    default:
                        // An unknown key's whole value is skipped, including any nested object or
                        // array, so the loop resumes at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace, which must come before the builder is turned into
        // the card.
        jsonReader.endObject();
        return builder.build();
    }
}
