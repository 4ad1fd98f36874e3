/*
 * Serializes and parses ActionRouting as a JSON object with the keys deeplinkURL, paymentAction,
 * finprodAction and type. Each value is handed to the adapter that the Gson instance supplies for
 * its type. Those adapters are looked up on first use and cached in the volatile fields, so the
 * constructor does no lookup. Parsing fills an ActionRouting.Builder key by key and builds only
 * after the object closes, so keys may arrive in any order.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.walletux.thrift.common.PaymentAction;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionRouting_GsonTypeAdapter extends TypeAdapter<ActionRouting> {
    private final Gson gson;
    /**
     * Null until first needed. Volatile makes a reference stored by one thread visible to others.
     * Two threads racing may each call getAdapter and store a result.
     */
    private volatile TypeAdapter<ActionRoutingUnionType> actionRoutingUnionType_adapter;
    private volatile TypeAdapter<FinprodAction> finprodAction_adapter;
    private volatile TypeAdapter<PaymentAction> paymentAction_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;

    public ActionRouting_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ActionRouting value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Keys are written in a fixed order. A null field is emitted through nullValue rather than
        // being skipped at this point.
        out.beginObject();
        out.name("deeplinkURL");
        if (value.deeplinkURL() == null) {
            out.nullValue();
        } else {
            if (this.uRL_adapter == null) {
                this.uRL_adapter = this.gson.getAdapter(URL.class);
            }
            this.uRL_adapter.write(out, value.deeplinkURL());
        }
        out.name("paymentAction");
        if (value.paymentAction() == null) {
            out.nullValue();
        } else {
            if (this.paymentAction_adapter == null) {
                this.paymentAction_adapter = this.gson.getAdapter(PaymentAction.class);
            }
            this.paymentAction_adapter.write(out, value.paymentAction());
        }
        out.name("finprodAction");
        if (value.finprodAction() == null) {
            out.nullValue();
        } else {
            if (this.finprodAction_adapter == null) {
                this.finprodAction_adapter = this.gson.getAdapter(FinprodAction.class);
            }
            this.finprodAction_adapter.write(out, value.finprodAction());
        }
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.actionRoutingUnionType_adapter == null) {
                this.actionRoutingUnionType_adapter = this.gson.getAdapter(ActionRoutingUnionType.class);
            }
            this.actionRoutingUnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public ActionRouting read(JsonReader in) throws IOException {
        ActionRouting.Builder builder = ActionRouting.builder();
        // A JSON null in place of the object yields null, and the builder created just above is
        // discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // An explicit null for any key is consumed and ignored, so the builder keeps its
            // default for that field, exactly as if the key were absent.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "deeplinkURL":
                    if (this.uRL_adapter == null) {
                        this.uRL_adapter = this.gson.getAdapter(URL.class);
                    }
                    builder.deeplinkURL(this.uRL_adapter.read(in));
                    break;
                case "paymentAction":
                    if (this.paymentAction_adapter == null) {
                        this.paymentAction_adapter = this.gson.getAdapter(PaymentAction.class);
                    }
                    builder.paymentAction(this.paymentAction_adapter.read(in));
                    break;
                case "finprodAction":
                    if (this.finprodAction_adapter == null) {
                        this.finprodAction_adapter = this.gson.getAdapter(FinprodAction.class);
                    }
                    builder.finprodAction(this.finprodAction_adapter.read(in));
                    break;
                case "type":
                    if (this.actionRoutingUnionType_adapter == null) {
                        this.actionRoutingUnionType_adapter = this.gson.getAdapter(ActionRoutingUnionType.class);
                    }
                    ActionRoutingUnionType type = this.actionRoutingUnionType_adapter.read(in);
                    // Only a non-null result reaches the builder, so a null from the enum adapter
                    // leaves the builder's default type in place.
                    if (type != null) {
                        builder.type(type);
                    }
                    break;
                default:
                    // Unrecognized keys are skipped along with their whole value, including nested
                    // objects or arrays, so extra fields in the input do not break parsing.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // build() runs once, after endObject, so any checks it makes see every parsed field
        // together.
        return builder.build();
    }
}
