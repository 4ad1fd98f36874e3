/*
 * Converts an AccountLimitDisplayRow to and from JSON, handing header, body and limit to Gson's
 * adapter for Markdown and icon to its adapter for PlatformIcon. Each delegate is fetched from the
 * held Gson the first time its field carries a value, in write or read, and is kept in a slot both
 * methods share. Reading feeds recognised values into a builder and builds once the object closes.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

/**
 * Reads and writes AccountLimitDisplayRow as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccountLimitDisplayRow_GsonTypeAdapter extends TypeAdapter<AccountLimitDisplayRow> {
    private final Gson gson;
    /**
     * Slots start null and are filled without a lock; volatile makes a stored adapter visible to
     * other threads, and if two threads race, both may call getAdapter and the later store stays.
     */
    private volatile TypeAdapter<Markdown> header_adapter;
    private volatile TypeAdapter<Markdown> body_adapter;
    private volatile TypeAdapter<Markdown> limit_adapter;
    private volatile TypeAdapter<PlatformIcon> icon_adapter;

    public AccountLimitDisplayRow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AccountLimitDisplayRow value) throws IOException {
        // A null row becomes one JSON null, not an empty object, and read maps that null back to a
        // null row.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four names are always written, in the order header, body, limit, icon, so a row with
        // every field null yields {"header":null,"body":null,"limit":null,"icon":null}.
        jsonWriter.beginObject();
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup runs only once a header value exists, so rows whose header is always null
            // never fetch this delegate.
            if (header_adapter == null) {
                header_adapter = gson.getAdapter(Markdown.class);
            }
            header_adapter.write(jsonWriter, value.header());
        }
        jsonWriter.name("body");
        if (value.body() == null) {
            jsonWriter.nullValue();
        } else {
            if (body_adapter == null) {
                body_adapter = gson.getAdapter(Markdown.class);
            }
            body_adapter.write(jsonWriter, value.body());
        }
        jsonWriter.name("limit");
        if (value.limit() == null) {
            jsonWriter.nullValue();
        } else {
            if (limit_adapter == null) {
                limit_adapter = gson.getAdapter(Markdown.class);
            }
            limit_adapter.write(jsonWriter, value.limit());
        }
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(PlatformIcon.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AccountLimitDisplayRow read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AccountLimitDisplayRow.Builder builder = AccountLimitDisplayRow.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check precedes the switch, so a null under any name is consumed without
            // touching the builder: {"header":null,"body":"x"} sets only body.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "header":
                    if (header_adapter == null) {
                        header_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.header(header_adapter.read(jsonReader));
                    break;
                case "body":
                    if (body_adapter == null) {
                        body_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.body(body_adapter.read(jsonReader));
                    break;
                case "limit":
                    if (limit_adapter == null) {
                        limit_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.limit(limit_adapter.read(jsonReader));
                    break;
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                // skipValue discards the whole value, nested objects included; names match
                // case-sensitively, so a key spelled "Header" also ends up here.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject succeeds, so input cut off mid-object throws before any
        // row exists.
        return builder.build();
    }
}
