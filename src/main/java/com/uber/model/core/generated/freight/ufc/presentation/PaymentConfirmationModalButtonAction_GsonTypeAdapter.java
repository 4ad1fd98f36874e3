/*
 * Converts a button action between its Java object and a JSON object with three members:
 * okayAction, contactSupportAction and type. write emits all three names in a fixed order and
 * hands each non-null value to a nested adapter. read accepts the members in any order, passes
 * each recognised one to a builder and builds the result once the closing brace is consumed. The
 * three nested adapters come from the shared Gson instance. Each is looked up the first time write
 * or read needs it and kept in a field, so later calls in either direction reuse it.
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
final class PaymentConfirmationModalButtonAction_GsonTypeAdapter extends TypeAdapter<PaymentConfirmationModalButtonAction> {
    /**
     * Cached nested adapters. Each field stays null until its first use and then holds what the
     * Gson instance returned for that class. volatile makes a stored adapter visible to other
     * threads using the same instance.
     */
    private volatile TypeAdapter<PaymentConfirmationModalButtonActionUnionType> paymentConfirmationModalButtonActionUnionType_adapter;
    private volatile TypeAdapter<PaymentConfirmationModalContactSupportAction> paymentConfirmationModalContactSupportAction_adapter;
    private volatile TypeAdapter<PaymentConfirmationModalOkayAction> paymentConfirmationModalOkayAction_adapter;
    /**
     * Source of every nested adapter; it is set once in the constructor and never reassigned.
     */
    private final Gson gson;

    public PaymentConfirmationModalButtonAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentConfirmationModalButtonAction paymentConfirmationModalButtonAction) throws IOException {
        // A null action becomes a JSON null literal, not an empty object.
        if (paymentConfirmationModalButtonAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Names are written in a fixed order. An absent member goes through nullValue, and the
        // JsonWriter drops that member together with its name when its serialize-nulls setting is
        // off.
        jsonWriter.beginObject();
        jsonWriter.name("okayAction");
        if (paymentConfirmationModalButtonAction.okayAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentConfirmationModalOkayAction_adapter == null) {
                this.paymentConfirmationModalOkayAction_adapter = this.gson.getAdapter(PaymentConfirmationModalOkayAction.class);
            }
            this.paymentConfirmationModalOkayAction_adapter.write(jsonWriter, paymentConfirmationModalButtonAction.okayAction());
        }
        jsonWriter.name("contactSupportAction");
        if (paymentConfirmationModalButtonAction.contactSupportAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentConfirmationModalContactSupportAction_adapter == null) {
                this.paymentConfirmationModalContactSupportAction_adapter = this.gson.getAdapter(PaymentConfirmationModalContactSupportAction.class);
            }
            this.paymentConfirmationModalContactSupportAction_adapter.write(jsonWriter, paymentConfirmationModalButtonAction.contactSupportAction());
        }
        jsonWriter.name("type");
        if (paymentConfirmationModalButtonAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentConfirmationModalButtonActionUnionType_adapter == null) {
                this.paymentConfirmationModalButtonActionUnionType_adapter = this.gson.getAdapter(PaymentConfirmationModalButtonActionUnionType.class);
            }
            this.paymentConfirmationModalButtonActionUnionType_adapter.write(jsonWriter, paymentConfirmationModalButtonAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentConfirmationModalButtonAction read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a top-level JSON null simply discards
        // it and returns null.
        PaymentConfirmationModalButtonAction.Builder builder = PaymentConfirmationModalButtonAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is JSON null is consumed and never reaches the builder, so
            // {"type":null} has the same effect as leaving type out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // The name's hash picks one candidate and equals confirms it. A different name
                // with the same hash leaves i at -1 and is skipped. i ends as 0 for okayAction, 1
                // for contactSupportAction, 2 for type and -1 for anything else.
                switch (nextName.hashCode()) {
                    case -1238704534:
                        if (nextName.equals("okayAction")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 3575610:
                        if (nextName.equals("type")) {
                            i = 2;
                            break;
                        }
                        break;
                    case 712069797:
                        if (nextName.equals("contactSupportAction")) {
                            i = 1;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.paymentConfirmationModalOkayAction_adapter == null) {
                            this.paymentConfirmationModalOkayAction_adapter = this.gson.getAdapter(PaymentConfirmationModalOkayAction.class);
                        }
                        builder.okayAction(this.paymentConfirmationModalOkayAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.paymentConfirmationModalContactSupportAction_adapter == null) {
                            this.paymentConfirmationModalContactSupportAction_adapter = this.gson.getAdapter(PaymentConfirmationModalContactSupportAction.class);
                        }
                        builder.contactSupportAction(this.paymentConfirmationModalContactSupportAction_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.paymentConfirmationModalButtonActionUnionType_adapter == null) {
                            this.paymentConfirmationModalButtonActionUnionType_adapter = this.gson.getAdapter(PaymentConfirmationModalButtonActionUnionType.class);
                        }
                        // The union-type adapter may return null. That result is not passed on, so
                        // the builder keeps whatever type it already held.
                        PaymentConfirmationModalButtonActionUnionType paymentConfirmationModalButtonActionUnionType = this.paymentConfirmationModalButtonActionUnionType_adapter.read(jsonReader);
                        if (paymentConfirmationModalButtonActionUnionType != null) {
                            builder.type(paymentConfirmationModalButtonActionUnionType);
                            break;
                        }
                        break;
                    default:
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so the next loop pass starts at the following member name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // A member that appears twice calls its builder setter twice. endObject must consume the
        // closing brace before build.
        jsonReader.endObject();
        return builder.build();
    }
}
