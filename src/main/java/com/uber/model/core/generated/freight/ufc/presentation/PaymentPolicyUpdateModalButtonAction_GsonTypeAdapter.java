/*
 * Converts a PaymentPolicyUpdateModalButtonAction to and from a JSON object with three keys:
 * okayAction, payoutSpeedOptionChangeAction and type. The two nested action objects and the type
 * enum are each handled by an adapter obtained from the shared Gson instance on first use and then
 * cached in a field, so this class only routes keys and never parses nested values itself. write
 * always emits all three keys. read accepts them in any order, skips unknown ones and hands
 * results to the builder, which produces the final object.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentPolicyUpdateModalButtonAction_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateModalButtonAction> {
    /**
     * Each cached adapter starts null and is filled by whichever of write or read first needs it.
     * volatile makes a filled field visible to other threads; if two threads race, each stores
     * what Gson returns and either one serves.
     */
    private volatile TypeAdapter<PaymentPolicyUpdateModalButtonActionUnionType> paymentPolicyUpdateModalButtonActionUnionType_adapter;
    private volatile TypeAdapter<PaymentPolicyUpdateOkayAction> paymentPolicyUpdateOkayAction_adapter;
    private volatile TypeAdapter<PayoutSpeedOptionChangeAction> payoutSpeedOptionChangeAction_adapter;
    private final Gson gson;

    public PaymentPolicyUpdateModalButtonAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Keys are written in the fixed order okayAction, payoutSpeedOptionChangeAction, type. A null
     * nested value is written as JSON null under its key without touching its adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, PaymentPolicyUpdateModalButtonAction paymentPolicyUpdateModalButtonAction) throws IOException {
        if (paymentPolicyUpdateModalButtonAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("okayAction");
        if (paymentPolicyUpdateModalButtonAction.okayAction() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched only when a non-null value needs it, so writing an object
            // whose nested values are all null never calls Gson.
            if (this.paymentPolicyUpdateOkayAction_adapter == null) {
                this.paymentPolicyUpdateOkayAction_adapter = this.gson.getAdapter(PaymentPolicyUpdateOkayAction.class);
            }
            this.paymentPolicyUpdateOkayAction_adapter.write(jsonWriter, paymentPolicyUpdateModalButtonAction.okayAction());
        }
        jsonWriter.name("payoutSpeedOptionChangeAction");
        if (paymentPolicyUpdateModalButtonAction.payoutSpeedOptionChangeAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSpeedOptionChangeAction_adapter == null) {
                this.payoutSpeedOptionChangeAction_adapter = this.gson.getAdapter(PayoutSpeedOptionChangeAction.class);
            }
            this.payoutSpeedOptionChangeAction_adapter.write(jsonWriter, paymentPolicyUpdateModalButtonAction.payoutSpeedOptionChangeAction());
        }
        jsonWriter.name("type");
        if (paymentPolicyUpdateModalButtonAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentPolicyUpdateModalButtonActionUnionType_adapter == null) {
                this.paymentPolicyUpdateModalButtonActionUnionType_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalButtonActionUnionType.class);
            }
            this.paymentPolicyUpdateModalButtonActionUnionType_adapter.write(jsonWriter, paymentPolicyUpdateModalButtonAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentPolicyUpdateModalButtonAction read(JsonReader jsonReader) throws IOException {
        PaymentPolicyUpdateModalButtonAction.Builder builder = PaymentPolicyUpdateModalButtonAction.builder();
        // A top-level JSON null reads as a null action; the builder above is then unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for a key is consumed here, so the nested adapters below always
            // start on a non-null value, and the builder field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel 65535 matches no branch. "okayAction" gives 0,
                // "payoutSpeedOptionChangeAction" gives 1 and "type" gives 2; any other key,
                // including one that shares a hash but differs in text, stays at 65535 and is
                // skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1238704534) {
                    if (hashCode != -1067702468) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("payoutSpeedOptionChangeAction")) {
                        c = 1;
                    }
                } else if (nextName.equals("okayAction")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.paymentPolicyUpdateOkayAction_adapter == null) {
                        this.paymentPolicyUpdateOkayAction_adapter = this.gson.getAdapter(PaymentPolicyUpdateOkayAction.class);
                    }
                    // The nested adapter consumes the whole nested value, which leaves the reader
                    // on the next key for the loop.
                    builder.okayAction(this.paymentPolicyUpdateOkayAction_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.payoutSpeedOptionChangeAction_adapter == null) {
                        this.payoutSpeedOptionChangeAction_adapter = this.gson.getAdapter(PayoutSpeedOptionChangeAction.class);
                    }
                    builder.payoutSpeedOptionChangeAction(this.payoutSpeedOptionChangeAction_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.paymentPolicyUpdateModalButtonActionUnionType_adapter == null) {
                        this.paymentPolicyUpdateModalButtonActionUnionType_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalButtonActionUnionType.class);
                    }
                    PaymentPolicyUpdateModalButtonActionUnionType paymentPolicyUpdateModalButtonActionUnionType = this.paymentPolicyUpdateModalButtonActionUnionType_adapter.read(jsonReader);
                    // A null result leaves type at the builder's default. With an adapter that
                    // maps unmatched names to UNKNOWN, as the enum adapter in this package does,
                    // an unrecognized name sets UNKNOWN instead.
                    if (paymentPolicyUpdateModalButtonActionUnionType != null) {
                        builder.type(paymentPolicyUpdateModalButtonActionUnionType);
                    }
                }
            }
        }
        // endObject succeeds because the loop has consumed every key and value.
        jsonReader.endObject();
        return builder.build();
    }
}
