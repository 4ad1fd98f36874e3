/*
 * Converts a LearnMoreAction to and from a JSON object with the members learnMoreText, icon,
 * learnMoreModal and elreVoModal, as a Gson TypeAdapter. write emits all four members in that
 * fixed order and writes an explicit null for each absent one. read fills a
 * LearnMoreAction.Builder one member at a time and then builds it. The three nested types are
 * encoded by adapters fetched from the shared Gson instance on first use and cached in fields, so
 * write and read reuse the same lookups.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class LearnMoreAction_GsonTypeAdapter extends TypeAdapter<LearnMoreAction> {
    /**
     * Cached adapter for ConfirmationModal. It stays null until a non-null learnMoreModal is first
     * written or read, so an instance that never meets one never asks Gson for it. It is volatile
     * so an adapter stored by one thread is seen by others, although two threads starting at once
     * may each call getAdapter.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<ElreVoModal> elreVoModal_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    /**
     * Every nested adapter is looked up through this instance, so the adapters registered on it
     * decide how icons and modals are encoded.
     */
    private final Gson gson;

    public LearnMoreAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, LearnMoreAction learnMoreAction) throws IOException {
        // A null action becomes a JSON null rather than an empty object, which matches read
        // returning null when it meets a JSON null.
        if (learnMoreAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("learnMoreText");
        // learnMoreText has no null check because JsonWriter writes a JSON null for a null string,
        // so the key is always present.
        jsonWriter.value(learnMoreAction.learnMoreText());
        jsonWriter.name("icon");
        if (learnMoreAction.icon() == null) {
            jsonWriter.nullValue();
        } else {
            // This lookup is lazy and sits inside the non-null branch, so an action without an
            // icon never needs a PlatformIcon adapter.
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, learnMoreAction.icon());
        }
        jsonWriter.name("learnMoreModal");
        if (learnMoreAction.learnMoreModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, learnMoreAction.learnMoreModal());
        }
        jsonWriter.name("elreVoModal");
        if (learnMoreAction.elreVoModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elreVoModal_adapter == null) {
                this.elreVoModal_adapter = this.gson.getAdapter(ElreVoModal.class);
            }
            this.elreVoModal_adapter.write(jsonWriter, learnMoreAction.elreVoModal());
        }
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public LearnMoreAction read(JsonReader jsonReader) throws IOException {
        // c holds the index of the matched member name, and 65535 (the largest char value) means
        // no match. For example, "icon" gives 1 and "foo" gives 65535.
        char c;
        LearnMoreAction.Builder builder = LearnMoreAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any member is consumed here and no setter is called, so that member
            // keeps whatever value the builder starts with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "learnMoreText":
                        c = 0;
                        break;
                    case "icon":
                        c = 1;
                        break;
                    case "learnMoreModal":
                        c = 2;
                        break;
                    case "elreVoModal":
                        c = 3;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // a boolean, an object or an array.
                    builder.learnMoreText(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.platformIcon_adapter == null) {
                        this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(this.platformIcon_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.learnMoreModal(this.confirmationModal_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.elreVoModal_adapter == null) {
                        this.elreVoModal_adapter = this.gson.getAdapter(ElreVoModal.class);
                    }
                    builder.elreVoModal(this.elreVoModal_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A repeated member name calls its setter again, so the builder is handed the later value.
        return builder.build();
    }
}
