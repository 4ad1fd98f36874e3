/*
 * Converts AppAuthenticationData to and from a three-key JSON object (url, statusDisplayable,
 * statusDisplayableV2) by handing each field value to a delegate adapter. Each delegate is fetched
 * from the shared Gson the first time a field needs it, then cached in a volatile field. For a
 * non-null value, write emits all three keys in that fixed order. read accepts the keys in any
 * order, feeds each recognised one to the builder, and builds the object only after the closing
 * brace. The three private getters are the only route to the delegates, so no lookup happens until
 * a field of that type is actually written or read.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL;
import java.io.IOException;

/**
 * Reads and writes AppAuthenticationData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AppAuthenticationData_GsonTypeAdapter extends TypeAdapter<AppAuthenticationData> {
    private final Gson gson;
    /**
     * Null until uRL_adapter() first runs; volatile so that a delegate stored by one thread is
     * seen by the others.
     */
    private volatile TypeAdapter<URL> uRL_adapter;
    private volatile TypeAdapter<StatusDisplayable> statusDisplayable_adapter;
    private volatile TypeAdapter<StatusDisplayableV2> statusDisplayableV2_adapter;

    public AppAuthenticationData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<URL> uRL_adapter() {
        // The field is read once into a local so the null check and the return see the same value;
        // threads racing here may each call getAdapter, and whichever result is stored last is
        // kept.
        TypeAdapter<URL> adapter = this.uRL_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(URL.class);
            this.uRL_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StatusDisplayable> statusDisplayable_adapter() {
        TypeAdapter<StatusDisplayable> adapter = this.statusDisplayable_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StatusDisplayable.class);
            this.statusDisplayable_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StatusDisplayableV2> statusDisplayableV2_adapter() {
        TypeAdapter<StatusDisplayableV2> adapter = this.statusDisplayableV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StatusDisplayableV2.class);
            this.statusDisplayableV2_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppAuthenticationData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is named before its value is checked, so a null field still appears in the
        // output as an explicit JSON null rather than being dropped.
        jsonWriter.name("url");
        if (value.url() == null) {
            jsonWriter.nullValue();
        } else {
            uRL_adapter().write(jsonWriter, value.url());
        }
        jsonWriter.name("statusDisplayable");
        if (value.statusDisplayable() == null) {
            jsonWriter.nullValue();
        } else {
            statusDisplayable_adapter().write(jsonWriter, value.statusDisplayable());
        }
        jsonWriter.name("statusDisplayableV2");
        if (value.statusDisplayableV2() == null) {
            jsonWriter.nullValue();
        } else {
            statusDisplayableV2_adapter().write(jsonWriter, value.statusDisplayableV2());
        }
        jsonWriter.endObject();
    }

    @Override
    public AppAuthenticationData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null object rather than an empty one; nextNull consumes
        // the token so the caller's reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AppAuthenticationData.Builder builder = AppAuthenticationData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check comes before the switch, so an explicit null under any key, known or
            // unknown, is consumed here and the builder never sees that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "url":
                    builder.url(uRL_adapter().read(jsonReader));
                    break;
                case "statusDisplayable":
                    builder.statusDisplayable(statusDisplayable_adapter().read(jsonReader));
                    break;
                case "statusDisplayableV2":
                    builder.statusDisplayableV2(statusDisplayableV2_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards a whole nested object or array, so an unknown key never
                    // leaves the reader partway through its value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace that hasNext stopped at; if a key appears twice,
        // its builder setter is called twice before build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
