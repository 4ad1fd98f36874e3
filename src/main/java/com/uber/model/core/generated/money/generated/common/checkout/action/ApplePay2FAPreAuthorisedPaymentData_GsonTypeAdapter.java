/*
 * Converts ApplePay2FAPreAuthorisedPaymentData to and from a JSON object, written with five keys
 * in fixed order: description, billingAgreement, managementURL, tokenNotificationURL and context.
 * The two strings are read and written directly on the stream. The two URLs and the context go
 * through adapters fetched from the shared Gson by class, each cached in its own field the first
 * time it is needed. Reading fills the model's builder key by key, in whatever order the keys
 * arrive, and builds once the object closes.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL;

import java.io.IOException;

/**
 * Reads and writes ApplePay2FAPreAuthorisedPaymentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ApplePay2FAPreAuthorisedPaymentData_GsonTypeAdapter extends TypeAdapter<ApplePay2FAPreAuthorisedPaymentData> {
    private final Gson gson;
    /**
     * Both URL fields cache an adapter for the same URL class in separate fields; each is filled
     * independently on the first non-null value of its own key.
     */
    private volatile TypeAdapter<URL> managementURL_adapter;
    private volatile TypeAdapter<URL> tokenNotificationURL_adapter;
    private volatile TypeAdapter<ApplePay2FAPreAuthorisedPaymentContext> context_adapter;

    public ApplePay2FAPreAuthorisedPaymentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ApplePay2FAPreAuthorisedPaymentData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("description");
        // description and billingAgreement have no null branch because JsonWriter.value given a
        // null string writes JSON null itself.
        jsonWriter.value(value.description());
        jsonWriter.name("billingAgreement");
        jsonWriter.value(value.billingAgreement());
        jsonWriter.name("managementURL");
        if (value.managementURL() == null) {
            jsonWriter.nullValue();
        } else {
            if (managementURL_adapter == null) {
                managementURL_adapter = gson.getAdapter(URL.class);
            }
            managementURL_adapter.write(jsonWriter, value.managementURL());
        }
        jsonWriter.name("tokenNotificationURL");
        if (value.tokenNotificationURL() == null) {
            jsonWriter.nullValue();
        } else {
            if (tokenNotificationURL_adapter == null) {
                tokenNotificationURL_adapter = gson.getAdapter(URL.class);
            }
            tokenNotificationURL_adapter.write(jsonWriter, value.tokenNotificationURL());
        }
        jsonWriter.name("context");
        if (value.context() == null) {
            jsonWriter.nullValue();
        } else {
            if (context_adapter == null) {
                context_adapter = gson.getAdapter(ApplePay2FAPreAuthorisedPaymentContext.class);
            }
            context_adapter.write(jsonWriter, value.context());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApplePay2FAPreAuthorisedPaymentData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ApplePay2FAPreAuthorisedPaymentData.Builder builder = ApplePay2FAPreAuthorisedPaymentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch because nextString on a JSON null throws; skipping here
            // means a null string value leaves the builder untouched instead.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "description":
                    // nextString also accepts a JSON number and returns its text, so 12 becomes
                    // "12"; an object or array here throws IllegalStateException.
                    builder.description(jsonReader.nextString());
                    break;
                case "billingAgreement":
                    builder.billingAgreement(jsonReader.nextString());
                    break;
                case "managementURL":
                    if (managementURL_adapter == null) {
                        managementURL_adapter = gson.getAdapter(URL.class);
                    }
                    builder.managementURL(managementURL_adapter.read(jsonReader));
                    break;
                case "tokenNotificationURL":
                    if (tokenNotificationURL_adapter == null) {
                        tokenNotificationURL_adapter = gson.getAdapter(URL.class);
                    }
                    builder.tokenNotificationURL(tokenNotificationURL_adapter.read(jsonReader));
                    break;
                case "context":
                    if (context_adapter == null) {
                        context_adapter = gson.getAdapter(ApplePay2FAPreAuthorisedPaymentContext.class);
                    }
                    builder.context(context_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested objects and arrays
                    // included, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
