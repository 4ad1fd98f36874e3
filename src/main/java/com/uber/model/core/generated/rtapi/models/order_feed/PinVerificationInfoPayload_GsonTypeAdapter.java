/*
 * Converts a PinVerificationInfoPayload to and from a JSON object with keys iconUrl, title,
 * subtitle and bottomSheet. write emits them in that order. iconUrl goes as a plain string
 * straight through the JsonWriter, title and subtitle go through one shared Badge adapter, and
 * bottomSheet goes through a BottomSheet adapter. read accepts the keys in any order, sets each
 * non-null value on a builder, and calls build() after the closing brace. Both nested adapters are
 * looked up from the shared Gson on first use and cached in volatile fields.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import java.io.IOException;

/**
 * Reads and writes PinVerificationInfoPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PinVerificationInfoPayload_GsonTypeAdapter extends TypeAdapter<PinVerificationInfoPayload> {
    private final Gson gson;
    /**
     * Serves both title and subtitle, since both are Badge values; it is looked up once and reused
     * for either key.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;

    public PinVerificationInfoPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        // Reading the volatile field once keeps the check and the return consistent. If two
        // threads call this first at once, each may fetch and store an adapter, and both come from
        // the same Gson for Badge.
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheet> bottomSheet_adapter() {
        TypeAdapter<BottomSheet> adapter = this.bottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BottomSheet.class);
            this.bottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PinVerificationInfoPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("iconUrl");
        // value(String) writes JSON null for a null iconUrl, so this field needs no separate null
        // branch.
        jsonWriter.value(value.iconUrl());
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("bottomSheet");
        if (value.bottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheet_adapter().write(jsonWriter, value.bottomSheet());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinVerificationInfoPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PinVerificationInfoPayload.Builder builder = PinVerificationInfoPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "iconUrl":
                    // nextString also accepts a JSON number and returns its text, so {"iconUrl":
                    // 5} sets "5"; an object or array here throws IllegalStateException.
                    builder.iconUrl(jsonReader.nextString());
                    break;
                case "title":
                    builder.title(badge_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(badge_adapter().read(jsonReader));
                    break;
                case "bottomSheet":
                    builder.bottomSheet(bottomSheet_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace, so every repeated key
        // has already been applied, with the last non-null occurrence winning.
        return builder.build();
    }
}
