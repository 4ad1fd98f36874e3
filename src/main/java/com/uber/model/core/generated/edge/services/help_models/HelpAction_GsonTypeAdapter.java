/*
 * Serializes the HelpAction union: write emits all six keys in a fixed order, and read walks the
 * object key by key into HelpAction.Builder and then calls build. Each nested member goes through
 * a TypeAdapter that is fetched from the shared Gson on first use and cached in a volatile field.
 * The type key is handled like any other member. Neither method checks it against which member is
 * set, so write passes through whatever combination the value holds, and read accepts any
 * combination of keys in any order.
 */
package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HelpAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpAction_GsonTypeAdapter extends TypeAdapter<HelpAction> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its matching getter below, so Gson is only asked for
     * an adapter once a value of that type is first written or read.
     */
    private volatile TypeAdapter<HelpFeatureCustomAction> helpFeatureCustomAction_adapter;
    private volatile TypeAdapter<HelpURLAction> helpURLAction_adapter;
    private volatile TypeAdapter<HelpPluginAction> helpPluginAction_adapter;
    private volatile TypeAdapter<NoOpAction> noOpAction_adapter;
    private volatile TypeAdapter<HelpUiComponentAction> helpUiComponentAction_adapter;
    private volatile TypeAdapter<HelpActionUnionType> helpActionUnionType_adapter;

    public HelpAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local and, on null, asks Gson and stores the result.
     * Two threads racing here may both call getAdapter; the last store wins, and the volatile
     * write makes the stored adapter visible to other threads. Every getter below follows the same
     * pattern.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpFeatureCustomAction> helpFeatureCustomAction_adapter() {
        TypeAdapter<HelpFeatureCustomAction> adapter = this.helpFeatureCustomAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpFeatureCustomAction.class);
            this.helpFeatureCustomAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpURLAction> helpURLAction_adapter() {
        TypeAdapter<HelpURLAction> adapter = this.helpURLAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpURLAction.class);
            this.helpURLAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpPluginAction> helpPluginAction_adapter() {
        TypeAdapter<HelpPluginAction> adapter = this.helpPluginAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpPluginAction.class);
            this.helpPluginAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NoOpAction> noOpAction_adapter() {
        TypeAdapter<NoOpAction> adapter = this.noOpAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NoOpAction.class);
            this.noOpAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpUiComponentAction> helpUiComponentAction_adapter() {
        TypeAdapter<HelpUiComponentAction> adapter = this.helpUiComponentAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpUiComponentAction.class);
            this.helpUiComponentAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpActionUnionType> helpActionUnionType_adapter() {
        TypeAdapter<HelpActionUnionType> adapter = this.helpActionUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpActionUnionType.class);
            this.helpActionUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpAction value) throws IOException {
        // A null HelpAction is written as a bare JSON null rather than an object, which mirrors
        // read returning null for a JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is emitted even when its member is null, and nested adapters are called only
        // for non-null members. With only urlAction set, the other five keys carry null. If the
        // writer's serializeNulls setting is off, JsonWriter drops each null together with its
        // name.
        jsonWriter.beginObject();
        jsonWriter.name("customAction");
        if (value.customAction() == null) {
            jsonWriter.nullValue();
        } else {
            helpFeatureCustomAction_adapter().write(jsonWriter, value.customAction());
        }
        jsonWriter.name("urlAction");
        if (value.urlAction() == null) {
            jsonWriter.nullValue();
        } else {
            helpURLAction_adapter().write(jsonWriter, value.urlAction());
        }
        jsonWriter.name("pluginAction");
        if (value.pluginAction() == null) {
            jsonWriter.nullValue();
        } else {
            helpPluginAction_adapter().write(jsonWriter, value.pluginAction());
        }
        jsonWriter.name("noOpAction");
        if (value.noOpAction() == null) {
            jsonWriter.nullValue();
        } else {
            noOpAction_adapter().write(jsonWriter, value.noOpAction());
        }
        jsonWriter.name("uiComponentAction");
        if (value.uiComponentAction() == null) {
            jsonWriter.nullValue();
        } else {
            helpUiComponentAction_adapter().write(jsonWriter, value.uiComponentAction());
        }
        // type is written after the members, but read does not rely on that order because it
        // dispatches on each key as it arrives.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            helpActionUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpAction read(JsonReader jsonReader) throws IOException {
        // peek consumes nothing, so a null token must be consumed with nextNull before returning,
        // leaving the reader just past the value for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpAction.Builder builder = HelpAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its key ignored before the switch, so no nested adapter
            // is handed a JSON null token. For example, {"urlAction": null, "type": "urlAction"}
            // reaches only builder.type.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key that appears twice calls its builder setter twice, in document order.
            switch (name) {
                case "customAction":
                    builder.customAction(helpFeatureCustomAction_adapter().read(jsonReader));
                    break;
                case "urlAction":
                    builder.urlAction(helpURLAction_adapter().read(jsonReader));
                    break;
                case "pluginAction":
                    builder.pluginAction(helpPluginAction_adapter().read(jsonReader));
                    break;
                case "noOpAction":
                    builder.noOpAction(noOpAction_adapter().read(jsonReader));
                    break;
                case "uiComponentAction":
                    builder.uiComponentAction(helpUiComponentAction_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(helpActionUnionType_adapter().read(jsonReader));
                    break;
                // skipValue consumes the whole unknown value, including any nested objects or
                // arrays, so the loop resumes at the next key. Without it, the next nextName would
                // fail on the unread value.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // hasNext returned false, so only the closing brace remains, and endObject consumes it
        // before the builder is finished.
        jsonReader.endObject();
        return builder.build();
    }
}
