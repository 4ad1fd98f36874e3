/*
 * Converts DecideOnOfferDispatchAction objects to and from JSON objects using Gson's streaming
 * API. write emits eight named fields in a fixed order. It hands UUID, ExpiryTimer,
 * JobOfferDeclinePage and Product values to adapters fetched from the shared Gson instance, and
 * writes the four text fields directly. read accepts members in any order, maps each known name to
 * a slot number, and passes the decoded value to a builder whose build call produces the result.
 * Both methods fill the same nested-adapter caches on first use.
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
final class DecideOnOfferDispatchAction_GsonTypeAdapter extends TypeAdapter<DecideOnOfferDispatchAction> {
    /**
     * Each cache starts null and is filled the first time a matching non-null value is written or
     * read, so a type that never appears is never looked up. volatile makes a filled cache visible
     * to other threads; if two threads race, both may call getAdapter and either result may be
     * stored.
     */
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private volatile TypeAdapter<JobOfferDeclinePage> jobOfferDeclinePage_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * Source of every nested adapter; it is set once here and never reassigned.
     */
    private final Gson gson;

    public DecideOnOfferDispatchAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnOfferDispatchAction decideOnOfferDispatchAction) throws IOException {
        // A null action becomes a JSON null literal rather than an empty object, and read turns
        // that literal back into null.
        if (decideOnOfferDispatchAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written before the value is checked, so a null field still yields a name
        // followed by null; whether that pair survives in the output depends on the writer's
        // serializeNulls setting.
        jsonWriter.name("offerUUID");
        if (decideOnOfferDispatchAction.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // This lazy lookup is shared with read: whichever method first meets a non-null UUID
            // fills the cache for both.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, decideOnOfferDispatchAction.offerUUID());
        }
        jsonWriter.name("dispatchRequestTitle");
        // Strings go straight to the writer; a null string is written as JSON null, like the
        // nested nulls.
        jsonWriter.value(decideOnOfferDispatchAction.dispatchRequestTitle());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(decideOnOfferDispatchAction.primaryButtonText());
        jsonWriter.name("secondaryButtonText");
        jsonWriter.value(decideOnOfferDispatchAction.secondaryButtonText());
        jsonWriter.name("dispatchExpiryTime");
        if (decideOnOfferDispatchAction.dispatchExpiryTime() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(jsonWriter, decideOnOfferDispatchAction.dispatchExpiryTime());
        }
        jsonWriter.name("declinePage");
        if (decideOnOfferDispatchAction.declinePage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclinePage_adapter == null) {
                this.jobOfferDeclinePage_adapter = this.gson.getAdapter(JobOfferDeclinePage.class);
            }
            this.jobOfferDeclinePage_adapter.write(jsonWriter, decideOnOfferDispatchAction.declinePage());
        }
        jsonWriter.name("offerContentHash");
        jsonWriter.value(decideOnOfferDispatchAction.offerContentHash());
        jsonWriter.name("product");
        if (decideOnOfferDispatchAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, decideOnOfferDispatchAction.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public DecideOnOfferDispatchAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input discards it unused.
        DecideOnOfferDispatchAction.Builder builder = DecideOnOfferDispatchAction.builder();
        // A top-level null must be consumed with nextNull before returning, or the caller's reader
        // would stay positioned on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued member is consumed and ignored, so the builder keeps whatever it
            // already holds; an explicit null and an absent member end the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Matching and decoding are split into two steps: the first switch turns the name
                // into a slot from 0 to 7, and the second decodes by slot. An unknown name keeps
                // -1 and falls to the skip branch, so a member named "extra" holding an object is
                // discarded whole.
                int i = -1;
                switch (nextName) {
                    case "offerUUID":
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
                    case "offerContentHash":
                        i = 6;
                        break;
                    case "product":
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
                        // If a name appears twice, both values reach the builder, and the later
                        // one is passed last.
                        builder.offerUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString accepts a JSON string or number token, so a number 42 comes
                        // back as "42". It throws on an object, array or boolean.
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
                        builder.offerContentHash(jsonReader.nextString());
                        break;
                    case 7:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue discards the entire value, including nested objects and
                        // arrays, so unknown members never derail parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consuming the closing brace leaves the caller's reader positioned just after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
