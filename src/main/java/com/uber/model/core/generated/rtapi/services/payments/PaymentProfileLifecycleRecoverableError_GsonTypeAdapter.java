/*
 * Turns a recoverable payment-profile error into JSON and back. write emits six keys in a fixed
 * order, and read takes an object's keys in any order, filling a builder that build() turns into
 * the value. The code, icon URL and action list go to adapters fetched from the shared Gson on
 * first use and kept in volatile fields. The three strings go straight through the reader and
 * writer. Each method starts at a value and leaves the stream after the whole object or the null.
 */
package com.uber.model.core.generated.rtapi.services.payments;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL;
import java.io.IOException;

/**
 * Reads and writes PaymentProfileLifecycleRecoverableError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentProfileLifecycleRecoverableError_GsonTypeAdapter extends TypeAdapter<PaymentProfileLifecycleRecoverableError> {
    /**
     * Source of the nested adapters; the three fields below stay null until their getter first
     * asks it.
     */
    private final Gson gson;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoverableErrorCode> paymentProfileLifecycleRecoverableErrorCode_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;
    private volatile TypeAdapter<ImmutableList<PaymentProfileLifecycleRecoveryAction>> immutableList__paymentProfileLifecycleRecoveryAction_adapter;

    public PaymentProfileLifecycleRecoverableError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoverableErrorCode> paymentProfileLifecycleRecoverableErrorCode_adapter() {
        // The volatile field is read once into a local so the null check and the return see the
        // same reference; if two threads race, both may call getAdapter and the later store
        // replaces the earlier.
        TypeAdapter<PaymentProfileLifecycleRecoverableErrorCode> adapter = this.paymentProfileLifecycleRecoverableErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoverableErrorCode.class);
            this.paymentProfileLifecycleRecoverableErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<URL> uRL_adapter() {
        TypeAdapter<URL> adapter = this.uRL_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(URL.class);
            this.uRL_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<PaymentProfileLifecycleRecoveryAction>> immutableList__paymentProfileLifecycleRecoveryAction_adapter() {
        TypeAdapter<ImmutableList<PaymentProfileLifecycleRecoveryAction>> adapter = this.immutableList__paymentProfileLifecycleRecoveryAction_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized yields a token of unknown static type, so the result must
            // be cast; the token keeps the element type, so Gson is asked for an adapter for a
            // list of PaymentProfileLifecycleRecoveryAction rather than a raw list.
            adapter = (TypeAdapter<ImmutableList<PaymentProfileLifecycleRecoveryAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentProfileLifecycleRecoveryAction.class));
            this.immutableList__paymentProfileLifecycleRecoveryAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentProfileLifecycleRecoverableError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // A null field is written as a bare null instead of being passed on, so the nested adapter
        // only sees a non-null value; with serializeNulls off, JsonWriter drops the name and the
        // null together.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoverableErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("title");
        // value(String) writes a null string as JSON null, so the plain string fields need no
        // explicit check.
        jsonWriter.value(value.title());
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.name("iconUrl");
        if (value.iconUrl() == null) {
            jsonWriter.nullValue();
        } else {
            uRL_adapter().write(jsonWriter, value.iconUrl());
        }
        jsonWriter.name("actions");
        if (value.actions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__paymentProfileLifecycleRecoveryAction_adapter().write(jsonWriter, value.actions());
        }
        jsonWriter.name("errorKey");
        jsonWriter.value(value.errorKey());
        jsonWriter.endObject();
    }

    @Override
    public PaymentProfileLifecycleRecoverableError read(JsonReader jsonReader) throws IOException {
        // The null token has to be consumed with nextNull, not just detected, or the caller's
        // reader would stay on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentProfileLifecycleRecoverableError.Builder builder = PaymentProfileLifecycleRecoverableError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is null is consumed and skipped, so the builder keeps whatever it
            // starts with for that field; for example {"title":null} leaves title unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    builder.code(paymentProfileLifecycleRecoverableErrorCode_adapter().read(jsonReader));
                    break;
                case "title":
                    // nextString also accepts a JSON number and returns its text, while an object,
                    // array or boolean here makes it throw.
                    builder.title(jsonReader.nextString());
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                case "iconUrl":
                    builder.iconUrl(uRL_adapter().read(jsonReader));
                    break;
                case "actions":
                    builder.actions(immutableList__paymentProfileLifecycleRecoveryAction_adapter().read(jsonReader));
                    break;
                case "errorKey":
                    builder.errorKey(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, nested or not, so an unknown key cannot
                    // knock later keys out of step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
