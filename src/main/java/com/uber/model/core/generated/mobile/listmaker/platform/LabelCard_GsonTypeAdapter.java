/*
 * Maps LabelCard to a two-field JSON object and hands each nested value to the adapter that Gson
 * supplies for that value's type. Those nested adapters are fetched on first use and cached in
 * fields, so later calls on the same instance skip the lookup. Reading fills a LabelCard builder
 * one field at a time and builds it once the object closes, so the order of keys in the JSON does
 * not matter.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel;

import java.io.IOException;

/**
 * Reads and writes LabelCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LabelCard_GsonTypeAdapter extends TypeAdapter<LabelCard> {
    private final Gson gson;
    /**
     * volatile makes a cached adapter visible to other threads; two threads racing on first use
     * may each call getAdapter, and the later assignment replaces the earlier one.
     */
    private volatile TypeAdapter<LabelViewModel> labelViewModel_adapter;
    private volatile TypeAdapter<PlatformEdgeInsets> contentInsets_adapter;

    public LabelCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LabelCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("labelViewModel");
        // A null field goes to nullValue() and skips the adapter lookup; whether the name then
        // appears in the output depends on the writer's serializeNulls setting.
        if (value.labelViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (labelViewModel_adapter == null) {
                labelViewModel_adapter = gson.getAdapter(LabelViewModel.class);
            }
            labelViewModel_adapter.write(jsonWriter, value.labelViewModel());
        }
        jsonWriter.name("contentInsets");
        if (value.contentInsets() == null) {
            jsonWriter.nullValue();
        } else {
            if (contentInsets_adapter == null) {
                contentInsets_adapter = gson.getAdapter(PlatformEdgeInsets.class);
            }
            contentInsets_adapter.write(jsonWriter, value.contentInsets());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LabelCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        LabelCard.Builder builder = LabelCard.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here before the switch, so no nested adapter sees a null
            // token and the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "labelViewModel":
                    if (labelViewModel_adapter == null) {
                        labelViewModel_adapter = gson.getAdapter(LabelViewModel.class);
                    }
                    builder.labelViewModel(labelViewModel_adapter.read(jsonReader));
                    break;
                case "contentInsets":
                    if (contentInsets_adapter == null) {
                        contentInsets_adapter = gson.getAdapter(PlatformEdgeInsets.class);
                    }
                    builder.contentInsets(contentInsets_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject, so a card is returned only once the whole object has
        // been consumed, including any skipped keys.
        return builder.build();
    }
}
