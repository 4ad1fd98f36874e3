/*
 * Converts an OrderSummaryLaunchStoreButton to and from a JSON object with "title", "storeUUID"
 * and "launchStoreWithAddOnOfferPayload". The title is handled directly as a string. The other two
 * go to UUID and LaunchStoreWithAddOnOfferPayload adapters, which are fetched on first use from
 * the shared Gson instance and cached for both write and read. Reading fills a builder from keys
 * in any order, ignoring nulls and unknown keys, and builds after the closing brace.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderSummaryLaunchStoreButton_GsonTypeAdapter extends TypeAdapter<OrderSummaryLaunchStoreButton> {
    private final Gson gson;
    private volatile TypeAdapter<LaunchStoreWithAddOnOfferPayload> launchStoreWithAddOnOfferPayload_adapter;
    /**
     * Volatile so a cached adapter is visible across threads; a concurrent first fetch only
     * replaces the reference.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public OrderSummaryLaunchStoreButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderSummaryLaunchStoreButton orderSummaryLaunchStoreButton) throws IOException {
        if (orderSummaryLaunchStoreButton == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value given a null String writes JSON null, so title needs no separate null
        // branch.
        jsonWriter.value(orderSummaryLaunchStoreButton.title());
        jsonWriter.name("storeUUID");
        if (orderSummaryLaunchStoreButton.storeUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, orderSummaryLaunchStoreButton.storeUUID());
        }
        jsonWriter.name("launchStoreWithAddOnOfferPayload");
        if (orderSummaryLaunchStoreButton.launchStoreWithAddOnOfferPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.launchStoreWithAddOnOfferPayload_adapter == null) {
                this.launchStoreWithAddOnOfferPayload_adapter = this.gson.getAdapter(LaunchStoreWithAddOnOfferPayload.class);
            }
            this.launchStoreWithAddOnOfferPayload_adapter.write(jsonWriter, orderSummaryLaunchStoreButton.launchStoreWithAddOnOfferPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderSummaryLaunchStoreButton read(JsonReader jsonReader) throws IOException {
        char c;
        OrderSummaryLaunchStoreButton.Builder builder = OrderSummaryLaunchStoreButton.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Starts as the no-match marker. Each nested branch sets an index only when the
                // hash matches and equals confirms the exact key: 0 for title, 1 for storeUUID, 2
                // for launchStoreWithAddOnOfferPayload. Anything else stays 65535 and is skipped.
                c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -274503266) {
                    if (hashCode != 110371416) {
                        if (hashCode == 1691978780 && nextName.equals("storeUUID")) {
                            c = 1;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("launchStoreWithAddOnOfferPayload")) {
                    c = 2;
                }
                if (c == 0) {
                    // nextString also accepts a number token and returns its text, so {"title":5}
                    // gives "5"; an object or array here throws IllegalStateException instead.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.storeUUID(this.uUID_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.launchStoreWithAddOnOfferPayload_adapter == null) {
                        this.launchStoreWithAddOnOfferPayload_adapter = this.gson.getAdapter(LaunchStoreWithAddOnOfferPayload.class);
                    }
                    builder.launchStoreWithAddOnOfferPayload(this.launchStoreWithAddOnOfferPayload_adapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object before the
        // builder runs.
        jsonReader.endObject();
        return builder.build();
    }
}
