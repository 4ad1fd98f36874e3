/*
 * Gson adapter for DecideOnJobTenderBookAction, written as a JSON object with seven keys in a
 * fixed order: tenderAction, jobUUID, jobContentHash, confirmationModal, isCarrierELDIntegrated,
 * product and stepFlow. The five object-typed fields go through adapters fetched lazily from the
 * shared Gson and cached in fields; the hash string and the boolean are written directly. Reading
 * maps each key name to an index from 0 to 6 matching that write order, and an if-chain on the
 * index calls the matching builder setter. The built object is returned once the closing brace has
 * been consumed.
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
final class DecideOnJobTenderBookAction_GsonTypeAdapter extends TypeAdapter<DecideOnJobTenderBookAction> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    /**
     * Used for the tenderAction field, whose declared type is DecideOnTenderDispatchAction.
     */
    private volatile TypeAdapter<DecideOnTenderDispatchAction> decideOnTenderDispatchAction_adapter;
    /**
     * The only source of nested adapters; getAdapter is called at most once per cached field as
     * long as nothing resets it to null.
     */
    private final Gson gson;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<StepFlow> stepFlow_adapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public DecideOnJobTenderBookAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnJobTenderBookAction decideOnJobTenderBookAction) throws IOException {
        // A null action is written as a bare JSON null instead of an object.
        if (decideOnJobTenderBookAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tenderAction");
        // Absent object-typed fields are written as explicit nulls, so every one of the seven keys
        // is always written.
        if (decideOnJobTenderBookAction.tenderAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.decideOnTenderDispatchAction_adapter == null) {
                this.decideOnTenderDispatchAction_adapter = this.gson.getAdapter(DecideOnTenderDispatchAction.class);
            }
            this.decideOnTenderDispatchAction_adapter.write(jsonWriter, decideOnJobTenderBookAction.tenderAction());
        }
        jsonWriter.name("jobUUID");
        if (decideOnJobTenderBookAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, decideOnJobTenderBookAction.jobUUID());
        }
        jsonWriter.name("jobContentHash");
        jsonWriter.value(decideOnJobTenderBookAction.jobContentHash());
        jsonWriter.name("confirmationModal");
        if (decideOnJobTenderBookAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, decideOnJobTenderBookAction.confirmationModal());
        }
        jsonWriter.name("isCarrierELDIntegrated");
        // Written directly with no adapter lookup; the JSON form is whatever JsonWriter.value
        // produces for the accessor's type.
        jsonWriter.value(decideOnJobTenderBookAction.isCarrierELDIntegrated());
        jsonWriter.name("product");
        if (decideOnJobTenderBookAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, decideOnJobTenderBookAction.product());
        }
        jsonWriter.name("stepFlow");
        if (decideOnJobTenderBookAction.stepFlow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stepFlow_adapter == null) {
                this.stepFlow_adapter = this.gson.getAdapter(StepFlow.class);
            }
            this.stepFlow_adapter.write(jsonWriter, decideOnJobTenderBookAction.stepFlow());
        }
        jsonWriter.endObject();
    }

    @Override
    public DecideOnJobTenderBookAction read(JsonReader jsonReader) throws IOException {
        DecideOnJobTenderBookAction.Builder builder = DecideOnJobTenderBookAction.builder();
        // A top-level JSON null is consumed and returned as null, not as an empty action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null check runs before the name is matched, so a null value is dropped for any
            // key, and the builder keeps whatever it held for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // Example: "confirmationModal" sets index 3, which reads through the
                // ConfirmationModal adapter; a name outside the seven cases keeps index at -1.
                switch (nextName) {
                    case "stepFlow":
                        index = 6;
                        break;
                    case "isCarrierELDIntegrated":
                        index = 4;
                        break;
                    case "confirmationModal":
                        index = 3;
                        break;
                    case "tenderAction":
                        index = 0;
                        break;
                    case "jobUUID":
                        index = 1;
                        break;
                    case "jobContentHash":
                        index = 2;
                        break;
                    case "product":
                        index = 5;
                        break;
                    default:
                        break;
                }
                if (index == 0) {
                    if (this.decideOnTenderDispatchAction_adapter == null) {
                        this.decideOnTenderDispatchAction_adapter = this.gson.getAdapter(DecideOnTenderDispatchAction.class);
                    }
                    // tenderAction is decoded with the DecideOnTenderDispatchAction adapter, the
                    // same one write uses for this key.
                    builder.tenderAction(this.decideOnTenderDispatchAction_adapter.read(jsonReader));
                } else if (index == 1) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(jsonReader));
                } else if (index == 2) {
                    builder.jobContentHash(jsonReader.nextString());
                } else if (index == 3) {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                } else if (index == 4) {
                    // JsonReader.nextBoolean throws IllegalStateException unless the next token is
                    // a JSON true or false, so a quoted "true" fails here.
                    builder.isCarrierELDIntegrated(jsonReader.nextBoolean());
                } else if (index == 5) {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                } else if (index == 6) {
                    if (this.stepFlow_adapter == null) {
                        this.stepFlow_adapter = this.gson.getAdapter(StepFlow.class);
                    }
                    builder.stepFlow(this.stepFlow_adapter.read(jsonReader));
                } else {
                    // skipValue consumes an unknown key's whole value, nested objects included, so
                    // unknown keys can be added to the input without breaking parsing.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Setters run in the order the keys appear in the input; if a key repeats, the later value
        // is the last one passed to the builder.
        return builder.build();
    }
}
