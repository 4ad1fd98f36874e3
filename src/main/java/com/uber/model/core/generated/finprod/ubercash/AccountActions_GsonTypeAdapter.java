/*
 * Converts AccountActions to and from a JSON object whose only key is primaryButtonTitle, a
 * Markdown value handled by the Markdown adapter that Gson supplies. That adapter is looked up on
 * first use and cached for later calls. Writing a null AccountActions produces JSON null, and
 * writing a null title produces "primaryButtonTitle":null. Reading accepts null at either level,
 * returning null for the whole object or leaving the title unset.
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
final class AccountActions_GsonTypeAdapter extends TypeAdapter<AccountActions> {
    /**
     * Cached Markdown adapter shared by write and read; it stays null until one of them first
     * needs it.
     */
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private final Gson gson;

    public AccountActions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.y_2
    public void write(JsonWriter jsonWriter, AccountActions accountActions) throws IOException {
        if (accountActions == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("primaryButtonTitle");
        if (accountActions.primaryButtonTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdown_adapter == null) {
                this.markdown_adapter = this.gson.getAdapter(Markdown.class);
            }
            this.markdown_adapter.write(jsonWriter, accountActions.primaryButtonTitle());
        }
        jsonWriter.endObject();
    }

    @Override // nx.y_2
    public AccountActions read(JsonReader jsonReader) throws IOException {
        AccountActions.Builder builder = AccountActions.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed before the name is checked, so both a null title and a null
            // unknown key leave the builder unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (!nextName.equals("primaryButtonTitle")) {
                // Any key other than primaryButtonTitle, for example "secondaryButtonTitle", is
                // skipped together with its whole value.
                jsonReader.skipValue();
            } else {
                if (this.markdown_adapter == null) {
                    this.markdown_adapter = this.gson.getAdapter(Markdown.class);
                }
                builder.primaryButtonTitle(this.markdown_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
