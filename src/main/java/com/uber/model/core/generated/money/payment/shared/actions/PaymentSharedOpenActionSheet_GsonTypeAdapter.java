/*
 * Converts PaymentSharedOpenActionSheet to and from a JSON object with title, message, actions and
 * iconUrl members. title and message are plain strings. actions is a list of
 * PaymentSharedButtonAction and iconUrl is a URL, each handled by an adapter fetched from gson on
 * first use and cached in a volatile field that write and read share. write emits the four names
 * in a fixed order; read accepts any order, skips members it does not know, and builds the result.
 * A top-level JSON null reads as null.
 */
package com.uber.model.core.generated.money.payment.shared.actions;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentSharedOpenActionSheet_GsonTypeAdapter extends TypeAdapter<PaymentSharedOpenActionSheet> {
    /**
     * Holds the adapter for the parameterized list type rather than for a single button action, so
     * the whole JSON array is read or written in one call.
     */
    private volatile TypeAdapter<ImmutableList<PaymentSharedButtonAction>> immutableList__paymentSharedButtonAction_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;
    private final Gson gson;

    public PaymentSharedOpenActionSheet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PaymentSharedOpenActionSheet paymentSharedOpenActionSheet) throws IOException {
        if (paymentSharedOpenActionSheet == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        writer.value(paymentSharedOpenActionSheet.title());
        writer.name("message");
        writer.value(paymentSharedOpenActionSheet.message());
        writer.name("actions");
        // Null lists and URLs are written as JSON null here, so their delegate adapters only ever
        // see non-null values.
        if (paymentSharedOpenActionSheet.actions() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__paymentSharedButtonAction_adapter == null) {
                // TypeToken.getParameterized keeps the element type, which a plain
                // ImmutableList.class lookup would lose; the cast is needed because getAdapter
                // returns a wildcard adapter.
                this.immutableList__paymentSharedButtonAction_adapter = (TypeAdapter<ImmutableList<PaymentSharedButtonAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentSharedButtonAction.class));
            }
            this.immutableList__paymentSharedButtonAction_adapter.write(writer, paymentSharedOpenActionSheet.actions());
        }
        writer.name("iconUrl");
        if (paymentSharedOpenActionSheet.iconUrl() == null) {
            writer.nullValue();
        } else {
            if (this.uRL_adapter == null) {
                this.uRL_adapter = this.gson.getAdapter(URL.class);
            }
            this.uRL_adapter.write(writer, paymentSharedOpenActionSheet.iconUrl());
        }
        writer.endObject();
    }

    @Override
    public PaymentSharedOpenActionSheet read(JsonReader reader) throws IOException {
        PaymentSharedOpenActionSheet.Builder builder = PaymentSharedOpenActionSheet.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            char fieldIndex;
            String nextName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // A string switch maps each known name to its index, for example "iconUrl" to 3;
                // any other name gets 65535.
                switch (nextName) {
                    case "actions":
                        fieldIndex = 2;
                        break;
                    case "title":
                        fieldIndex = 0;
                        break;
                    case "message":
                        fieldIndex = 1;
                        break;
                    case "iconUrl":
                        fieldIndex = 3;
                        break;
                    default:
                        fieldIndex = 65535;
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        builder.title(reader.nextString());
                        break;
                    case 1:
                        builder.message(reader.nextString());
                        break;
                    case 2:
                        if (this.immutableList__paymentSharedButtonAction_adapter == null) {
                            this.immutableList__paymentSharedButtonAction_adapter = (TypeAdapter<ImmutableList<PaymentSharedButtonAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentSharedButtonAction.class));
                        }
                        // The list adapter consumes the entire array, including every nested
                        // button action, before the loop moves on.
                        builder.actions(this.immutableList__paymentSharedButtonAction_adapter.read(reader));
                        break;
                    case 3:
                        if (this.uRL_adapter == null) {
                            this.uRL_adapter = this.gson.getAdapter(URL.class);
                        }
                        builder.iconUrl(this.uRL_adapter.read(reader));
                        break;
                    default:
                        // Unknown members are skipped whole, so the loop stays aligned on member
                        // names.
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
