/*
 * Converts DecideOnOfferDispatchReq objects to and from JSON using Gson's streaming API. write
 * emits six named fields in a fixed order. It delegates offerUUID, decisionType,
 * declineReasonType, the job list and product to adapters obtained lazily from the shared Gson
 * instance, and writes offerContentHash as a plain string. read accepts members in any order, maps
 * known names to slots 0 to 5, skips null-valued or unknown members, and returns the request built
 * from the rest. The volatile adapter caches are shared by both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class DecideOnOfferDispatchReq_GsonTypeAdapter extends TypeAdapter<DecideOnOfferDispatchReq> {
    /**
     * Holds the adapter for a list of JobWithinUfcOffer. It must be looked up with a parameterized
     * TypeToken, because ImmutableList.class alone carries no element type.
     */
    private volatile TypeAdapter<ImmutableList<JobWithinUfcOffer>> immutableList__jobWithinUfcOffer_adapter;
    private volatile TypeAdapter<JobOfferDeclineReasonType> jobOfferDeclineReasonType_adapter;
    private volatile TypeAdapter<OfferDispatchDecisionType> offerDispatchDecisionType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    /**
     * As with the other caches, this starts null, is filled on first non-null use by write or
     * read, and stays filled for the life of this adapter.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public DecideOnOfferDispatchReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnOfferDispatchReq decideOnOfferDispatchReq) throws IOException {
        // A null request is written as a JSON null literal, which read maps back to null.
        if (decideOnOfferDispatchReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        if (decideOnOfferDispatchReq.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, decideOnOfferDispatchReq.offerUUID());
        }
        // Every field name is emitted even when its value is null, so the written object always
        // lists the same six names in the same order.
        jsonWriter.name("decisionType");
        if (decideOnOfferDispatchReq.decisionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerDispatchDecisionType_adapter == null) {
                this.offerDispatchDecisionType_adapter = this.gson.getAdapter(OfferDispatchDecisionType.class);
            }
            this.offerDispatchDecisionType_adapter.write(jsonWriter, decideOnOfferDispatchReq.decisionType());
        }
        jsonWriter.name("declineReasonType");
        if (decideOnOfferDispatchReq.declineReasonType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclineReasonType_adapter == null) {
                this.jobOfferDeclineReasonType_adapter = this.gson.getAdapter(JobOfferDeclineReasonType.class);
            }
            this.jobOfferDeclineReasonType_adapter.write(jsonWriter, decideOnOfferDispatchReq.declineReasonType());
        }
        jsonWriter.name("offerContentHash");
        // offerContentHash is written as a plain string; a null value becomes JSON null.
        jsonWriter.value(decideOnOfferDispatchReq.offerContentHash());
        jsonWriter.name("jobs");
        if (decideOnOfferDispatchReq.jobs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__jobWithinUfcOffer_adapter == null) {
                // getAdapter with a TypeToken built at runtime returns TypeAdapter<?>, hence the
                // cast. The cast is not checked at runtime, so the arguments to getParameterized
                // must stay in step with the field's declared element type.
                this.immutableList__jobWithinUfcOffer_adapter = (TypeAdapter<ImmutableList<JobWithinUfcOffer>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobWithinUfcOffer.class));
            }
            this.immutableList__jobWithinUfcOffer_adapter.write(jsonWriter, decideOnOfferDispatchReq.jobs());
        }
        jsonWriter.name("product");
        if (decideOnOfferDispatchReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, decideOnOfferDispatchReq.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public DecideOnOfferDispatchReq read(JsonReader jsonReader) throws IOException {
        DecideOnOfferDispatchReq.Builder builder = DecideOnOfferDispatchReq.builder();
        // A null literal is consumed before returning null, so the reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued member is consumed and dropped, and the builder's field stays as it
            // was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name switch lists names in a different order from write, but slot numbers
                // still follow write's field order, from offerUUID at 0 to product at 5. For
                // example, "jobs" gives 4 and routes to the list adapter, while an unknown name
                // stays at -1.
                int i = -1;
                switch (nextName) {
                    case "product":
                        i = 5;
                        break;
                    case "jobs":
                        i = 4;
                        break;
                    case "declineReasonType":
                        i = 2;
                        break;
                    case "decisionType":
                        i = 1;
                        break;
                    case "offerContentHash":
                        i = 3;
                        break;
                    case "offerUUID":
                        i = 0;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.offerDispatchDecisionType_adapter == null) {
                            this.offerDispatchDecisionType_adapter = this.gson.getAdapter(OfferDispatchDecisionType.class);
                        }
                        // The decoded enum is held in a local so it can be tested before it
                        // reaches the builder; the other cases pass adapter results straight
                        // through.
                        OfferDispatchDecisionType offerDispatchDecisionType = this.offerDispatchDecisionType_adapter.read(jsonReader);
                        // A null decision leaves the builder's value untouched.
                        if (offerDispatchDecisionType != null) {
                            builder.decisionType(offerDispatchDecisionType);
                        }
                        break;
                    case 2:
                        if (this.jobOfferDeclineReasonType_adapter == null) {
                            this.jobOfferDeclineReasonType_adapter = this.gson.getAdapter(JobOfferDeclineReasonType.class);
                        }
                        // Unlike decisionType, a null result from the decline reason adapter is
                        // passed to the builder as is.
                        builder.declineReasonType(this.jobOfferDeclineReasonType_adapter.read(jsonReader));
                        break;
                    case 3:
                        // nextString takes a string or number token and throws on an object, array
                        // or boolean.
                        builder.offerContentHash(jsonReader.nextString());
                        break;
                    case 4:
                        if (this.immutableList__jobWithinUfcOffer_adapter == null) {
                            this.immutableList__jobWithinUfcOffer_adapter = (TypeAdapter<ImmutableList<JobWithinUfcOffer>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobWithinUfcOffer.class));
                        }
                        // The same cached list adapter serves both write and read, so the array
                        // shape written above is the one parsed here.
                        builder.jobs(this.immutableList__jobWithinUfcOffer_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown members are skipped whole, nested content included.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace must be consumed so the enclosing reader can continue after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
