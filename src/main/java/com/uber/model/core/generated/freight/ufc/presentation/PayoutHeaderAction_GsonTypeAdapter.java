/*
 * Converts PayoutHeaderAction to and from a JSON object with the members payoutSettingsInfoAction
 * and type, delegating each value to the Gson adapter for its type. Both adapters are fetched
 * lazily and cached. write emits both names in a fixed order, with JSON null for absent values.
 * read takes the members in any order, skips JSON nulls and unknown names, and sets type only when
 * its adapter returns a non-null constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PayoutHeaderAction_GsonTypeAdapter extends TypeAdapter<PayoutHeaderAction> {
    private volatile TypeAdapter<PayoutSettingsInfoAction> payoutSettingsInfoAction_adapter;
    /**
     * Cached separately from the action adapter; each adapter is fetched only when its own member
     * is first met.
     */
    private volatile TypeAdapter<PayoutHeaderActionUnionType> payoutHeaderActionUnionType_adapter;
    private final Gson gson;

    public PayoutHeaderAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PayoutHeaderAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("payoutSettingsInfoAction");
        if (value.payoutSettingsInfoAction() == null) {
            out.nullValue();
        } else {
            if (payoutSettingsInfoAction_adapter == null) {
                // The adapter is looked up only when there is an action to write, and read later
                // reuses the same cached adapter.
                payoutSettingsInfoAction_adapter = gson.getAdapter(PayoutSettingsInfoAction.class);
            }
            payoutSettingsInfoAction_adapter.write(out, value.payoutSettingsInfoAction());
        }

        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (payoutHeaderActionUnionType_adapter == null) {
                payoutHeaderActionUnionType_adapter = gson.getAdapter(PayoutHeaderActionUnionType.class);
            }
            payoutHeaderActionUnionType_adapter.write(out, value.type());
        }

        out.endObject();
    }

    @Override
    public PayoutHeaderAction read(JsonReader in) throws IOException {
        PayoutHeaderAction.Builder builder = PayoutHeaderAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A JSON null for either member is consumed here, so neither nested adapter is handed
            // a null token by this loop.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "payoutSettingsInfoAction":
                    if (payoutSettingsInfoAction_adapter == null) {
                        payoutSettingsInfoAction_adapter = gson.getAdapter(PayoutSettingsInfoAction.class);
                    }
                    builder.payoutSettingsInfoAction(payoutSettingsInfoAction_adapter.read(in));
                    break;
                case "type":
                    if (payoutHeaderActionUnionType_adapter == null) {
                        payoutHeaderActionUnionType_adapter = gson.getAdapter(PayoutHeaderActionUnionType.class);
                    }
                    PayoutHeaderActionUnionType type = payoutHeaderActionUnionType_adapter.read(in);
                    // The null check keeps null from reaching the builder, so a null result leaves
                    // type at whatever the builder already holds.
                    if (type != null) {
                        builder.type(type);
                    }
                    break;
                default:
                    // Unknown members, e.g. "label":"x", are skipped, so the object still builds
                    // from its known fields.
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return builder.build();
    }
}
