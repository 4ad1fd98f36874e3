/*
 * Converts CreateOfferBidReq to and from a JSON object with the fields offerUUID and amount. Each
 * value is handed to a Gson adapter that is fetched on first use and cached in a volatile field.
 * read and write share that cache. write always emits both names in the same order. read accepts
 * the names in any order, skips nulls and unknown names, and builds the request from what remains.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CreateOfferBidReq_GsonTypeAdapter extends TypeAdapter<CreateOfferBidReq> {
    private final Gson gson;
    /**
     * Null until the first UUID is read or written. A race on first use may run the lookup twice,
     * and the last store wins.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;

    public CreateOfferBidReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CreateOfferBidReq value) throws IOException {
        // A null request becomes a JSON null instead of an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("offerUUID");
        // The name is written before this check, so an absent offerUUID produces a null value. The
        // writer's serializeNulls setting decides whether that pair is kept.
        if (value.offerUUID() == null) {
            out.nullValue();
        } else {
            TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
                this.uUID_adapter = uUID_adapter;
            }
            uUID_adapter.write(out, value.offerUUID());
        }
        out.name("amount");
        if (value.amount() == null) {
            out.nullValue();
        } else {
            TypeAdapter<CurrencyAmount> currencyAmount_adapter = this.currencyAmount_adapter;
            if (currencyAmount_adapter == null) {
                currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                this.currencyAmount_adapter = currencyAmount_adapter;
            }
            currencyAmount_adapter.write(out, value.amount());
        }
        out.endObject();
    }

    @Override
    public CreateOfferBidReq read(JsonReader in) throws IOException {
        CreateOfferBidReq.Builder builder = CreateOfferBidReq.builder();
        // The builder already exists at this point, but a JSON null returns null before any field
        // is read.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Null field values are consumed and skipped. For example,
            // {"offerUUID":null,"amount":{...}} sets only amount, and offerUUID stays at the
            // builder's default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (_name) {
                case "offerUUID":
                    TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
                    if (uUID_adapter == null) {
                        uUID_adapter = gson.getAdapter(UUID.class);
                        this.uUID_adapter = uUID_adapter;
                    }
                    builder.offerUUID(uUID_adapter.read(in));
                    break;
                case "amount":
                    TypeAdapter<CurrencyAmount> currencyAmount_adapter = this.currencyAmount_adapter;
                    if (currencyAmount_adapter == null) {
                        currencyAmount_adapter = gson.getAdapter(CurrencyAmount.class);
                        this.currencyAmount_adapter = currencyAmount_adapter;
                    }
                    builder.amount(currencyAmount_adapter.read(in));
                    break;
                // An unrecognized name has its value skipped, nested content included, so the
                // reader stays positioned on the next name.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
