/*
 * Converts AccountLimitCTA to and from a JSON object whose only key is ctaText, a Markdown value
 * written and read by the Markdown adapter that Gson supplies. That adapter is fetched on the
 * first call that needs it and kept in a volatile field. On write, a null AccountLimitCTA or a
 * null ctaText becomes JSON null. On read, a null at either level gives back a null object or an
 * unset field.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AccountLimitCTA_GsonTypeAdapter extends TypeAdapter<AccountLimitCTA> {
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private final Gson gson;

    public AccountLimitCTA_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.y_2
    public void write(JsonWriter jsonWriter, AccountLimitCTA accountLimitCTA) throws IOException {
        if (accountLimitCTA == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("ctaText");
        // ctaText is checked before the nested adapter is fetched, so writing an object without
        // text does not look up the Markdown adapter.
        if (accountLimitCTA.ctaText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdown_adapter == null) {
                this.markdown_adapter = this.gson.getAdapter(Markdown.class);
            }
            this.markdown_adapter.write(jsonWriter, accountLimitCTA.ctaText());
        }
        jsonWriter.endObject();
    }

    @Override // nx.y_2
    public AccountLimitCTA read(JsonReader jsonReader) throws IOException {
        AccountLimitCTA.Builder builder = AccountLimitCTA.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!nextName.equals("ctaText")) {
                jsonReader.skipValue();
            } else {
                if (this.markdown_adapter == null) {
                    this.markdown_adapter = this.gson.getAdapter(Markdown.class);
                }
                builder.ctaText(this.markdown_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
