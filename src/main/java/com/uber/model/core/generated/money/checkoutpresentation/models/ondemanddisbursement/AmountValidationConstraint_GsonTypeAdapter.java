/*
 * Converts an AmountValidationConstraint to and from a JSON object with four keys: a styled
 * message, a message type, a currency range called thresholds, and an errorMessage that nests an
 * ActionableMessage. Each value is handled by an adapter obtained from the shared Gson instance.
 * Those adapters are cached in fields that read and write share, filled by whichever path needs
 * them first.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyRange;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AmountValidationConstraint_GsonTypeAdapter extends TypeAdapter<AmountValidationConstraint> {
    /**
     * The lazily filled adapter caches are volatile so that a value set by one thread is seen by
     * others. A race only repeats the gson lookup.
     */
    private volatile TypeAdapter<ActionableMessage> actionableMessage_adapter;
    private volatile TypeAdapter<CurrencyRange> currencyRange_adapter;
    private final Gson gson;
    private volatile TypeAdapter<MessageType> messageType_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;

    public AmountValidationConstraint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public AmountValidationConstraint read(JsonReader reader) throws IOException {
        AmountValidationConstraint.Builder builder = AmountValidationConstraint.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // The key becomes an index from 0 to 3, and unknown keys stay at -1. The if chain
                // below then picks a field, and its final branch handles index 3.
                int i = -1;
                switch (nextName) {
                    case "message":
                        i = 0;
                        break;
                    case "messageType":
                        i = 1;
                        break;
                    case "thresholds":
                        i = 2;
                        break;
                    case "errorMessage":
                        i = 3;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.message(this.styledText_adapter.read(reader));
                } else if (i == 1) {
                    if (this.messageType_adapter == null) {
                        this.messageType_adapter = this.gson.getAdapter(MessageType.class);
                    }
                    // Unlike ActionableMessage's adapter, this one passes a null MessageType
                    // result to the builder.
                    builder.messageType(this.messageType_adapter.read(reader));
                } else if (i == 2) {
                    if (this.currencyRange_adapter == null) {
                        this.currencyRange_adapter = this.gson.getAdapter(CurrencyRange.class);
                    }
                    builder.thresholds(this.currencyRange_adapter.read(reader));
                } else if (i != 3) {
                    reader.skipValue();
                } else {
                    if (this.actionableMessage_adapter == null) {
                        this.actionableMessage_adapter = this.gson.getAdapter(ActionableMessage.class);
                    }
                    // errorMessage is read through whichever ActionableMessage adapter gson
                    // provides.
                    builder.errorMessage(this.actionableMessage_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, AmountValidationConstraint amountValidationConstraint) throws IOException {
        if (amountValidationConstraint == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // All four keys are written every time in a fixed order. Each null field becomes
        // nullValue(), and the writer's serializeNulls setting decides whether it stays.
        writer.name("message");
        if (amountValidationConstraint.message() == null) {
            writer.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(writer, amountValidationConstraint.message());
        }
        writer.name("messageType");
        if (amountValidationConstraint.messageType() == null) {
            writer.nullValue();
        } else {
            if (this.messageType_adapter == null) {
                this.messageType_adapter = this.gson.getAdapter(MessageType.class);
            }
            this.messageType_adapter.write(writer, amountValidationConstraint.messageType());
        }
        writer.name("thresholds");
        if (amountValidationConstraint.thresholds() == null) {
            writer.nullValue();
        } else {
            if (this.currencyRange_adapter == null) {
                this.currencyRange_adapter = this.gson.getAdapter(CurrencyRange.class);
            }
            // thresholds is written with the same CurrencyRange adapter used to read it, so the
            // two directions stay symmetric.
            this.currencyRange_adapter.write(writer, amountValidationConstraint.thresholds());
        }
        writer.name("errorMessage");
        if (amountValidationConstraint.errorMessage() == null) {
            writer.nullValue();
        } else {
            if (this.actionableMessage_adapter == null) {
                this.actionableMessage_adapter = this.gson.getAdapter(ActionableMessage.class);
            }
            this.actionableMessage_adapter.write(writer, amountValidationConstraint.errorMessage());
        }
        writer.endObject();
    }
}
