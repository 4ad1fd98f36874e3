/*
 * Converts a PaymentPolicyUpdateModalButton to and from a JSON object with three keys: viewModel,
 * action and metadata. Each value is a nested object whose conversion is delegated to an adapter
 * fetched from the shared Gson on first use and kept in a field; the action adapter in turn
 * delegates to its own nested adapters. write always emits the three keys in one order, while read
 * takes them in any order, ignores unknown keys and builds the result through the button's
 * builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentPolicyUpdateModalButton_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateModalButton> {
    /**
     * The three adapter caches are filled lazily by either write or read. volatile makes a stored
     * adapter visible across threads, and a race only means Gson is asked more than once.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<PaymentPolicyUpdateModalButtonAction> paymentPolicyUpdateModalButtonAction_adapter;
    private volatile TypeAdapter<PaymentPolicyUpdateModalMetadata> paymentPolicyUpdateModalMetadata_adapter;
    private final Gson gson;

    public PaymentPolicyUpdateModalButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Output order is viewModel, action, metadata; a null nested value is written as JSON null for
     * its key rather than omitted.
     */
    @Override
    public void write(JsonWriter jsonWriter, PaymentPolicyUpdateModalButton paymentPolicyUpdateModalButton) throws IOException {
        if (paymentPolicyUpdateModalButton == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewModel");
        if (paymentPolicyUpdateModalButton.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            // The ButtonViewModel adapter comes from the same Gson, so its format is whatever that
            // Gson is configured with.
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, paymentPolicyUpdateModalButton.viewModel());
        }
        jsonWriter.name("action");
        if (paymentPolicyUpdateModalButton.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentPolicyUpdateModalButtonAction_adapter == null) {
                this.paymentPolicyUpdateModalButtonAction_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalButtonAction.class);
            }
            this.paymentPolicyUpdateModalButtonAction_adapter.write(jsonWriter, paymentPolicyUpdateModalButton.action());
        }
        jsonWriter.name("metadata");
        if (paymentPolicyUpdateModalButton.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentPolicyUpdateModalMetadata_adapter == null) {
                this.paymentPolicyUpdateModalMetadata_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalMetadata.class);
            }
            this.paymentPolicyUpdateModalMetadata_adapter.write(jsonWriter, paymentPolicyUpdateModalButton.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentPolicyUpdateModalButton read(JsonReader jsonReader) throws IOException {
        PaymentPolicyUpdateModalButton.Builder builder = PaymentPolicyUpdateModalButton.builder();
        // A JSON null in place of the object reads as a null button.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for a key is consumed and the builder field left unset, so the adapters
            // below never see a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash only narrows the candidates; equals decides. "viewModel" gives 0,
                // "action" gives 1 and "metadata" gives 2; anything else keeps 65535.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1589792892) {
                    if (hashCode != -1422950858) {
                        if (hashCode == -450004177 && nextName.equals("metadata")) {
                            c = 2;
                        }
                    } else if (nextName.equals("action")) {
                        c = 1;
                    }
                } else if (nextName.equals("viewModel")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    // The nested adapter reads the whole object for this key and returns with the
                    // reader on the next key.
                    builder.viewModel(this.buttonViewModel_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.paymentPolicyUpdateModalButtonAction_adapter == null) {
                        this.paymentPolicyUpdateModalButtonAction_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalButtonAction.class);
                    }
                    builder.action(this.paymentPolicyUpdateModalButtonAction_adapter.read(jsonReader));
                } else if (c != 2) {
                    // Keys outside the three known ones are skipped along with their entire value.
                    jsonReader.skipValue();
                } else {
                    if (this.paymentPolicyUpdateModalMetadata_adapter == null) {
                        this.paymentPolicyUpdateModalMetadata_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalMetadata.class);
                    }
                    // A repeated metadata key replaces the earlier value, because the setter is
                    // called again.
                    builder.metadata(this.paymentPolicyUpdateModalMetadata_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
