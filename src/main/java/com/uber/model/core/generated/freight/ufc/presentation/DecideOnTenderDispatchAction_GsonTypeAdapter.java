/*
 * Converts DecideOnTenderDispatchAction objects to and from JSON using Gson's streaming API. write
 * emits eight named fields in a fixed order. It delegates tenderUUID, dispatchExpiryTime and both
 * decline pages to adapters fetched lazily from the shared Gson instance, and writes four strings
 * directly. read maps each known member name to a slot, decodes it into a builder, skips unknown
 * or null-valued members, and builds the result. declinePage and declinePageV2 share one cached
 * JobOfferDeclinePage adapter.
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
final class DecideOnTenderDispatchAction_GsonTypeAdapter extends TypeAdapter<DecideOnTenderDispatchAction> {
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    /**
     * A single cache serves both declinePage and declinePageV2, so whichever of them is first
     * non-null fills it for the other.
     */
    private volatile TypeAdapter<JobOfferDeclinePage> jobOfferDeclinePage_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public DecideOnTenderDispatchAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnTenderDispatchAction decideOnTenderDispatchAction) throws IOException {
        // A null action is written as a JSON null literal, which read returns as null.
        if (decideOnTenderDispatchAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are written unconditionally, so a null value still emits its name before the null.
        jsonWriter.name("tenderUUID");
        if (decideOnTenderDispatchAction.tenderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, decideOnTenderDispatchAction.tenderUUID());
        }
        jsonWriter.name("dispatchRequestTitle");
        // A null string is written as JSON null, the same as a missing nested object.
        jsonWriter.value(decideOnTenderDispatchAction.dispatchRequestTitle());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(decideOnTenderDispatchAction.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(decideOnTenderDispatchAction.secondaryButtonText());
        jsonWriter.name("dispatchExpiryTime");
        if (decideOnTenderDispatchAction.dispatchExpiryTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, decideOnTenderDispatchAction.dispatchExpiryTime());
        }
        jsonWriter.name("declinePage");
        if (decideOnTenderDispatchAction.declinePage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclinePage_adapter == null) {
                this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
            }
            this.jobOfferDeclinePage_adapter.write(jsonWriter, decideOnTenderDispatchAction.declinePage());
        }
        jsonWriter.name("tenderContentHash");
        jsonWriter.value(decideOnTenderDispatchAction.tenderContentHash());
        // declinePageV2 goes last, after tenderContentHash. The null check on the shared cache is
        // repeated because declinePage may have been null and left the cache empty.
        jsonWriter.name("declinePageV2");
        if (decideOnTenderDispatchAction.declinePageV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclinePage_adapter == null) {
                this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
            }
            this.jobOfferDeclinePage_adapter.write(jsonWriter, decideOnTenderDispatchAction.declinePageV2());
        }
        jsonWriter.endObject();
    }

    @Override
    public DecideOnTenderDispatchAction read(JsonReader jsonReader) throws IOException {
        DecideOnTenderDispatchAction.Builder builder = DecideOnTenderDispatchAction.builder();
        // The null literal is consumed before returning, which keeps the reader aligned for its
        // caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued member is consumed and ignored, leaving the builder's field unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Slots follow write's order, from tenderUUID at 0 to declinePageV2 at 7. A name
                // outside that set keeps -1 and is skipped below.
                int i = -1;
                switch (nextName) {
                    case "tenderUUID":
                        i = 0;
                        break;
                    case "dispatchRequestTitle":
                        i = 1;
                        break;
                    case "primaryButtonText":
                        i = 2;
                        break;
                    case "secondaryButtonText":
                        i = 3;
                        break;
                    case "dispatchExpiryTime":
                        i = 4;
                        break;
                    case "declinePage":
                        i = 5;
                        break;
                    case "tenderContentHash":
                        i = 6;
                        break;
                    case "declinePageV2":
                        i = 7;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // A repeated name reaches the builder once per occurrence, with the later
                        // value passed last.
                        builder.tenderUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString accepts string or number tokens; an object, array or boolean
                        // here throws.
                        builder.dispatchRequestTitle(jsonReader.nextString());
                        break;
                    case 2:
                        builder.primaryButtonText(jsonReader.nextString());
                        break;
                    case 3:
                        builder.secondaryButtonText(jsonReader.nextString());
                        break;
                    case 4:
                        if (this.expiryTimer_adapter == null) {
                            this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                        }
                        builder.dispatchExpiryTime(this.expiryTimer_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.jobOfferDeclinePage_adapter == null) {
                            this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
                        }
                        builder.declinePage(this.jobOfferDeclinePage_adapter.read(jsonReader));
                        break;
                    case 6:
                        builder.tenderContentHash(jsonReader.nextString());
                        break;
                    case 7:
                        // The lookup is repeated because declinePageV2 can arrive before
                        // declinePage, or without it, and find the cache still empty.
                        if (this.jobOfferDeclinePage_adapter == null) {
                            this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
                        }
                        builder.declinePageV2(this.jobOfferDeclinePage_adapter.read(jsonReader));
                        break;
                    default:
                        // An unknown member's value is discarded whole, including any nested
                        // structure.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object for the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
