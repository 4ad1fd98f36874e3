/*
 * Converts Tab to and from JSON for Gson. The three string fields title, accessibilityText and
 * tooltipViewKey are handled directly by the JsonReader and JsonWriter. type, icon, action, typeV2
 * and tabHeaderConfig each go through an adapter that is looked up from the Gson instance the
 * first time it is needed and cached in a volatile field. write emits all eight keys in a fixed
 * order; read takes them in any order into a builder and builds after the closing brace.
 */
package com.uber.model.core.generated.edge.models.navigation_config_types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.appheaderconfig.AppHeaderConfig;
import java.io.IOException;

/**
 * Reads and writes Tab as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Tab_GsonTypeAdapter extends TypeAdapter<Tab> {
    private final Gson gson;
    private volatile TypeAdapter<TabType> tabType_adapter;
    private volatile TypeAdapter<TabIcon> tabIcon_adapter;
    private volatile TypeAdapter<TabAction> tabAction_adapter;
    private volatile TypeAdapter<TabTypeV2> tabTypeV2_adapter;
    private volatile TypeAdapter<AppHeaderConfig> appHeaderConfig_adapter;

    public Tab_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TabType> tabType_adapter() {
        // The local copy keeps the volatile field to one read once the adapter is cached.
        // Concurrent first calls may each call getAdapter, and the last store wins.
        TypeAdapter<TabType> adapter = this.tabType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TabType.class);
            this.tabType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TabIcon> tabIcon_adapter() {
        TypeAdapter<TabIcon> adapter = this.tabIcon_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TabIcon.class);
            this.tabIcon_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TabAction> tabAction_adapter() {
        TypeAdapter<TabAction> adapter = this.tabAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TabAction.class);
            this.tabAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TabTypeV2> tabTypeV2_adapter() {
        TypeAdapter<TabTypeV2> adapter = this.tabTypeV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TabTypeV2.class);
            this.tabTypeV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AppHeaderConfig> appHeaderConfig_adapter() {
        TypeAdapter<AppHeaderConfig> adapter = this.appHeaderConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AppHeaderConfig.class);
            this.appHeaderConfig_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Tab value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // type and typeV2 are written as two separate keys, and nothing here chooses between them;
        // both are written when present.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            tabType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null for a null string, so the plain string fields
        // need no explicit null branch like the nested ones.
        jsonWriter.value(value.title());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            tabIcon_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            tabAction_adapter().write(jsonWriter, value.action());
        }
        jsonWriter.name("accessibilityText");
        jsonWriter.value(value.accessibilityText());
        jsonWriter.name("tooltipViewKey");
        jsonWriter.value(value.tooltipViewKey());
        jsonWriter.name("typeV2");
        if (value.typeV2() == null) {
            jsonWriter.nullValue();
        } else {
            tabTypeV2_adapter().write(jsonWriter, value.typeV2());
        }
        jsonWriter.name("tabHeaderConfig");
        if (value.tabHeaderConfig() == null) {
            jsonWriter.nullValue();
        } else {
            // The key is tabHeaderConfig but the value's type is AppHeaderConfig from another
            // package, so this one adapter serves that key in both read and write.
            appHeaderConfig_adapter().write(jsonWriter, value.tabHeaderConfig());
        }
        jsonWriter.endObject();
    }

    @Override
    public Tab read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Tab.Builder builder = Tab.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For {"title":"Home","icon":null,"badge":3}, title is set to "Home", the null icon is
            // consumed here and left unset, and "badge" falls to the default branch and is
            // skipped.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(tabType_adapter().read(jsonReader));
                    break;
                case "title":
                    // nextString also accepts a JSON number and returns its text, but a boolean,
                    // object or array under title throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "icon":
                    builder.icon(tabIcon_adapter().read(jsonReader));
                    break;
                case "action":
                    // Nested values such as action are consumed in full by their adapter, so the
                    // loop resumes at the next key of this object.
                    builder.action(tabAction_adapter().read(jsonReader));
                    break;
                case "accessibilityText":
                    builder.accessibilityText(jsonReader.nextString());
                    break;
                case "tooltipViewKey":
                    builder.tooltipViewKey(jsonReader.nextString());
                    break;
                case "typeV2":
                    // typeV2 is filled independently of type; input that carries only one of them
                    // leaves the other at the builder's default.
                    builder.typeV2(tabTypeV2_adapter().read(jsonReader));
                    break;
                case "tabHeaderConfig":
                    builder.tabHeaderConfig(appHeaderConfig_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace must be consumed before build so the caller's reader resumes after
        // this Tab, for example at the next element of a list of tabs.
        jsonReader.endObject();
        return builder.build();
    }
}
