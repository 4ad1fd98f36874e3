/*
 * Maps a LaunchBundleInterstitialPayload to a JSON object with a single key, "cta", and back. That
 * value is written and read by the ButtonViewModel adapter that the Gson instance returns. Both
 * directions get that adapter through one lazily filled field, so the lookup waits until the first
 * call instead of happening in the constructor.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import java.io.IOException;

/**
 * Reads and writes LaunchBundleInterstitialPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LaunchBundleInterstitialPayload_GsonTypeAdapter extends TypeAdapter<LaunchBundleInterstitialPayload> {
    private final Gson gson;
    /**
     * Empty until buttonViewModel_adapter() first runs. It is volatile so that an adapter stored
     * by one thread is seen by the others.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;

    public LaunchBundleInterstitialPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns the cached adapter, or fetches it from gson on the first call. If two threads both
     * find the field empty, each fetches and stores one, and later calls reuse whichever was
     * stored.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LaunchBundleInterstitialPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cta");
        // The nested adapter only ever receives a non-null ButtonViewModel. A null cta is written
        // here as a JSON null, giving {"cta":null}.
        if (value.cta() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.cta());
        }
        jsonWriter.endObject();
    }

    @Override
    public LaunchBundleInterstitialPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LaunchBundleInterstitialPayload.Builder builder = LaunchBundleInterstitialPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit JSON null is consumed and cta is left unset on the builder, so the
            // nested adapter never sees a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cta":
                    builder.cta(buttonViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value under an unknown name, including any
                    // nested objects or arrays. The reader then sits on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
