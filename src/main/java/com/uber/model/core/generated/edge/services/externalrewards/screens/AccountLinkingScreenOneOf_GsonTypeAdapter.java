/*
 * Converts a screen union, three optional screen payloads plus a type value, to and from one JSON
 * object. Each nested value goes through an adapter that is fetched from the shared Gson instance
 * on first use and cached in a volatile field. write emits the four keys in a fixed order, and
 * read fills a builder key by key. read does not compare type against which screen field is set,
 * so it keeps whatever combination the JSON holds.
 */
package com.uber.model.core.generated.edge.services.externalrewards.screens;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes AccountLinkingScreenOneOf as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccountLinkingScreenOneOf_GsonTypeAdapter extends TypeAdapter<AccountLinkingScreenOneOf> {
    private final Gson gson;
    /**
     * These fields are volatile so that a thread finding one non-null sees a fully built adapter.
     * Two threads may each fetch before either stores; the last store stays, and each thread still
     * uses the adapter it fetched.
     */
    private volatile TypeAdapter<AccountDataEntryScreen> accountDataEntryScreen_adapter;
    private volatile TypeAdapter<LinkingConfirmationScreen> linkingConfirmationScreen_adapter;
    private volatile TypeAdapter<AsyncLinkConfirmationScreen> asyncLinkConfirmationScreen_adapter;
    private volatile TypeAdapter<AccountLinkingScreenOneOfUnionType> accountLinkingScreenOneOfUnionType_adapter;

    public AccountLinkingScreenOneOf_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The field is read once into a local so the null check and the return use the same value.
     * Because adapters are resolved lazily, an adapter is requested only when its field is
     * actually read or written.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<AccountDataEntryScreen> accountDataEntryScreen_adapter() {
        TypeAdapter<AccountDataEntryScreen> adapter = this.accountDataEntryScreen_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AccountDataEntryScreen.class);
            this.accountDataEntryScreen_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LinkingConfirmationScreen> linkingConfirmationScreen_adapter() {
        TypeAdapter<LinkingConfirmationScreen> adapter = this.linkingConfirmationScreen_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LinkingConfirmationScreen.class);
            this.linkingConfirmationScreen_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AsyncLinkConfirmationScreen> asyncLinkConfirmationScreen_adapter() {
        TypeAdapter<AsyncLinkConfirmationScreen> adapter = this.asyncLinkConfirmationScreen_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AsyncLinkConfirmationScreen.class);
            this.asyncLinkConfirmationScreen_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AccountLinkingScreenOneOfUnionType> accountLinkingScreenOneOfUnionType_adapter() {
        TypeAdapter<AccountLinkingScreenOneOfUnionType> adapter = this.accountLinkingScreenOneOfUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AccountLinkingScreenOneOfUnionType.class);
            this.accountLinkingScreenOneOfUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AccountLinkingScreenOneOf value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every name is written, even when its value is null. With the writer's serializeNulls
        // setting off, JsonWriter drops both the name and the null, so a value holding only type
        // writes just the type key.
        jsonWriter.beginObject();
        jsonWriter.name("accountDataEntryScreen");
        if (value.accountDataEntryScreen() == null) {
            jsonWriter.nullValue();
        } else {
            accountDataEntryScreen_adapter().write(jsonWriter, value.accountDataEntryScreen());
        }
        jsonWriter.name("linkingConfirmationScreen");
        if (value.linkingConfirmationScreen() == null) {
            jsonWriter.nullValue();
        } else {
            linkingConfirmationScreen_adapter().write(jsonWriter, value.linkingConfirmationScreen());
        }
        jsonWriter.name("asyncLinkConfirmationScreen");
        if (value.asyncLinkConfirmationScreen() == null) {
            jsonWriter.nullValue();
        } else {
            asyncLinkConfirmationScreen_adapter().write(jsonWriter, value.asyncLinkConfirmationScreen());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            accountLinkingScreenOneOfUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public AccountLinkingScreenOneOf read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AccountLinkingScreenOneOf.Builder builder = AccountLinkingScreenOneOf.builder();
        jsonReader.beginObject();
        // Keys may arrive in any order. A key that repeats is read again, and its later value
        // overwrites the earlier one on the builder.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps null tokens away from the nested adapters. This
            // includes the enum adapter, whose read calls nextString.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "accountDataEntryScreen":
                    builder.accountDataEntryScreen(accountDataEntryScreen_adapter().read(jsonReader));
                    break;
                case "linkingConfirmationScreen":
                    builder.linkingConfirmationScreen(linkingConfirmationScreen_adapter().read(jsonReader));
                    break;
                case "asyncLinkConfirmationScreen":
                    builder.asyncLinkConfirmationScreen(asyncLinkConfirmationScreen_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(accountLinkingScreenOneOfUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so the reader lands on
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject, so an object without its closing brace fails in the
        // reader before any instance is built.
        return builder.build();
    }
}
