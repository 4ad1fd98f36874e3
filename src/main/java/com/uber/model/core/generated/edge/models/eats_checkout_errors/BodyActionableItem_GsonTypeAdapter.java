/*
 * Converts a BodyActionableItem to and from a JSON object with the keys action and listContent.
 * Their values are delegated to the BodyItemAction and ListContentViewModel adapters, which are
 * fetched lazily from the shared Gson instance. write emits action first and listContent second.
 * read takes the keys in any order, fills a BodyActionableItem.Builder and builds it after the
 * closing brace.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BodyActionableItem_GsonTypeAdapter extends TypeAdapter<BodyActionableItem> {
    /**
     * These fields start null and are filled from gson on first use by either method. volatile
     * publishes a stored adapter to other threads.
     */
    private volatile TypeAdapter<BodyItemAction> bodyItemAction_adapter;
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private final Gson gson;

    public BodyActionableItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null item is written as JSON null. A null field is written through nullValue after its
     * key, so whether the key appears depends on the writer's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, BodyActionableItem bodyActionableItem) throws IOException {
        if (bodyActionableItem == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        if (bodyActionableItem.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bodyItemAction_adapter == null) {
                this.bodyItemAction_adapter = this.gson.getAdapter(BodyItemAction.class);
            }
            this.bodyItemAction_adapter.write(jsonWriter, bodyActionableItem.action());
        }
        jsonWriter.name("listContent");
        if (bodyActionableItem.listContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentViewModel_adapter == null) {
                this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
            }
            this.listContentViewModel_adapter.write(jsonWriter, bodyActionableItem.listContent());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. A key that is absent or null leaves its builder
     * field unset, and a repeated key calls the setter again with the later value.
     */
    @Override
    public BodyActionableItem read(JsonReader jsonReader) throws IOException {
        BodyActionableItem.Builder builder = BodyActionableItem.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the largest char value, means that no known key matched.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The name's hash chooses which literal to test, and equals confirms the match. A
                // different name with the same hash therefore still ends in the default branch.
                if (hashCode != -1422950858) {
                    if (hashCode == 1263586811 && nextName.equals("listContent")) {
                        c = 1;
                    }
                } else if (nextName.equals("action")) {
                    c = 0;
                }
                switch (c) {
                    case 0:
                        if (this.bodyItemAction_adapter == null) {
                            this.bodyItemAction_adapter = this.gson.getAdapter(BodyItemAction.class);
                        }
                        builder.action(this.bodyItemAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.listContentViewModel_adapter == null) {
                            this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
                        }
                        builder.listContent(this.listContentViewModel_adapter.read(jsonReader));
                        break;
                    // Unknown keys are skipped together with their whole value, so newer fields in
                    // the JSON do not break reading.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // This succeeds only after the loop has consumed every member.
        jsonReader.endObject();
        return builder.build();
    }
}
