/*
 * Converts a modal button to and from a JSON object holding a viewModel and an action. Each value
 * is delegated to an adapter obtained from the shared Gson instance. write emits both names in a
 * fixed order, and a null value goes through nullValue. read loops over the object's members,
 * sends the two recognised ones to a builder, skips any others and then builds. Both delegate
 * adapters are looked up on first use and cached in fields that write and read share.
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
final class PaymentConfirmationModalButton_GsonTypeAdapter extends TypeAdapter<PaymentConfirmationModalButton> {
    /**
     * Lazily filled caches for the two nested adapters. volatile publishes a stored adapter to
     * other threads that use this instance.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<PaymentConfirmationModalButtonAction> paymentConfirmationModalButtonAction_adapter;
    private final Gson gson;

    public PaymentConfirmationModalButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentConfirmationModalButton paymentConfirmationModalButton) throws IOException {
        // A null button is written as a JSON null literal.
        if (paymentConfirmationModalButton == null) {
            jsonWriter.nullValue();
            return;
        }
        // viewModel is always written before action. When a value is null, the JsonWriter's
        // serialize-nulls setting decides whether its name appears in the output.
        jsonWriter.beginObject();
        jsonWriter.name("viewModel");
        if (paymentConfirmationModalButton.viewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, paymentConfirmationModalButton.viewModel());
        }
        jsonWriter.name("action");
        if (paymentConfirmationModalButton.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentConfirmationModalButtonAction_adapter == null) {
                this.paymentConfirmationModalButtonAction_adapter = this.gson.getAdapter(PaymentConfirmationModalButtonAction.class);
            }
            this.paymentConfirmationModalButtonAction_adapter.write(jsonWriter, paymentConfirmationModalButton.action());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentConfirmationModalButton read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check, and a top-level JSON null throws it away and
        // returns null.
        PaymentConfirmationModalButton.Builder builder = PaymentConfirmationModalButton.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null member values are consumed here, so the builder field stays unset just as
            // if the member were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The hash is tested first against the viewModel candidate and then against the
                // action candidate, and equals confirms each match. i ends as 0 for viewModel, 1
                // for action, or -1 when neither name matches exactly.
                int hashCode = nextName.hashCode();
                if (hashCode != -1589792892) {
                    if (hashCode == -1422950858 && nextName.equals("action")) {
                        i = 1;
                    }
                } else if (nextName.equals("viewModel")) {
                    i = 0;
                }
                switch (i) {
                    case 0:
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.viewModel(this.buttonViewModel_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.paymentConfirmationModalButtonAction_adapter == null) {
                            this.paymentConfirmationModalButtonAction_adapter = this.gson.getAdapter(PaymentConfirmationModalButtonAction.class);
                        }
                        builder.action(this.paymentConfirmationModalButtonAction_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown members are skipped whole, nested structure included, which
                        // keeps the reader aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace must be consumed before building so the caller's reader is left after
        // this object.
        jsonReader.endObject();
        return builder.build();
    }
}
