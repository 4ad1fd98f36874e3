/*
 * Converts PaymentBarAction to and from a JSON object with two members: profileCorrectionAction, a
 * nested ProfileCorrectionAction, and type, a PaymentBarActionUnionType. Each nested value uses an
 * adapter taken from the shared Gson instance on first use and cached in a volatile field. write
 * emits both names in a fixed order, with JSON null for an absent value, and read accepts them in
 * any order, skipping null members and unrecognized names before building.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBarAction_GsonTypeAdapter extends TypeAdapter<PaymentBarAction> {
    /**
     * Cached adapters; volatile so a value set on one thread is seen on others, and a race may
     * fetch one more than once, keeping the last assignment.
     */
    private volatile TypeAdapter<PaymentBarActionUnionType> paymentBarActionUnionType_adapter;
    private volatile TypeAdapter<ProfileCorrectionAction> profileCorrectionAction_adapter;
    private final Gson gson;

    public PaymentBarAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("profileCorrectionAction");
        if (value.profileCorrectionAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.profileCorrectionAction_adapter == null) {
                this.profileCorrectionAction_adapter = this.gson.getAdapter(ProfileCorrectionAction.class);
            }
            this.profileCorrectionAction_adapter.write(jsonWriter, value.profileCorrectionAction());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentBarActionUnionType_adapter == null) {
                this.paymentBarActionUnionType_adapter = this.gson.getAdapter(PaymentBarActionUnionType.class);
            }
            this.paymentBarActionUnionType_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentBarAction read(JsonReader jsonReader) throws IOException {
        PaymentBarAction.Builder typeBuilder = PaymentBarAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            // Checked before dispatch, so no nested adapter is handed a null token; this matters
            // if the type adapter is the enum adapter in this package, whose read calls
            // nextString.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches neither case 0 nor case 1, so a name not confirmed below falls to
                // default and is skipped.
                char c = 65535;
                // "type" sets c to 1 and "profileCorrectionAction" sets c to 0, matching the case
                // order of the second switch rather than the order of this one.
                switch (propertyName.hashCode()) {
                    case 3575610:
                        if (propertyName.equals("type")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 1559324413:
                        if (propertyName.equals("profileCorrectionAction")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.profileCorrectionAction_adapter == null) {
                            this.profileCorrectionAction_adapter = this.gson.getAdapter(ProfileCorrectionAction.class);
                        }
                        typeBuilder.profileCorrectionAction(this.profileCorrectionAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.paymentBarActionUnionType_adapter == null) {
                            this.paymentBarActionUnionType_adapter = this.gson.getAdapter(PaymentBarActionUnionType.class);
                        }
                        PaymentBarActionUnionType type = this.paymentBarActionUnionType_adapter.read(jsonReader);
                        // A null result leaves type unset in the builder instead of passing null
                        // to its setter; with the enum adapter in this package an unmatched string
                        // reads as UNKNOWN, not null.
                        if (type == null) {
                            // Both branches break, so a type value already consumed never falls
                            // through to skipValue, which would otherwise discard data that
                            // follows.
                            break;
                        } else {
                            typeBuilder.type(type);
                            break;
                        }
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return typeBuilder.build();
    }
}
