/*
 * Maps DecideOnJobTenderDispatchAction to and from JSON using the same seven keys, write order and
 * read indexes as the DecideOnJobTenderBookAction adapter above: tenderAction, jobUUID,
 * jobContentHash, confirmationModal, isCarrierELDIntegrated, product and stepFlow. write emits
 * every key, giving JSON null for absent object-typed fields. read collects present, non-null,
 * recognised keys into the type's builder and builds the result. Nested types are handled by
 * adapters fetched once from the Gson passed to the constructor and kept in volatile fields.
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
final class DecideOnJobTenderDispatchAction_GsonTypeAdapter extends TypeAdapter<DecideOnJobTenderDispatchAction> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    /**
     * Serves tenderAction, which holds a DecideOnTenderDispatchAction rather than a
     * DecideOnJobTenderDispatchAction.
     */
    private volatile TypeAdapter<DecideOnTenderDispatchAction> decideOnTenderDispatchAction_adapter;
    private final Gson gson;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<StepFlow> stepFlow_adapter;
    /**
     * All five adapter caches are filled on demand, so an adapter whose field never carries a
     * non-null value is never looked up.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public DecideOnJobTenderDispatchAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DecideOnJobTenderDispatchAction decideOnJobTenderDispatchAction) throws IOException {
        // A null action is written as a bare JSON null.
        if (decideOnJobTenderDispatchAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tenderAction");
        if (decideOnJobTenderDispatchAction.tenderAction() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup: the first non-null tenderAction fetches the adapter, and every later
            // one, in write or read, reuses it.
            if (this.decideOnTenderDispatchAction_adapter == null) {
                this.decideOnTenderDispatchAction_adapter = this.gson.getAdapter(DecideOnTenderDispatchAction.class);
            }
            this.decideOnTenderDispatchAction_adapter.write(jsonWriter, decideOnJobTenderDispatchAction.tenderAction());
        }
        jsonWriter.name("jobUUID");
        if (decideOnJobTenderDispatchAction.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, decideOnJobTenderDispatchAction.jobUUID());
        }
        jsonWriter.name("jobContentHash");
        // jobContentHash is a plain string; JsonWriter writes a JSON null for a null string.
        jsonWriter.value(decideOnJobTenderDispatchAction.jobContentHash());
        jsonWriter.name("confirmationModal");
        if (decideOnJobTenderDispatchAction.confirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, decideOnJobTenderDispatchAction.confirmationModal());
        }
        jsonWriter.name("isCarrierELDIntegrated");
        // Written without an adapter, as a JSON value straight from the accessor.
        jsonWriter.value(decideOnJobTenderDispatchAction.isCarrierELDIntegrated());
        jsonWriter.name("product");
        if (decideOnJobTenderDispatchAction.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, decideOnJobTenderDispatchAction.product());
        }
        jsonWriter.name("stepFlow");
        if (decideOnJobTenderDispatchAction.stepFlow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stepFlow_adapter == null) {
                this.stepFlow_adapter = this.gson.getAdapter(StepFlow.class);
            }
            this.stepFlow_adapter.write(jsonWriter, decideOnJobTenderDispatchAction.stepFlow());
        }
        jsonWriter.endObject();
    }

    @Override
    public DecideOnJobTenderDispatchAction read(JsonReader jsonReader) throws IOException {
        DecideOnJobTenderDispatchAction.Builder builder = DecideOnJobTenderDispatchAction.builder();
        // Input that is just JSON null gives a null result, not an object with unset fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Any key whose value is null is consumed and ignored, leaving that builder field
            // untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The case order is unrelated to the indexes, which follow write order; for
                // example "stepFlow" maps to 6 and "jobUUID" to 1.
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
                    // Only a JSON boolean token is accepted here; anything else makes nextBoolean
                    // throw IllegalStateException.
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
                    // Unknown keys get index -1; skipValue discards their whole value, nested
                    // structure included, so reading stays aligned with the next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // build() receives only the fields that were present, non-null and recognised.
        return builder.build();
    }
}
