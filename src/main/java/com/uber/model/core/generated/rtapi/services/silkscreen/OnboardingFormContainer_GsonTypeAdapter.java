/*
 * Streams an OnboardingFormContainer to and from JSON. Write emits all five keys in a fixed order
 * (form, inAuthSessionID, apiToken, userUUID, oAuthInfo), so every output object has the same
 * shape even when most fields are null. Read takes the keys in any order and collects them on a
 * Builder. form and oAuthInfo are passed to whatever adapters the shared Gson supplies for their
 * types, and those adapters handle the nested fields.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes OnboardingFormContainer as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingFormContainer_GsonTypeAdapter extends TypeAdapter<OnboardingFormContainer> {
    private final Gson gson;
    private volatile TypeAdapter<OnboardingForm> form_adapter;
    /**
     * Each String field keeps its own cached adapter, although all three come from the same
     * lookup, gson.getAdapter(String.class). They fill independently on first use.
     */
    private volatile TypeAdapter<String> inAuthSessionID_adapter;
    private volatile TypeAdapter<String> apiToken_adapter;
    private volatile TypeAdapter<String> userUUID_adapter;
    /**
     * Volatile so that an adapter cached by one thread is visible to others. A race only means the
     * lookup runs twice, and the last store wins.
     */
    private volatile TypeAdapter<OAuthInfo> oAuthInfo_adapter;

    public OnboardingFormContainer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingFormContainer value) throws IOException {
        // A null container writes a single JSON null in place of the object, and read maps it back
        // to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("form");
        if (value.form() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only the first time a non-null form is written or read, so
            // a container that never carries a form never resolves it.
            if (form_adapter == null) {
                form_adapter = gson.getAdapter(OnboardingForm.class);
            }
            form_adapter.write(jsonWriter, value.form());
        }
        jsonWriter.name("inAuthSessionID");
        if (value.inAuthSessionID() == null) {
            jsonWriter.nullValue();
        } else {
            if (inAuthSessionID_adapter == null) {
                inAuthSessionID_adapter = gson.getAdapter(String.class);
            }
            inAuthSessionID_adapter.write(jsonWriter, value.inAuthSessionID());
        }
        jsonWriter.name("apiToken");
        if (value.apiToken() == null) {
            jsonWriter.nullValue();
        } else {
            if (apiToken_adapter == null) {
                apiToken_adapter = gson.getAdapter(String.class);
            }
            apiToken_adapter.write(jsonWriter, value.apiToken());
        }
        jsonWriter.name("userUUID");
        if (value.userUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (userUUID_adapter == null) {
                userUUID_adapter = gson.getAdapter(String.class);
            }
            userUUID_adapter.write(jsonWriter, value.userUUID());
        }
        jsonWriter.name("oAuthInfo");
        if (value.oAuthInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (oAuthInfo_adapter == null) {
                oAuthInfo_adapter = gson.getAdapter(OAuthInfo.class);
            }
            oAuthInfo_adapter.write(jsonWriter, value.oAuthInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingFormContainer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingFormContainer.Builder builder = OnboardingFormContainer.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null value is consumed with nextNull before continuing. Skipping that call would
            // leave the reader on the value and make the next nextName throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively, so "apitoken" falls to default and is
            // dropped. A repeated non-null key overwrites the earlier value on the builder.
            switch (name) {
                case "form":
                    if (form_adapter == null) {
                        form_adapter = gson.getAdapter(OnboardingForm.class);
                    }
                    builder.form(form_adapter.read(jsonReader));
                    break;
                case "inAuthSessionID":
                    if (inAuthSessionID_adapter == null) {
                        inAuthSessionID_adapter = gson.getAdapter(String.class);
                    }
                    builder.inAuthSessionID(inAuthSessionID_adapter.read(jsonReader));
                    break;
                case "apiToken":
                    if (apiToken_adapter == null) {
                        apiToken_adapter = gson.getAdapter(String.class);
                    }
                    builder.apiToken(apiToken_adapter.read(jsonReader));
                    break;
                case "userUUID":
                    if (userUUID_adapter == null) {
                        userUUID_adapter = gson.getAdapter(String.class);
                    }
                    builder.userUUID(userUUID_adapter.read(jsonReader));
                    break;
                case "oAuthInfo":
                    if (oAuthInfo_adapter == null) {
                        oAuthInfo_adapter = gson.getAdapter(OAuthInfo.class);
                    }
                    builder.oAuthInfo(oAuthInfo_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For example, {"apiToken":"t","form":null,"x":{}} yields a container with apiToken "t"
        // and the other four fields null, given Gson's default String adapter.
        return builder.build();
    }
}
