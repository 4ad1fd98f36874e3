/*
 * Converts a DispatchOfferAction to and from a JSON object with eleven keys, covering an offer id,
 * button text, content hash, offer type, confirmation modals, flags, an urgency card, a product, a
 * bid action and a step flow. write emits the keys in one fixed order and writes JSON null for
 * each absent nested object. read takes the keys in any order, maps each key name to an index, and
 * feeds the parsed value to a DispatchOfferAction.Builder. Seven nested types are each handled by
 * their own adapter, which is fetched from the shared Gson the first time it is needed and cached
 * in a volatile field for both write and read.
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

/**
 * The count of 1 matches the single Gson parameter of the constructor.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DispatchOfferAction_GsonTypeAdapter extends TypeAdapter<DispatchOfferAction> {
    private final Gson gson;
    /**
     * Modal lists use the MultipleProductsConfirmationModal element type, not the
     * ConfirmationModal type used by the job action adapter.
     */
    private volatile TypeAdapter<ImmutableList<MultipleProductsConfirmationModal>> immutableList__multipleProductsConfirmationModal_adapter;
    private volatile TypeAdapter<OfferBidAction> offerBidAction_adapter;
    private volatile TypeAdapter<OfferType> offerType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<StepFlow> stepFlow_adapter;
    private volatile TypeAdapter<TextIconCard> textIconCard_adapter;
    /**
     * Only offerUUID uses this UUID adapter in this class.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public DispatchOfferAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchOfferAction value) throws IOException {
        // A null action is written as the JSON null literal, which read maps back to a null
        // result.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        if (value.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // Each cached adapter is resolved lazily like this one, so serializing an offer with
            // no nested values never triggers a lookup.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, value.offerUUID());
        }
        jsonWriter.name("dispatchOfferButtonText");
        // The button text and content hash go straight to JsonWriter.value without the null branch
        // used for the nested objects.
        jsonWriter.value(value.dispatchOfferButtonText());
        jsonWriter.name("offerContentHash");
        jsonWriter.value(value.offerContentHash());
        jsonWriter.name("offerType");
        if (value.offerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, value.offerType());
        }
        jsonWriter.name("confirmationModals");
        if (value.confirmationModals() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__multipleProductsConfirmationModal_adapter == null) {
                // The element type is built at runtime with getParameterized because a class
                // literal cannot express ImmutableList<MultipleProductsConfirmationModal>.
                this.immutableList__multipleProductsConfirmationModal_adapter = this.gson.getAdapter((TypeToken<ImmutableList<MultipleProductsConfirmationModal>>) TypeToken.getParameterized(ImmutableList.class, MultipleProductsConfirmationModal.class));
            }
            this.immutableList__multipleProductsConfirmationModal_adapter.write(jsonWriter, value.confirmationModals());
        }
        jsonWriter.name("isCarrierELDIntegrated");
        jsonWriter.value(value.isCarrierELDIntegrated());
        // The urgency indicator is serialized as a TextIconCard through its own cached adapter.
        jsonWriter.name("urgencyLevelIndicator");
        if (value.urgencyLevelIndicator() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.textIconCard_adapter == null) {
                this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
            }
            this.textIconCard_adapter.write(jsonWriter, value.urgencyLevelIndicator());
        }
        jsonWriter.name("product");
        if (value.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, value.product());
        }
        jsonWriter.name("actionDisabled");
        // actionDisabled is written as a plain value between the product and offerBidAction keys.
        // The key order here does not have to match the index numbers used in read.
        jsonWriter.value(value.actionDisabled());
        jsonWriter.name("offerBidAction");
        if (value.offerBidAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerBidAction_adapter == null) {
                this.offerBidAction_adapter = this.gson.getAdapter(OfferBidAction.class);
            }
            this.offerBidAction_adapter.write(jsonWriter, value.offerBidAction());
        }
        jsonWriter.name("stepFlow");
        if (value.stepFlow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stepFlow_adapter == null) {
                this.stepFlow_adapter = this.gson.getAdapter(StepFlow.class);
            }
            this.stepFlow_adapter.write(jsonWriter, value.stepFlow());
        }
        jsonWriter.endObject();
    }

    @Override
    public DispatchOfferAction read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check and is dropped when the input is the JSON null.
        DispatchOfferAction.Builder builder = DispatchOfferAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed without calling any setter, so that field
            // keeps the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char and no case below uses it, so any key missing from the
                // first switch ends in skipValue.
                char c = 65535;
                // The indices are not in write order. For example, "offerContentHash" maps to 11
                // and "product" maps to 12. Each index here must match a label in the second
                // switch, or that key would silently be skipped.
                switch (nextName) {
                    case "confirmationModals":
                        c = 3;
                        break;
                    case "dispatchOfferButtonText":
                        c = 1;
                        break;
                    case "offerBidAction":
                        c = 7;
                        break;
                    case "isCarrierELDIntegrated":
                        c = 4;
                        break;
                    case "offerUUID":
                        c = 0;
                        break;
                    case "offerType":
                        c = 2;
                        break;
                    case "stepFlow":
                        c = 8;
                        break;
                    case "offerContentHash":
                        c = 11;
                        break;
                    case "actionDisabled":
                        c = 6;
                        break;
                    case "urgencyLevelIndicator":
                        c = 5;
                        break;
                    case "product":
                        c = 12;
                        break;
                }
                switch (c) {
                    case 0:
                        // The lookup is repeated on the read path because read can run before
                        // write has ever filled the cached adapter.
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // nextString also accepts a JSON number and returns its text, but it
                        // throws on an object or array.
                        builder.dispatchOfferButtonText(jsonReader.nextString());
                        break;
                    case 2:
                        if (this.offerType_adapter == null) {
                            this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                        }
                        builder.offerType(this.offerType_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.immutableList__multipleProductsConfirmationModal_adapter == null) {
                            this.immutableList__multipleProductsConfirmationModal_adapter = this.gson.getAdapter((TypeToken<ImmutableList<MultipleProductsConfirmationModal>>) TypeToken.getParameterized(ImmutableList.class, MultipleProductsConfirmationModal.class));
                        }
                        // The list adapter reads the whole JSON array. A repeated key calls the
                        // setter again, so the later list is the one kept.
                        builder.confirmationModals(this.immutableList__multipleProductsConfirmationModal_adapter.read(jsonReader));
                        break;
                    case 4:
                        builder.isCarrierELDIntegrated(jsonReader.nextBoolean());
                        break;
                    case 5:
                        if (this.textIconCard_adapter == null) {
                            this.textIconCard_adapter = this.gson.getAdapter(TextIconCard.class);
                        }
                        builder.urgencyLevelIndicator(this.textIconCard_adapter.read(jsonReader));
                        break;
                    case 6:
                        // nextBoolean throws unless the token is a real JSON boolean. Both boolean
                        // flags depend on this.
                        builder.actionDisabled(jsonReader.nextBoolean());
                        break;
                    case 7:
                        if (this.offerBidAction_adapter == null) {
                            this.offerBidAction_adapter = this.gson.getAdapter(OfferBidAction.class);
                        }
                        builder.offerBidAction(this.offerBidAction_adapter.read(jsonReader));
                        break;
                    case 8:
                        if (this.stepFlow_adapter == null) {
                            this.stepFlow_adapter = this.gson.getAdapter(StepFlow.class);
                        }
                        builder.stepFlow(this.stepFlow_adapter.read(jsonReader));
                        break;
                    // Index 11 is the offer content hash, read as a string like the button text.
                    case 11:
                        builder.offerContentHash(jsonReader.nextString());
                        break;
                    case 12:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        // Index 12 sends the value through the Product adapter, the same one write
                        // uses for the "product" key.
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole unrecognised value, however deeply nested,
                        // so that the next nextName call lines up.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // endObject requires the closing brace. build then turns whatever setters were called into
        // the action.
        return builder.build();
    }
}
