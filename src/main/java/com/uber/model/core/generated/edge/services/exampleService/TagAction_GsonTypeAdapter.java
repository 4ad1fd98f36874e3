/*
 * Converts TagAction to and from a JSON object holding an actionType enum and an actionPayload
 * object, handing each to an adapter from the shared Gson instance. The two nested adapters are
 * fetched on first use by either write or read and cached in volatile fields shared by both
 * methods. write emits actionType before actionPayload, while read accepts the keys in any order
 * and ignores null values and unknown keys.
 */
package com.uber.model.core.generated.edge.services.exampleService;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TagAction_GsonTypeAdapter extends TypeAdapter<TagAction> {
    /**
     * Volatile so an adapter cached by one thread is seen by others; a race only causes a second
     * lookup from the same Gson whose result overwrites the first.
     */
    private volatile TypeAdapter<TagActionType> tagActionTypeAdapter;
    private volatile TypeAdapter<TagCta> tagCtaAdapter;
    private final Gson gson;

    public TagAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagAction tagAction) throws IOException {
        if (tagAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionType");
        // A missing actionType is written as explicit JSON null, so the key is present in every
        // non-null object.
        if (tagAction.actionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tagActionTypeAdapter == null) {
                this.tagActionTypeAdapter = this.gson.getAdapter(TagActionType.class);
            }
            this.tagActionTypeAdapter.write(jsonWriter, tagAction.actionType());
        }
        jsonWriter.name("actionPayload");
        if (tagAction.actionPayload() == null) {
            jsonWriter.nullValue();
        } else {
            // The TagCta adapter is resolved only when a payload is actually written or read, so
            // objects without one never trigger the lookup.
            if (this.tagCtaAdapter == null) {
                this.tagCtaAdapter = this.gson.getAdapter(TagCta.class);
            }
            this.tagCtaAdapter.write(jsonWriter, tagAction.actionPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public TagAction read(JsonReader jsonReader) throws IOException {
        TagAction.Builder builder = TagAction.builder();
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
                // 65535 is the no-match marker; a name sets c only when both its hash and an
                // equals check match, otherwise the value is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 601535096) {
                    if (hashCode == 1851881104 && nextName.equals("actionType")) {
                        c = 0;
                    }
                } else if (nextName.equals("actionPayload")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.tagActionTypeAdapter == null) {
                        this.tagActionTypeAdapter = this.gson.getAdapter(TagActionType.class);
                    }
                    // If Gson resolves TagActionType to its annotated adapter, an unrecognized
                    // action name arrives here as UNKNOWN rather than null.
                    builder.actionType(this.tagActionTypeAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.tagCtaAdapter == null) {
                        this.tagCtaAdapter = this.gson.getAdapter(TagCta.class);
                    }
                    builder.actionPayload(this.tagCtaAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
