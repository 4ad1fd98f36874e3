/*
 * Converts DecideOnTenderDispatchReq objects to and from JSON using Gson's streaming API. write
 * emits five named fields in a fixed order: tenderUUID, decisionType and declineReasonType through
 * adapters looked up lazily from the shared Gson instance, then tenderContentHash and
 * declineReasonText as plain strings. read maps each known name to a slot from 0 to 4, decodes it
 * into a builder, skips null-valued or unknown members, and returns the built request.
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
final class DecideOnTenderDispatchReq_GsonTypeAdapter extends TypeAdapter<DecideOnTenderDispatchReq> {
    /**
     * Each cache is filled on first non-null use by either write or read. volatile lets other
     * threads see the filled value; a race only means getAdapter may be called more than once.
     */
    private volatile TypeAdapter<JobOfferDeclineReasonType> jobOfferDeclineReasonType_adapter;
    private volatile TypeAdapter<TenderDispatchDecisionType> tenderDispatchDecisionType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public DecideOnTenderDispatchReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnTenderDispatchReq decideOnTenderDispatchReq) throws IOException {
        // A null request becomes a JSON null literal instead of an object.
        if (decideOnTenderDispatchReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is always written before its value, so a null field still appears as a name
        // with null, subject to the writer's serializeNulls setting.
        jsonWriter.name("tenderUUID");
        if (decideOnTenderDispatchReq.tenderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, decideOnTenderDispatchReq.tenderUUID());
        }
        jsonWriter.name("decisionType");
        if (decideOnTenderDispatchReq.decisionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tenderDispatchDecisionType_adapter == null) {
                this.tenderDispatchDecisionType_adapter = this.gson.getAdapter(TenderDispatchDecisionType.class);
            }
            this.tenderDispatchDecisionType_adapter.write(jsonWriter, decideOnTenderDispatchReq.decisionType());
        }
        jsonWriter.name("declineReasonType");
        if (decideOnTenderDispatchReq.declineReasonType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobOfferDeclineReasonType_adapter == null) {
                this.jobOfferDeclineReasonType_adapter = this.gson.getAdapter(JobOfferDeclineReasonType.class);
            }
            this.jobOfferDeclineReasonType_adapter.write(jsonWriter, decideOnTenderDispatchReq.declineReasonType());
        }
        jsonWriter.name("tenderContentHash");
        // The two text fields are written last and directly; a null string becomes JSON null.
        jsonWriter.value(decideOnTenderDispatchReq.tenderContentHash());
        jsonWriter.name("declineReasonText");
        jsonWriter.value(decideOnTenderDispatchReq.declineReasonText());
        jsonWriter.endObject();
    }

    @Override
    public DecideOnTenderDispatchReq read(JsonReader jsonReader) throws IOException {
        DecideOnTenderDispatchReq.Builder builder = DecideOnTenderDispatchReq.builder();
        // The null literal is consumed before returning null, keeping the reader positioned
        // correctly.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued member is consumed and ignored, so it has the same effect as an absent
            // member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The cases are listed in a different order from write, but slots follow write's
                // order: tenderUUID 0, decisionType 1, declineReasonType 2, tenderContentHash 3,
                // declineReasonText 4.
                int i = -1;
                switch (nextName) {
                    case "declineReasonText":
                        i = 4;
                        break;
                    case "declineReasonType":
                        i = 2;
                        break;
                    case "decisionType":
                        i = 1;
                        break;
                    case "tenderUUID":
                        i = 0;
                        break;
                    case "tenderContentHash":
                        i = 3;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.tenderUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.tenderDispatchDecisionType_adapter == null) {
                            this.tenderDispatchDecisionType_adapter = this.gson.getAdapter(TenderDispatchDecisionType.class);
                        }
                        // The decoded enum is held in a local so it can be null-checked before it
                        // reaches the builder.
                        TenderDispatchDecisionType tenderDispatchDecisionType = this.tenderDispatchDecisionType_adapter.read(jsonReader);
                        // A null decision leaves the builder's value untouched.
                        if (tenderDispatchDecisionType != null) {
                            builder.decisionType(tenderDispatchDecisionType);
                        }
                        break;
                    case 2:
                        if (this.jobOfferDeclineReasonType_adapter == null) {
                            this.jobOfferDeclineReasonType_adapter = this.gson.getAdapter(JobOfferDeclineReasonType.class);
                        }
                        // Here a null from the adapter is passed to the builder unfiltered, unlike
                        // decisionType above.
                        builder.declineReasonType(this.jobOfferDeclineReasonType_adapter.read(jsonReader));
                        break;
                    case 3:
                        builder.tenderContentHash(jsonReader.nextString());
                        break;
                    case 4:
                        // nextString accepts string or number tokens and throws on anything else.
                        builder.declineReasonText(jsonReader.nextString());
                        break;
                    default:
                        // Unknown names are skipped together with their entire value.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
