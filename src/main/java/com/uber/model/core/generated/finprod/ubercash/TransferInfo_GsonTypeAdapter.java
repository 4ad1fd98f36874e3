/*
 * Converts TransferInfo values to and from JSON objects for Gson. write always emits six keys in a
 * fixed order and writes JSON null for any absent value. read accepts the keys in any order,
 * passes each non-null value to a TransferInfo builder and skips keys it does not know. The amount
 * and cardImage fields go through adapters that gson supplies for their types; these are fetched
 * on first use and kept in fields. The four text fields are written and read as plain strings.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class TransferInfo_GsonTypeAdapter extends TypeAdapter<TransferInfo> {
    private final Gson gson;
    /**
     * Fetched from gson the first time an amount is written or read, then reused. Being volatile,
     * a stored adapter is visible to other threads that share this instance.
     */
    private volatile TypeAdapter<LocalizedCurrencyAmount> localizedCurrencyAmount_adapter;
    private volatile TypeAdapter<TransferCardImage> transferCardImage_adapter;


    public TransferInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, TransferInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("amount");
        // A null amount is written as an explicit "amount": null rather than left out, so every
        // object this writes carries all six keys.
        if (value.amount() == null) {
            out.nullValue();
        } else {
            if (localizedCurrencyAmount_adapter == null) {
                localizedCurrencyAmount_adapter = gson.getAdapter(LocalizedCurrencyAmount.class);
            }
            localizedCurrencyAmount_adapter.write(out, value.amount());
        }
        out.name("name");
        // JsonWriter.value(String) writes JSON null for a null string, so the text fields need no
        // null branch of their own.
        out.value(value.name());
        out.name("email");
        out.value(value.email());
        out.name("phoneNumber");
        out.value(value.phoneNumber());
        out.name("message");
        out.value(value.message());
        out.name("cardImage");
        if (value.cardImage() == null) {
            out.nullValue();
        } else {
            if (transferCardImage_adapter == null) {
                transferCardImage_adapter = gson.getAdapter(TransferCardImage.class);
            }
            transferCardImage_adapter.write(out, value.cardImage());
        }
        out.endObject();
    }

    @Override
    public TransferInfo read(JsonReader in) throws IOException {
        // The builder is created before the null check; for a JSON null it is simply dropped and
        // the method returns null.
        TransferInfo.Builder builder = TransferInfo.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // An explicit JSON null is consumed and the builder field is left unset, so {"name":
            // null} reads the same as an object without "name".
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                switch (name) {
                    case "amount":
                        if (localizedCurrencyAmount_adapter == null) {
                            localizedCurrencyAmount_adapter = gson.getAdapter(LocalizedCurrencyAmount.class);
                        }
                        builder.amount(localizedCurrencyAmount_adapter.read(in));
                        break;
                    case "name":
                        builder.name(in.nextString());
                        break;
                    case "email":
                        builder.email(in.nextString());
                        break;
                    case "phoneNumber":
                        builder.phoneNumber(in.nextString());
                        break;
                    case "message":
                        builder.message(in.nextString());
                        break;
                    case "cardImage":
                        if (transferCardImage_adapter == null) {
                            transferCardImage_adapter = gson.getAdapter(TransferCardImage.class);
                        }
                        builder.cardImage(transferCardImage_adapter.read(in));
                        break;
                    // The value of an unknown key must be consumed here, even when it is a nested
                    // object or array. Otherwise the reader would still be on that value when the
                    // loop next calls nextName, and that call would throw.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
