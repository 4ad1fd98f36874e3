/*
 * Converts a CashoutAmountContext to and from a JSON object holding a list of
 * AmountValidationConstraint entries under "constraints" and one ActionableMessage under
 * "actionableMessage". Both values are delegated to adapters from the shared Gson instance. The
 * list adapter in turn reads each element through gson, and the adapters are cached in fields that
 * read and write share.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class CashoutAmountContext_GsonTypeAdapter extends TypeAdapter<CashoutAmountContext> {
    /**
     * The list adapter is stored under its full parameterized type. Both caches are volatile and
     * are filled on first use.
     */
    private volatile TypeAdapter<ImmutableList<AmountValidationConstraint>> immutableList__amountValidationConstraint_adapter;
    private volatile TypeAdapter<ActionableMessage> actionableMessage_adapter;
    private final Gson gson;

    public CashoutAmountContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CashoutAmountContext read(JsonReader reader) throws IOException {
        CashoutAmountContext.Builder builder = CashoutAmountContext.builder();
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
                int hashCode = nextName.hashCode();
                // 65535 is the largest char value and is used here as the "no match" marker. It
                // differs from 0 and 1, so an unknown key reaches the skip branch.
                char c = 65535;
                // The hash is compared with a constant before equals confirms the name, so a
                // string that only shares the hash still ends up skipped.
                if (hashCode != -1606703562) {
                    if (hashCode == -202584745 && nextName.equals("actionableMessage")) {
                        c = 1;
                    }
                } else if (nextName.equals("constraints")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.immutableList__amountValidationConstraint_adapter == null) {
                        // getParameterized builds ImmutableList<AmountValidationConstraint> at
                        // runtime, and the raw cast turns the wildcard adapter gson returns into
                        // the typed field.
                        this.immutableList__amountValidationConstraint_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AmountValidationConstraint.class));
                    }
                    // Each list element is read by gson's AmountValidationConstraint adapter. A
                    // null list result still goes to the builder.
                    builder.constraints(this.immutableList__amountValidationConstraint_adapter.read(reader));
                } else if (c != 1) {
                    reader.skipValue();
                } else {
                    if (this.actionableMessage_adapter == null) {
                        this.actionableMessage_adapter = this.gson.getAdapter(ActionableMessage.class);
                    }
                    builder.actionableMessage(this.actionableMessage_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, CashoutAmountContext cashoutAmountContext) throws IOException {
        if (cashoutAmountContext == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Both keys are always written, constraints first. A null value is written with
        // nullValue(), subject to the writer's serializeNulls setting.
        writer.name("constraints");
        if (cashoutAmountContext.constraints() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__amountValidationConstraint_adapter == null) {
                this.immutableList__amountValidationConstraint_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AmountValidationConstraint.class));
            }
            this.immutableList__amountValidationConstraint_adapter.write(writer, cashoutAmountContext.constraints());
        }
        writer.name("actionableMessage");
        if (cashoutAmountContext.actionableMessage() == null) {
            writer.nullValue();
        } else {
            if (this.actionableMessage_adapter == null) {
                this.actionableMessage_adapter = this.gson.getAdapter(ActionableMessage.class);
            }
            this.actionableMessage_adapter.write(writer, cashoutAmountContext.actionableMessage());
        }
        writer.endObject();
    }
}
