/*
 * Converts PaymentBarPayload to and from a JSON object with two members: paymentBarTooltip, a
 * nested PaymentBarTooltip, and asyncActions, a list of PaymentBarAction. Both adapters come from
 * the shared Gson instance on first use and are cached in volatile fields, and each list element
 * goes through whatever adapter Gson has for PaymentBarAction. write emits both names in a fixed
 * order with JSON null for absent values; read accepts them in any order and ignores nulls and
 * unrecognized names.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBarPayload_GsonTypeAdapter extends TypeAdapter<PaymentBarPayload> {
    /**
     * Cached list adapter, fetched through a parameterized type token because a plain class token
     * cannot carry the element type.
     */
    private volatile TypeAdapter<ImmutableList<PaymentBarAction>> immutableList__paymentBarAction_adapter;
    private volatile TypeAdapter<PaymentBarTooltip> paymentBarTooltip_adapter;
    private final Gson gson;

    public PaymentBarPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentBarTooltip");
        if (value.paymentBarTooltip() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentBarTooltip_adapter == null) {
                this.paymentBarTooltip_adapter = this.gson.getAdapter(PaymentBarTooltip.class);
            }
            this.paymentBarTooltip_adapter.write(jsonWriter, value.paymentBarTooltip());
        }
        jsonWriter.name("asyncActions");
        if (value.asyncActions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__paymentBarAction_adapter == null) {
                // getParameterized describes ImmutableList<PaymentBarAction>; the raw cast turns
                // Gson's wildcard-typed result into this field's type.
                this.immutableList__paymentBarAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentBarAction.class));
            }
            this.immutableList__paymentBarAction_adapter.write(jsonWriter, value.asyncActions());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentBarPayload read(JsonReader jsonReader) throws IOException {
        PaymentBarPayload.Builder typeBuilder = PaymentBarPayload.builder();
        // A JSON null for the whole payload is consumed and returned as null, and the builder made
        // just before is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches neither case label below, so an unmatched name goes to default and
                // its value is skipped.
                char c = 65535;
                // Dispatch is an if-chain on the hash: a name with the tooltip case's hash still
                // needs equals to pass for paymentBarTooltip, any other name must carry the second
                // case value and pass equals for asyncActions, and otherwise c stays 65535.
                int hashCode = propertyName.hashCode();
                if (hashCode != -792101098) {
                    if (hashCode == 1127701217 && propertyName.equals("asyncActions")) {
                        c = 1;
                    }
                } else if (propertyName.equals("paymentBarTooltip")) {
                    c = 0;
                }
                switch (c) {
                    case 0:
                        if (this.paymentBarTooltip_adapter == null) {
                            this.paymentBarTooltip_adapter = this.gson.getAdapter(PaymentBarTooltip.class);
                        }
                        typeBuilder.paymentBarTooltip(this.paymentBarTooltip_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableList__paymentBarAction_adapter == null) {
                            this.immutableList__paymentBarAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentBarAction.class));
                        }
                        // The list adapter consumes the whole array, so the loop resumes at the
                        // next name.
                        typeBuilder.asyncActions(this.immutableList__paymentBarAction_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject expects the closing brace next, and it is reached only once hasNext turns
        // false.
        jsonReader.endObject();
        return typeBuilder.build();
    }
}
