/*
 * Serialises a DecideOnJobOfferReq to a JSON object with the keys jobUUID, decisionType,
 * declineReasonType, jobContentHash and product, in that order, and parses such an object back
 * through DecideOnJobOfferReq's builder. The four non-string fields go through adapters taken
 * lazily from the Gson instance passed to the constructor and cached in volatile fields. Reading
 * maps each key to an index from 0 to 4 and then branches on that index. Unknown keys and null
 * values are skipped, so a field that is absent from the input never reaches the builder.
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
final class DecideOnJobOfferReq_GsonTypeAdapter extends TypeAdapter<DecideOnJobOfferReq> {
    private final Gson gson;
    /**
     * Each of these four cached adapters stays null until the first non-null value of its type is
     * written or read, and is then reused by both write and read.
     */
    private volatile TypeAdapter<JobOfferDecisionType> jobOfferDecisionType_adapter;
    private volatile TypeAdapter<JobOfferDeclineReasonType> jobOfferDeclineReasonType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public DecideOnJobOfferReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnJobOfferReq decideOnJobOfferReq) throws IOException {
        if (decideOnJobOfferReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // Every object-typed field is written as an explicit JSON null when absent, so all five
        // keys always appear in the output.
        if (decideOnJobOfferReq.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, decideOnJobOfferReq.jobUUID());
        }
        jsonWriter.name("decisionType");
        if (decideOnJobOfferReq.decisionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDecisionType_adapter == null) {
                this.jobOfferDecisionType_adapter = this.gson.getAdapter(JobOfferDecisionType.class);
            }
            this.jobOfferDecisionType_adapter.write(jsonWriter, decideOnJobOfferReq.decisionType());
        }
        jsonWriter.name("declineReasonType");
        if (decideOnJobOfferReq.declineReasonType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclineReasonType_adapter == null) {
                this.jobOfferDeclineReasonType_adapter = this.gson.getAdapter(JobOfferDeclineReasonType.class);
            }
            this.jobOfferDeclineReasonType_adapter.write(jsonWriter, decideOnJobOfferReq.declineReasonType());
        }
        jsonWriter.name("jobContentHash");
        // The hash is written as a plain string; Gson's JsonWriter.value(String) writes a JSON
        // null when given null.
        jsonWriter.value(decideOnJobOfferReq.jobContentHash());
        jsonWriter.name("product");
        if (decideOnJobOfferReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, decideOnJobOfferReq.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public DecideOnJobOfferReq read(JsonReader jsonReader) throws IOException {
        DecideOnJobOfferReq.Builder builder = DecideOnJobOfferReq.builder();
        // A top-level JSON null is consumed and yields a null request instead of an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // -1 marks an unrecognised name; it fails every branch below and ends in skipValue.
            int i = -1;
            // Null values are dropped before the name is even matched, so a null decisionType
            // never reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The indexes follow write order, whatever the order of the case labels: jobUUID
                // 0, decisionType 1, declineReasonType 2, jobContentHash 3, product 4. For example
                // "jobContentHash" gives 3 and is read with nextString.
                switch (nextName) {
                    case "declineReasonType":
                        i = 2;
                        break;
                    case "jobContentHash":
                        i = 3;
                        break;
                    case "jobUUID":
                        i = 0;
                        break;
                    case "decisionType":
                        i = 1;
                        break;
                    case "product":
                        i = 4;
                        break;
                    default:
                        break;
                }
                // The checks test the index from 0 upward: for i = 2 the tests i != 0 and i != 1
                // pass and i != 2 fails, so control reaches the declineReasonType branch.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    // skipValue consumes the whole value, including any nested
                                    // object or array, so the next nextName call lines up with the
                                    // following key.
                                    jsonReader.skipValue();
                                } else {
                                    if (this.product_adapter == null) {
                                        this.product_adapter = this.gson.getAdapter(Product.class);
                                    }
                                    builder.product(this.product_adapter.read(jsonReader));
                                }
                            } else {
                                builder.jobContentHash(jsonReader.nextString());
                            }
                        } else {
                            if (this.jobOfferDeclineReasonType_adapter == null) {
                                this.jobOfferDeclineReasonType_adapter = this.gson.getAdapter(JobOfferDeclineReasonType.class);
                            }
                            builder.declineReasonType(this.jobOfferDeclineReasonType_adapter.read(jsonReader));
                        }
                    } else {
                        if (this.jobOfferDecisionType_adapter == null) {
                            this.jobOfferDecisionType_adapter = this.gson.getAdapter(JobOfferDecisionType.class);
                        }
                        JobOfferDecisionType jobOfferDecisionType = this.jobOfferDecisionType_adapter.read(jsonReader);
                        // decisionType is set only when its adapter returns non-null; the other
                        // fields pass the adapter's result to the builder unchanged, even if it is
                        // null.
                        if (jobOfferDecisionType != null) {
                            builder.decisionType(jobOfferDecisionType);
                        }
                    }
                } else {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys that were missing, null or unrecognised leave their builder setters uncalled, so
        // build() sees only the fields the input supplied.
        return builder.build();
    }
}
