/*
 * Converts an AddPaymentProfileDisplayAction to and from a JSON object with two keys,
 * cashoutOptionType and vaultFormType. Each value is delegated to an adapter from the shared Gson
 * instance. The adapter is fetched on first use and cached in a field that reading and writing
 * share.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AddPaymentProfileDisplayAction_GsonTypeAdapter extends TypeAdapter<AddPaymentProfileDisplayAction> {
    /**
     * Both adapters are filled lazily from gson, and volatile makes a cached one visible to other
     * threads.
     */
    private volatile TypeAdapter<VaultFormType> vaultFormType_adapter;
    private volatile TypeAdapter<CashoutOptionType> cashoutOptionType_adapter;
    private final Gson gson;

    public AddPaymentProfileDisplayAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public AddPaymentProfileDisplayAction read(JsonReader reader) throws IOException {
        AddPaymentProfileDisplayAction.Builder builder = AddPaymentProfileDisplayAction.builder();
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
                // The name's hash is compared against a constant first, and equals then confirms
                // the exact key. Any other name, including one whose hash collides, leaves i at
                // -1.
                int hashCode = nextName.hashCode();
                int i = -1;
                if (hashCode != -118285590) {
                    if (hashCode == 1162793584 && nextName.equals("vaultFormType")) {
                        i = 1;
                    }
                } else if (nextName.equals("cashoutOptionType")) {
                    i = 0;
                }
                // When i is 0 the value is cashoutOptionType, when i is 1 it is vaultFormType, and
                // anything else is skipped.
                if (i != 0) {
                    if (i != 1) {
                        reader.skipValue();
                    } else {
                        if (this.vaultFormType_adapter == null) {
                            this.vaultFormType_adapter = this.gson.getAdapter(VaultFormType.class);
                        }
                        // The vaultFormType result goes to the builder even when it is null.
                        builder.vaultFormType(this.vaultFormType_adapter.read(reader));
                    }
                } else if (this.cashoutOptionType_adapter == null) {
                    this.cashoutOptionType_adapter = this.gson.getAdapter(CashoutOptionType.class);
                    CashoutOptionType cashoutOptionType = this.cashoutOptionType_adapter.read(reader);
                    if (cashoutOptionType != null) {
                        builder.cashoutOptionType(cashoutOptionType);
                    }
                } else {
                    CashoutOptionType cashoutOptionType2 = this.cashoutOptionType_adapter.read(reader);
                    if (cashoutOptionType2 != null) {
                        builder.cashoutOptionType(cashoutOptionType2);
                    }
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, AddPaymentProfileDisplayAction addPaymentProfileDisplayAction) throws IOException {
        if (addPaymentProfileDisplayAction == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Both keys are always written in this order. A null value is written with nullValue(),
        // and the writer's null setting decides whether the pair appears.
        writer.name("cashoutOptionType");
        if (addPaymentProfileDisplayAction.cashoutOptionType() == null) {
            writer.nullValue();
        } else {
            if (this.cashoutOptionType_adapter == null) {
                this.cashoutOptionType_adapter = this.gson.getAdapter(CashoutOptionType.class);
            }
            this.cashoutOptionType_adapter.write(writer, addPaymentProfileDisplayAction.cashoutOptionType());
        }
        writer.name("vaultFormType");
        if (addPaymentProfileDisplayAction.vaultFormType() == null) {
            writer.nullValue();
        } else {
            if (this.vaultFormType_adapter == null) {
                this.vaultFormType_adapter = this.gson.getAdapter(VaultFormType.class);
            }
            this.vaultFormType_adapter.write(writer, addPaymentProfileDisplayAction.vaultFormType());
        }
        writer.endObject();
    }
}
