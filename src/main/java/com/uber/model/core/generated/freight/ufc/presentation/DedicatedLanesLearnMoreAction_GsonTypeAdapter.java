/*
 * Serializes DedicatedLanesLearnMoreAction as a JSON object with the keys learnMoreText, icon,
 * learnMoreModal and learnMoreModalV2. The text is written and read directly. The other three
 * values go through PlatformIcon, ConfirmationModal and ElreVoModal adapters; each is fetched from
 * the shared Gson on first use and cached in its own field, which write and read both use. write
 * emits all four keys in a fixed order with explicit nulls. read takes the keys in any order,
 * drops nulls and unknown keys, and fills a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLanesLearnMoreAction_GsonTypeAdapter extends TypeAdapter<DedicatedLanesLearnMoreAction> {
    /**
     * The three cached adapters start null and are each set on first use. They are volatile so a
     * value set on one thread is seen on others.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<ElreVoModal> elreVoModal_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;

    private final Gson gson;

    public DedicatedLanesLearnMoreAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLanesLearnMoreAction object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("learnMoreText");
        // A null text is written as JSON null, because value(String) handles null that way.
        jsonWriter.value(object.learnMoreText());
        jsonWriter.name("icon");
        // A missing icon or modal is written as an explicit null key rather than left out, so the
        // output always carries all four keys.
        if (object.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, object.icon());
        }
        jsonWriter.name("learnMoreModal");
        if (object.learnMoreModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, object.learnMoreModal());
        }
        jsonWriter.name("learnMoreModalV2");
        if (object.learnMoreModalV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.elreVoModal_adapter == null) {
                this.elreVoModal_adapter = this.gson.getAdapter(ElreVoModal.class);
            }
            this.elreVoModal_adapter.write(jsonWriter, object.learnMoreModalV2());
        }
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLanesLearnMoreAction read(JsonReader jsonReader) throws IOException {
        DedicatedLanesLearnMoreAction.Builder builder = DedicatedLanesLearnMoreAction.builder();
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        if (peek == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == jsonToken) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and serves as the no-match code, since a char
                // cannot hold -1.
                char c = 65535;
                // Case order does not matter. learnMoreModal maps to 2 and learnMoreModalV2 maps
                // to 3, matching the branch order below rather than the order of the case labels.
                switch (nextName) {
                    case "learnMoreText":
                        c = 0;
                        break;
                    case "icon":
                        c = 1;
                        break;
                    case "learnMoreModalV2":
                        c = 3;
                        break;
                    case "learnMoreModal":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.learnMoreText(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.platformIcon_adapter == null) {
                        this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    // The delegate's result goes straight to the builder, so if the icon adapter
                    // returns null, the builder receives null.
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
                    builder.learnMoreModalV2(this.elreVoModal_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys that were absent or null leave their fields at the builder's starting values.
        return builder.build();
    }
}
