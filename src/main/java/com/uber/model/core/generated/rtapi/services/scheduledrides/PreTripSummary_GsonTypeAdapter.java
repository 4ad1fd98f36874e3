/*
 * Converts PreTripSummary to and from a JSON object through Gson's streaming API. Its six fields
 * map to five nested adapters: status and title share the RichText adapter, while bullets, cta,
 * bulletsV2 and statusPresentation each have their own. Two of those are for parameterized
 * ImmutableList types. Each adapter is fetched from the injected Gson the first time a matching
 * non-null field is written or read, then kept in a volatile field. Write emits the six keys in a
 * fixed order. Read takes them in any order and builds once at the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes PreTripSummary as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PreTripSummary_GsonTypeAdapter extends TypeAdapter<PreTripSummary> {
    /**
     * This is queried only by the five lookup helpers below, and by each only while its cached
     * field is still null.
     */
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * This is kept apart from the RichText adapter because a list of RichText needs its own
     * adapter for the parameterized type.
     */
    private volatile TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter;
    private volatile TypeAdapter<CTA> cTA_adapter;
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;
    private volatile TypeAdapter<StatusPresentation> statusPresentation_adapter;

    public PreTripSummary_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    /**
     * The parameterized token lets the returned adapter know the element type. getAdapter hands
     * back a wildcard-typed adapter, hence the cast.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter() {
        TypeAdapter<ImmutableList<RichText>> adapter = this.immutableList__richText_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<RichText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
            this.immutableList__richText_adapter = adapter;
        }
        return adapter;
    }

    /**
     * This follows the same lazy pattern as the others. Volatile publishes the stored adapter, and
     * without a lock, parallel first calls may each run getAdapter.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<CTA> cTA_adapter() {
        TypeAdapter<CTA> adapter = this.cTA_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CTA.class);
            this.cTA_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter() {
        TypeAdapter<ImmutableList<ListContentViewModel>> adapter = this.immutableList__listContentViewModel_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            this.immutableList__listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StatusPresentation> statusPresentation_adapter() {
        TypeAdapter<StatusPresentation> adapter = this.statusPresentation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StatusPresentation.class);
            this.statusPresentation_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreTripSummary value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("status");
        if (value.status() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.status());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        // bullets and bulletsV2 are separate keys with different element types, and each is
        // written on its own. Both are null-checked independently, so either, both or neither may
        // be present.
        jsonWriter.name("bullets");
        if (value.bullets() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__richText_adapter().write(jsonWriter, value.bullets());
        }
        jsonWriter.name("cta");
        if (value.cta() == null) {
            jsonWriter.nullValue();
        } else {
            cTA_adapter().write(jsonWriter, value.cta());
        }
        jsonWriter.name("bulletsV2");
        if (value.bulletsV2() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__listContentViewModel_adapter().write(jsonWriter, value.bulletsV2());
        }
        jsonWriter.name("statusPresentation");
        if (value.statusPresentation() == null) {
            jsonWriter.nullValue();
        } else {
            statusPresentation_adapter().write(jsonWriter, value.statusPresentation());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreTripSummary read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null summary, not one built from an empty builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PreTripSummary.Builder builder = PreTripSummary.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"status": null, "title": {...}} consumes the null status, leaves it
            // unset on the builder and reads only title.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "status":
                    builder.status(richText_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "bullets":
                    // The entire array is read in one call, so the loop resumes at the next key
                    // after the array closes.
                    builder.bullets(immutableList__richText_adapter().read(jsonReader));
                    break;
                case "cta":
                    builder.cta(cTA_adapter().read(jsonReader));
                    break;
                case "bulletsV2":
                    // bulletsV2 goes to the ListContentViewModel list adapter, not the RichText
                    // one, so the two keys are never interchangeable.
                    builder.bulletsV2(immutableList__listContentViewModel_adapter().read(jsonReader));
                    break;
                case "statusPresentation":
                    builder.statusPresentation(statusPresentation_adapter().read(jsonReader));
                    break;
                default:
                    // Any key outside these six is consumed whole by skipValue, nested objects and
                    // arrays included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace. Input that did not start as an object has already
        // failed at beginObject with IllegalStateException.
        jsonReader.endObject();
        return builder.build();
    }
}
