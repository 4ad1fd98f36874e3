/*
 * Converts PaymentSharedButtonAction to and from a JSON object with text, action and style
 * members. text is a plain string, while action and style are encoded by Gson adapters for Action
 * and ButtonViewModelStyleType. Each of these is looked up from gson the first time write or read
 * needs it and then cached. write always emits the three names in the order text, action, style;
 * read accepts them in any order, skips members it does not know, and builds the result through
 * the builder. A top-level JSON null reads as null.
 */
package com.uber.model.core.generated.money.payment.shared.actions;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.Action;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentSharedButtonAction_GsonTypeAdapter extends TypeAdapter<PaymentSharedButtonAction> {
    /**
     * Both delegate adapters start null and are filled on demand; volatile makes a filled
     * reference visible to other threads.
     */
    private volatile TypeAdapter<Action> action_adapter;
    private volatile TypeAdapter<ButtonViewModelStyleType> buttonViewModelStyleType_adapter;
    private final Gson gson;

    public PaymentSharedButtonAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PaymentSharedButtonAction paymentSharedButtonAction) throws IOException {
        if (paymentSharedButtonAction == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("text");
        // A null text is passed to writer.value as it is; only the two delegated members need an
        // explicit null branch, so that their adapters are never given null.
        writer.value(paymentSharedButtonAction.text());
        writer.name("action");
        if (paymentSharedButtonAction.action() == null) {
            writer.nullValue();
        } else {
            if (this.action_adapter == null) {
                this.action_adapter = this.gson.getAdapter(Action.class);
            }
            this.action_adapter.write(writer, paymentSharedButtonAction.action());
        }
        writer.name("style");
        if (paymentSharedButtonAction.style() == null) {
            writer.nullValue();
        } else {
            if (this.buttonViewModelStyleType_adapter == null) {
                this.buttonViewModelStyleType_adapter = this.gson.getAdapter(ButtonViewModelStyleType.class);
            }
            this.buttonViewModelStyleType_adapter.write(writer, paymentSharedButtonAction.style());
        }
        writer.endObject();
    }

    @Override
    public PaymentSharedButtonAction read(JsonReader reader) throws IOException {
        PaymentSharedButtonAction.Builder builder = PaymentSharedButtonAction.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            char fieldIndex;
            String nextName = reader.nextName();
            // A JSON null for any member is consumed here, so none of the setters below is ever
            // called with null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // "action" hashes to -1422950858; if another name shared that hash, equals would
                // fail and control would fall through to the text and style checks, then to
                // default.
                switch (nextName.hashCode()) {
                    case -1422950858:
                        if (nextName.equals("action")) {
                            fieldIndex = 1;
                            break;
                        }
                    case 3556653:
                        if (nextName.equals("text")) {
                            fieldIndex = 0;
                            break;
                        }
                    case 109780401:
                        if (nextName.equals("style")) {
                            fieldIndex = 2;
                            break;
                        }
                    default:
                        // A name such as "label" gets 65535, and its value is skipped whatever its
                        // shape.
                        fieldIndex = 65535;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        builder.text(reader.nextString());
                        break;
                    case 1:
                        if (this.action_adapter == null) {
                            this.action_adapter = this.gson.getAdapter(Action.class);
                        }
                        builder.action(this.action_adapter.read(reader));
                        break;
                    case 2:
                        if (this.buttonViewModelStyleType_adapter == null) {
                            this.buttonViewModelStyleType_adapter = this.gson.getAdapter(ButtonViewModelStyleType.class);
                        }
                        builder.style(this.buttonViewModelStyleType_adapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
