/*
 * Converts a Payment2faRedirectAction to and from JSON with three members: two URLs and a launch
 * method. write emits them in a fixed order. read walks the object's names in any order, passes
 * each recognised value to a builder, and returns the builder's result. Adapters for the nested
 * types come from the shared Gson the first time either direction needs one, and are then kept in
 * fields that both directions reuse.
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
 * Reads and writes Payment2faRedirectAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Payment2faRedirectAction_GsonTypeAdapter extends TypeAdapter<Payment2faRedirectAction> {
    private final Gson gson;
    /**
     * Looked up lazily the first time read or write needs it. Because the field is volatile,
     * another thread can see an adapter once it is stored; if two threads race, both simply call
     * getAdapter.
     */
    private volatile TypeAdapter<URL> authenticationUrl_adapter;
    /**
     * Kept separate from authenticationUrl_adapter even though both hold the URL adapter, so each
     * member fetches it on its own first use.
     */
    private volatile TypeAdapter<URL> redirectUrl_adapter;
    private volatile TypeAdapter<UrlLaunchMethod> urlLaunchMethod_adapter;

    public Payment2faRedirectAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Payment2faRedirectAction value) throws IOException {
        // A null action becomes a bare JSON null instead of an object, and read turns that back
        // into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("authenticationUrl");
        if (value.authenticationUrl() == null) {
            // If the writer does not serialize nulls, JsonWriter drops the pending name together
            // with this null, so the key is absent from the output.
            jsonWriter.nullValue();
        } else {
            if (authenticationUrl_adapter == null) {
                authenticationUrl_adapter = gson.getAdapter(URL.class);
            }
            authenticationUrl_adapter.write(jsonWriter, value.authenticationUrl());
        }
        jsonWriter.name("redirectUrl");
        if (value.redirectUrl() == null) {
            jsonWriter.nullValue();
        } else {
            if (redirectUrl_adapter == null) {
                redirectUrl_adapter = gson.getAdapter(URL.class);
            }
            redirectUrl_adapter.write(jsonWriter, value.redirectUrl());
        }
        jsonWriter.name("urlLaunchMethod");
        if (value.urlLaunchMethod() == null) {
            jsonWriter.nullValue();
        } else {
            if (urlLaunchMethod_adapter == null) {
                urlLaunchMethod_adapter = gson.getAdapter(UrlLaunchMethod.class);
            }
            urlLaunchMethod_adapter.write(jsonWriter, value.urlLaunchMethod());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Payment2faRedirectAction read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null so the reader moves past it. Any other token that does not
        // start an object makes beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Payment2faRedirectAction.Builder builder = Payment2faRedirectAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed and skipped, so the builder setters never get null from
            // here. A member sent as null ends up the same as a member never sent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and are case-sensitive, so "redirectURL" falls to default and is
            // skipped. A repeated name calls the same setter again.
            switch (name) {
                case "authenticationUrl":
                    if (authenticationUrl_adapter == null) {
                        authenticationUrl_adapter = gson.getAdapter(URL.class);
                    }
                    builder.authenticationUrl(authenticationUrl_adapter.read(jsonReader));
                    break;
                case "redirectUrl":
                    if (redirectUrl_adapter == null) {
                        redirectUrl_adapter = gson.getAdapter(URL.class);
                    }
                    builder.redirectUrl(redirectUrl_adapter.read(jsonReader));
                    break;
                case "urlLaunchMethod":
                    if (urlLaunchMethod_adapter == null) {
                        urlLaunchMethod_adapter = gson.getAdapter(UrlLaunchMethod.class);
                    }
                    builder.urlLaunchMethod(urlLaunchMethod_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested value, so an unknown member that holds an
                    // object or array leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
