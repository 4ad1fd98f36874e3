/*
 * Converts a GetPaymentFlowStepPresentationRequest to and from a JSON object with five keys:
 * entityUUID, requestContext, paymentMethodInfo, paymentFlowContext and paymentFlowParams. The
 * value of each key is handed to a TypeAdapter that the shared Gson instance supplies the first
 * time that key is handled. That adapter is then kept in a field of this class, and write and read
 * use the same cached adapters. Writing emits the keys in a fixed order, while reading accepts
 * them in any order, feeds each one into the request's builder and builds the request once the
 * object closes.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the single Gson argument that the constructor below takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetPaymentFlowStepPresentationRequest_GsonTypeAdapter
        extends TypeAdapter<GetPaymentFlowStepPresentationRequest> {
    /**
     * Supplies the nested adapters; every adapter lookup in write and read goes through this
     * instance.
     */
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled on first use. Volatile makes a reference stored
     * by one thread visible to other threads. If two threads race, both call getAdapter and the
     * later store replaces the earlier reference.
     */
    private volatile TypeAdapter<PaymentFlowContext> paymentFlowContext_adapter;
    private volatile TypeAdapter<PaymentFlowParams> paymentFlowParams_adapter;
    private volatile TypeAdapter<PaymentMethodInfo> paymentMethodInfo_adapter;
    private volatile TypeAdapter<RequestContext> requestContext_adapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public GetPaymentFlowStepPresentationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPaymentFlowStepPresentationRequest getPaymentFlowStepPresentationRequest) throws IOException {
        // A null request is written as a JSON null, not as an empty object.
        if (getPaymentFlowStepPresentationRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is emitted even when its value is null. On a JsonWriter whose serializeNulls
        // setting is off, the nullValue call that follows drops this name along with the null.
        jsonWriter.name("entityUUID");
        if (getPaymentFlowStepPresentationRequest.entityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is read once into a local, so the null check and the write use
            // the same reference.
            TypeAdapter<UUID> typeAdapter = this.uuidAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uuidAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getPaymentFlowStepPresentationRequest.entityUUID());
        }
        jsonWriter.name("requestContext");
        if (getPaymentFlowStepPresentationRequest.requestContext() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RequestContext> typeAdapter = this.requestContext_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(RequestContext.class);
                this.requestContext_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getPaymentFlowStepPresentationRequest.requestContext());
        }
        jsonWriter.name("paymentMethodInfo");
        if (getPaymentFlowStepPresentationRequest.paymentMethodInfo() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentMethodInfo> typeAdapter = this.paymentMethodInfo_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentMethodInfo.class);
                this.paymentMethodInfo_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getPaymentFlowStepPresentationRequest.paymentMethodInfo());
        }
        jsonWriter.name("paymentFlowContext");
        if (getPaymentFlowStepPresentationRequest.paymentFlowContext() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentFlowContext> typeAdapter = this.paymentFlowContext_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentFlowContext.class);
                this.paymentFlowContext_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getPaymentFlowStepPresentationRequest.paymentFlowContext());
        }
        jsonWriter.name("paymentFlowParams");
        if (getPaymentFlowStepPresentationRequest.paymentFlowParams() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentFlowParams> typeAdapter = this.paymentFlowParams_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentFlowParams.class);
                this.paymentFlowParams_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getPaymentFlowStepPresentationRequest.paymentFlowParams());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPaymentFlowStepPresentationRequest read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded unused when the input is
        // null.
        GetPaymentFlowStepPresentationRequest.Builder builder = GetPaymentFlowStepPresentationRequest.builder();
        // A JSON null for the whole request yields a null result rather than an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the next token is anything other than the
        // start of an object, such as an array or a string.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // A repeated key calls the same builder setter again, this time with the later value.
            String nextName = jsonReader.nextName();
            int i = 0;
            // A key whose value is null is consumed and ignored, so the builder keeps whatever it
            // already holds for that field. An explicit null and an absent key therefore read the
            // same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and marks "no match". No branch below tests for
                // it, so any unlisted key ends up at skipValue.
                char c = 65535;
                // Example: the key paymentFlowContext sets c to 3 and routes to the
                // PaymentFlowContext adapter. A key such as extra leaves c at 65535, and its whole
                // value, nested objects included, is skipped.
                switch (nextName) {
                    case "entityUUID":
                        c = 0;
                        break;
                    case "paymentFlowContext":
                        c = 3;
                        break;
                    case "paymentFlowParams":
                        c = 4;
                        break;
                    case "paymentMethodInfo":
                        c = 2;
                        break;
                    case "requestContext":
                        // requestContext sets i as well as c, and the branch chain below tests i
                        // rather than c for this key.
                        i = 1;
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uuidAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uuidAdapter = typeAdapter;
                    }
                    builder.entityUUID(typeAdapter.read(jsonReader));
                } else if (i == 1) {
                    TypeAdapter<RequestContext> typeAdapter = this.requestContext_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(RequestContext.class);
                        this.requestContext_adapter = typeAdapter;
                    }
                    builder.requestContext(typeAdapter.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<PaymentMethodInfo> typeAdapter = this.paymentMethodInfo_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentMethodInfo.class);
                        this.paymentMethodInfo_adapter = typeAdapter;
                    }
                    builder.paymentMethodInfo(typeAdapter.read(jsonReader));
                } else if (c == 3) {
                    TypeAdapter<PaymentFlowContext> typeAdapter = this.paymentFlowContext_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentFlowContext.class);
                        this.paymentFlowContext_adapter = typeAdapter;
                    }
                    builder.paymentFlowContext(typeAdapter.read(jsonReader));
                } else if (c != 4) {
                    // skipValue consumes the unknown value, which keeps the loop lined up on the
                    // next key.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PaymentFlowParams> typeAdapter = this.paymentFlowParams_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentFlowParams.class);
                        this.paymentFlowParams_adapter = typeAdapter;
                    }
                    builder.paymentFlowParams(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs once, after the closing brace. How fields that were never set are handled is
        // up to the builder.
        return builder.build();
    }
}
