/*
 * Converts OfferJobAction values to and from JSON objects with eleven keys. write emits every key
 * in one fixed order, using nested adapters for the object and list fields and JsonWriter.value
 * for the rest. read accepts the keys in any order, maps each name to a small index and then sets
 * the matching builder field. Nested adapters are fetched from the shared Gson on first use by
 * either method and cached in volatile fields. The ImmutableList adapter needs a parameterized
 * TypeToken because a class literal does not carry the element type.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

/**
 * The count of one matches the single Gson argument the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OfferJobAction_GsonTypeAdapter extends TypeAdapter<OfferJobAction> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModalAdapter;
    /**
     * Adapter for the list form of ConfirmationModal, kept apart from confirmationModalAdapter,
     * which serves the single confirmationModal key.
     */
    private volatile TypeAdapter<ImmutableList<ConfirmationModal>> confirmationModalsAdapter;
    private volatile TypeAdapter<OfferBidAction> offerBidActionAdapter;
    private volatile TypeAdapter<Product> productAdapter;
    private volatile TypeAdapter<StepFlow> stepFlowAdapter;
    private volatile TypeAdapter<TextIconCard> textIconCardAdapter;
    /**
     * Cached UUID adapter, used here only for jobUUID.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public OfferJobAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferJobAction offerJobAction) throws IOException {
        // A null action becomes a bare JSON null, and read turns that back into null.
        if (offerJobAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Output key order is fixed and differs from the index order that read assigns; read does
        // not depend on key order, so either one can change without affecting the other.
        jsonWriter.name("jobUUID");
        if (offerJobAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, offerJobAction.jobUUID());
        }
        jsonWriter.name("offerJobButtonText");
        // offerJobButtonText and jobContentHash are written directly with JsonWriter.value, with
        // no nested adapter; read takes both back with nextString.
        jsonWriter.value(offerJobAction.offerJobButtonText());
        jsonWriter.name("jobContentHash");
        jsonWriter.value(offerJobAction.jobContentHash());
        jsonWriter.name("offerBidAction");
        if (offerJobAction.offerBidAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerBidActionAdapter == null) {
                this.offerBidActionAdapter = this.gson.getAdapter(OfferBidAction.class);
            }
            this.offerBidActionAdapter.write(jsonWriter, offerJobAction.offerBidAction());
        }
        jsonWriter.name("confirmationModal");
        if (offerJobAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalAdapter == null) {
                this.confirmationModalAdapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModalAdapter.write(jsonWriter, offerJobAction.confirmationModal());
        }
        jsonWriter.name("isCarrierELDIntegrated");
        // isCarrierELDIntegrated and actionDisabled are written directly, and read takes them back
        // with nextBoolean.
        jsonWriter.value(offerJobAction.isCarrierELDIntegrated());
        jsonWriter.name("confirmationModals");
        if (offerJobAction.confirmationModals() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalsAdapter == null) {
                // getParameterized builds the ImmutableList<ConfirmationModal> type so Gson can
                // pick an adapter for that exact list type; the cast restores the generic type
                // that getAdapter cannot express for a runtime TypeToken.
                this.confirmationModalsAdapter = (TypeAdapter<ImmutableList<ConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
            }
            this.confirmationModalsAdapter.write(jsonWriter, offerJobAction.confirmationModals());
        }
        jsonWriter.name("urgencyLevelIndicator");
        if (offerJobAction.urgencyLevelIndicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIconCardAdapter == null) {
                this.textIconCardAdapter = this.gson.getAdapter(TextIconCard.class);
            }
            this.textIconCardAdapter.write(jsonWriter, offerJobAction.urgencyLevelIndicator());
        }
        jsonWriter.name("actionDisabled");
        jsonWriter.value(offerJobAction.actionDisabled());
        jsonWriter.name("product");
        if (offerJobAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productAdapter == null) {
                this.productAdapter = this.gson.getAdapter(Product.class);
            }
            this.productAdapter.write(jsonWriter, offerJobAction.product());
        }
        jsonWriter.name("stepFlow");
        if (offerJobAction.stepFlow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stepFlowAdapter == null) {
                this.stepFlowAdapter = this.gson.getAdapter(StepFlow.class);
            }
            this.stepFlowAdapter.write(jsonWriter, offerJobAction.stepFlow());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferJobAction read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so a JSON null input still creates one and
        // then discards it.
        OfferJobAction.Builder builder = OfferJobAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, leaving that builder field at its default, so
            // an explicit null reads the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The char 65535 matches no index below, so an unrecognised name ends in
                // skipValue.
                char fieldIndex = 65535;
                // The string switch compares names exactly and with case; e.g. "JobUUID" matches
                // nothing and is skipped.
                switch (nextName) {
                    case "offerJobButtonText":
                        fieldIndex = 0;
                        break;
                    case "jobContentHash":
                        fieldIndex = 1;
                        break;
                    case "offerBidAction":
                        fieldIndex = 2;
                        break;
                    case "confirmationModal":
                        fieldIndex = 3;
                        break;
                    case "isCarrierELDIntegrated":
                        fieldIndex = 4;
                        break;
                    case "confirmationModals":
                        fieldIndex = 5;
                        break;
                    case "urgencyLevelIndicator":
                        fieldIndex = 6;
                        break;
                    case "actionDisabled":
                        fieldIndex = 7;
                        break;
                    case "jobUUID":
                        fieldIndex = 8;
                        break;
                    case "stepFlow":
                        fieldIndex = 9;
                        break;
                    case "product":
                        fieldIndex = 10;
                        break;
                    default:
                        break;
                }
                // Index 0 is handled by the final else; every other index is tested in turn, and
                // anything outside 1 through 10, including the no-match value, falls to skipValue.
                if (fieldIndex != 0) {
                    if (fieldIndex == 1) {
                        // nextString also accepts a JSON number and returns its text, but an
                        // object, array or boolean here makes it throw.
                        builder.jobContentHash(jsonReader.nextString());
                    } else if (fieldIndex == 2) {
                        if (this.offerBidActionAdapter == null) {
                            this.offerBidActionAdapter = this.gson.getAdapter(OfferBidAction.class);
                        }
                        builder.offerBidAction(this.offerBidActionAdapter.read(jsonReader));
                    } else if (fieldIndex == 3) {
                        if (this.confirmationModalAdapter == null) {
                            this.confirmationModalAdapter = this.gson.getAdapter(ConfirmationModal.class);
                        }
                        builder.confirmationModal(this.confirmationModalAdapter.read(jsonReader));
                    } else if (fieldIndex == 4) {
                        // nextBoolean needs a JSON true or false; a quoted "true" throws instead
                        // of being converted.
                        builder.isCarrierELDIntegrated(jsonReader.nextBoolean());
                    } else if (fieldIndex == 5) {
                        if (this.confirmationModalsAdapter == null) {
                            this.confirmationModalsAdapter = (TypeAdapter<ImmutableList<ConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
                        }
                        builder.confirmationModals(this.confirmationModalsAdapter.read(jsonReader));
                    } else if (fieldIndex == 6) {
                        if (this.textIconCardAdapter == null) {
                            this.textIconCardAdapter = this.gson.getAdapter(TextIconCard.class);
                        }
                        builder.urgencyLevelIndicator(this.textIconCardAdapter.read(jsonReader));
                    } else if (fieldIndex == 7) {
                        builder.actionDisabled(jsonReader.nextBoolean());
                    } else if (fieldIndex == 8) {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.jobUUID(this.uUID_adapter.read(jsonReader));
                    } else if (fieldIndex == 9) {
                        if (this.stepFlowAdapter == null) {
                            this.stepFlowAdapter = this.gson.getAdapter(StepFlow.class);
                        }
                        builder.stepFlow(this.stepFlowAdapter.read(jsonReader));
                    } else if (fieldIndex != 10) {
                        // The value of an unknown key is skipped whole so the reader lands on the
                        // next name.
                        jsonReader.skipValue();
                    } else {
                        if (this.productAdapter == null) {
                            this.productAdapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.productAdapter.read(jsonReader));
                    }
                } else {
                    // Index 0, offerJobButtonText, is read as text in the same way as
                    // jobContentHash.
                    builder.offerJobButtonText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // build runs once, after the closing brace; a repeated key has already called its setter
        // again with the later value.
        return builder.build();
    }
}
