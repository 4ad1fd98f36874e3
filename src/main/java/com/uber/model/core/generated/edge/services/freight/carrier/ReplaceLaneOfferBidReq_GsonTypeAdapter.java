/*
 * Converts a ReplaceLaneOfferBidReq to and from a JSON object with five keys: offerBidUUID,
 * volume, availablePickupDays, rate and submissionChannel. write emits them in that fixed order.
 * read accepts them in any order, hands each value to a typed adapter and collects the results in
 * a builder that is built once the object closes. Nested adapters are fetched from the shared Gson
 * on first use and cached in volatile fields used by both directions. One of them, for a set of
 * days, is looked up by a parameterized type.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.freight.common.measurement.Capacity;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.truckrec.offer.SubmissionChannel;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ReplaceLaneOfferBidReq_GsonTypeAdapter extends TypeAdapter<ReplaceLaneOfferBidReq> {
    /**
     * Lazily cached adapter; it starts null and is filled by whichever of write or read first
     * needs it.
     */
    private volatile TypeAdapter<Capacity> capacity_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    /**
     * Used only to look up nested adapters, never to serialize the request object itself.
     */
    private final Gson gson;
    /**
     * Cached under the full generic type ImmutableSet<DayOfWeek>, so the set's elements are
     * handled by the adapter Gson selects for that exact type.
     */
    private volatile TypeAdapter<ImmutableSet<DayOfWeek>> immutableSet__dayOfWeek_adapter;
    private volatile TypeAdapter<SubmissionChannel> submissionChannel_adapter;
    /**
     * All five caches are volatile: a store made by one thread is seen by others, and two threads
     * racing on first use both just call getAdapter.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ReplaceLaneOfferBidReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReplaceLaneOfferBidReq replaceLaneOfferBidReq) throws IOException {
        if (replaceLaneOfferBidReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerBidUUID");
        if (replaceLaneOfferBidReq.offerBidUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, replaceLaneOfferBidReq.offerBidUUID());
        }
        jsonWriter.name("volume");
        // Null nested fields go out through nullValue, which writes null or, with serializeNulls
        // off, removes the key; a request with only rate set can therefore come out as a one-key
        // object.
        if (replaceLaneOfferBidReq.volume() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Capacity> typeAdapter2 = this.capacity_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(Capacity.class);
                this.capacity_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, replaceLaneOfferBidReq.volume());
        }
        jsonWriter.name("availablePickupDays");
        if (replaceLaneOfferBidReq.availablePickupDays() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableSet<DayOfWeek>> typeAdapter3 = this.immutableSet__dayOfWeek_adapter;
            if (typeAdapter3 == null) {
                // A class literal cannot carry the DayOfWeek element type, so the lookup uses
                // TypeToken.getParameterized; getAdapter then returns a wildcard-typed adapter,
                // which makes the unchecked cast necessary.
                typeAdapter3 = (TypeAdapter<ImmutableSet<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, DayOfWeek.class));
                this.immutableSet__dayOfWeek_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, replaceLaneOfferBidReq.availablePickupDays());
        }
        jsonWriter.name("rate");
        if (replaceLaneOfferBidReq.rate() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<CurrencyAmount> typeAdapter4 = this.currencyAmount_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(CurrencyAmount.class);
                this.currencyAmount_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, replaceLaneOfferBidReq.rate());
        }
        jsonWriter.name("submissionChannel");
        if (replaceLaneOfferBidReq.submissionChannel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SubmissionChannel> typeAdapter5 = this.submissionChannel_adapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(SubmissionChannel.class);
                this.submissionChannel_adapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, replaceLaneOfferBidReq.submissionChannel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReplaceLaneOfferBidReq read(JsonReader jsonReader) throws IOException {
        ReplaceLaneOfferBidReq.Builder builder = ReplaceLaneOfferBidReq.builder();
        // A top-level JSON null returns null, and the builder created first goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and dropped, so those fields keep whatever the
            // builder holds.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch maps each known key to an index: offerBidUUID 0, volume 1,
                // availablePickupDays 2, rate 3 and submissionChannel 4. c keeps its start value
                // 65535 for unknown keys, which then reach skipValue. For example, "rate" sets c
                // to 3 and its value is read as a CurrencyAmount.
                char c = 65535;
                switch (nextName) {
                    case "availablePickupDays":
                        c = 2;
                        break;
                    case "submissionChannel":
                        c = 4;
                        break;
                    case "volume":
                        c = 1;
                        break;
                    case "rate":
                        c = 3;
                        break;
                    case "offerBidUUID":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.offerBidUUID(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<Capacity> typeAdapter2 = this.capacity_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(Capacity.class);
                        this.capacity_adapter = typeAdapter2;
                    }
                    builder.volume(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<ImmutableSet<DayOfWeek>> typeAdapter3 = this.immutableSet__dayOfWeek_adapter;
                    if (typeAdapter3 == null) {
                        // Same parameterized lookup as in write; whichever method runs first fills
                        // the shared cache.
                        typeAdapter3 = (TypeAdapter<ImmutableSet<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, DayOfWeek.class));
                        this.immutableSet__dayOfWeek_adapter = typeAdapter3;
                    }
                    builder.availablePickupDays(typeAdapter3.read(jsonReader));
                } else if (c == 3) {
                    TypeAdapter<CurrencyAmount> typeAdapter4 = this.currencyAmount_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(CurrencyAmount.class);
                        this.currencyAmount_adapter = typeAdapter4;
                    }
                    builder.rate(typeAdapter4.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<SubmissionChannel> typeAdapter5 = this.submissionChannel_adapter;
                    if (typeAdapter5 == null) {
                        typeAdapter5 = this.gson.getAdapter(SubmissionChannel.class);
                        this.submissionChannel_adapter = typeAdapter5;
                    }
                    // If the channel adapter returns null for a non-null JSON value, the result is
                    // not forwarded and the builder's channel is left as it was; the other four
                    // fields pass their adapter's result straight to the setter.
                    SubmissionChannel submissionChannel = typeAdapter5.read(jsonReader);
                    if (submissionChannel != null) {
                        builder.submissionChannel(submissionChannel);
                    }
                }
            }
        }
        // endObject succeeds only because every member above was read, skipped or consumed as
        // null.
        jsonReader.endObject();
        return builder.build();
    }
}
