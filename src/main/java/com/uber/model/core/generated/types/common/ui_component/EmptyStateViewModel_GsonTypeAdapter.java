/*
 * Converts EmptyStateViewModel to and from JSON for Gson. write emits all six keys in a fixed
 * order (viewData, badge, headline, paragraph, actionText, actionIllustration), with null for any
 * unset field. read accepts the keys in any order and fills EmptyStateViewModel's builder, whose
 * build returns the model. Nested types are handled by adapters taken lazily from the Gson
 * instance through four private getters.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import java.io.IOException;

/**
 * Reads and writes EmptyStateViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EmptyStateViewModel_GsonTypeAdapter extends TypeAdapter<EmptyStateViewModel> {
    private final Gson gson;
    /**
     * Four caches cover five nested fields, because headline and paragraph are both RichText and
     * share one adapter.
     */
    private volatile TypeAdapter<ViewData> viewData_adapter;
    private volatile TypeAdapter<EmptyStateViewModelBadge> emptyStateViewModelBadge_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;

    public EmptyStateViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ViewData> viewData_adapter() {
        TypeAdapter<ViewData> adapter = this.viewData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ViewData.class);
            this.viewData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EmptyStateViewModelBadge> emptyStateViewModelBadge_adapter() {
        TypeAdapter<EmptyStateViewModelBadge> adapter = this.emptyStateViewModelBadge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EmptyStateViewModelBadge.class);
            this.emptyStateViewModelBadge_adapter = adapter;
        }
        return adapter;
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichIllustration> richIllustration_adapter() {
        TypeAdapter<RichIllustration> adapter = this.richIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichIllustration.class);
            this.richIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, EmptyStateViewModel value) throws IOException {
        // A null model writes JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        // The name is written first in every case, so a null field still appears as an explicit
        // JSON null.
        if (value.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            viewData_adapter().write(jsonWriter, value.viewData());
        }
        jsonWriter.name("badge");
        if (value.badge() == null) {
            jsonWriter.nullValue();
        } else {
            emptyStateViewModelBadge_adapter().write(jsonWriter, value.badge());
        }
        jsonWriter.name("headline");
        if (value.headline() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.headline());
        }
        jsonWriter.name("paragraph");
        if (value.paragraph() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.paragraph());
        }
        jsonWriter.name("actionText");
        // actionText is a plain string written directly; JsonWriter.value writes JSON null when it
        // is null, so no adapter or branch is needed.
        jsonWriter.value(value.actionText());
        jsonWriter.name("actionIllustration");
        if (value.actionIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            richIllustration_adapter().write(jsonWriter, value.actionIllustration());
        }
        jsonWriter.endObject();
    }

    @Override
    public EmptyStateViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Every builder field starts null, so any key missing from the JSON stays null in the
        // result.
        EmptyStateViewModel.Builder builder = EmptyStateViewModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // JSON null values are consumed and skipped; since the builder's fields default to
            // null, {"headline":null} gives the same result as leaving headline out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewData":
                    builder.viewData(viewData_adapter().read(jsonReader));
                    break;
                case "badge":
                    builder.badge(emptyStateViewModelBadge_adapter().read(jsonReader));
                    break;
                case "headline":
                    builder.headline(richText_adapter().read(jsonReader));
                    break;
                case "paragraph":
                    builder.paragraph(richText_adapter().read(jsonReader));
                    break;
                case "actionText":
                    // Read as a raw string without an adapter; a JSON number is accepted and kept
                    // as its text, e.g. 5 becomes "5", while an object or array here throws.
                    builder.actionText(jsonReader.nextString());
                    break;
                case "actionIllustration":
                    builder.actionIllustration(richIllustration_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value so the loop lands on the
                    // next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key overwrites the earlier value, since each case calls the setter again.
        return builder.build();
    }
}
