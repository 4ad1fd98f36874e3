/*
 * Converts a HeaderMenuItem to and from a JSON object with the keys icon, title, action and
 * binding, handing each value to the Gson adapter for its type. write emits the four keys in a
 * fixed order. read accepts the keys in any order and feeds each into a HeaderMenuItem.Builder,
 * which it builds once the object closes. The four nested adapters are fetched from the shared
 * Gson instance the first time either method needs them, and both methods then reuse them from the
 * same fields.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


/**
 * The count of 1 matches the single Gson argument that the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HeaderMenuItem_GsonTypeAdapter extends TypeAdapter<HeaderMenuItem> {
    /**
     * Each nested adapter field starts null and is filled on first use. volatile makes a stored
     * adapter visible to other threads, but two threads racing on first use may each look one up.
     */
    private volatile TypeAdapter<HeaderMenuItemAction> headerMenuItemAction_adapter;
    private volatile TypeAdapter<HeaderMenuItemBinding> headerMenuItemBinding_adapter;
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    /**
     * The only source of nested adapters, set once in the constructor.
     */
    private final Gson gson;

    public HeaderMenuItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null item becomes a JSON null rather than an empty object. Each key is named before its
     * value, so a null field goes through nullValue, and whether that key appears at all depends
     * on the writer's serializeNulls setting. Example: an item with only a title gives
     * {"title":...} when nulls are not serialized, and
     * {"icon":null,"title":...,"action":null,"binding":null} when they are.
     */
    @Override
    public void write(JsonWriter jsonWriter, HeaderMenuItem headerMenuItem) throws IOException {
        if (headerMenuItem == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        if (headerMenuItem.icon() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup waits for the first non-null icon, so writing items that have no icon
            // never resolves the RichIllustration adapter.
            if (this.richIllustration_adapter == null) {
                this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
            }
            this.richIllustration_adapter.write(jsonWriter, headerMenuItem.icon());
        }
        jsonWriter.name("title");
        if (headerMenuItem.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, headerMenuItem.title());
        }
        jsonWriter.name("action");
        if (headerMenuItem.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerMenuItemAction_adapter == null) {
                this.headerMenuItemAction_adapter = this.gson.getAdapter(HeaderMenuItemAction.class);
            }
            this.headerMenuItemAction_adapter.write(jsonWriter, headerMenuItem.action());
        }
        jsonWriter.name("binding");
        if (headerMenuItem.binding() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerMenuItemBinding_adapter == null) {
                this.headerMenuItemBinding_adapter = this.gson.getAdapter(HeaderMenuItemBinding.class);
            }
            this.headerMenuItemBinding_adapter.write(jsonWriter, headerMenuItem.binding());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it consumes exactly one object. A missing key, or a
     * key whose value is null, leaves that builder field unset. A repeated key calls the setter
     * again with the later value.
     */
    @Override
    public HeaderMenuItem read(JsonReader jsonReader) throws IOException {
        HeaderMenuItem.Builder builder = HeaderMenuItem.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here, before the name is matched, so the nested adapters
            // are never asked to read a null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and marks a name that matched no case, which
                // sends it to the default branch.
                char c = 65535;
                // The match is exact and case-sensitive, so a key such as "Icon" stays unmatched
                // and its value is skipped.
                switch (nextName) {
                    case "icon":
                        c = 0;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "action":
                        c = 2;
                        break;
                    case "binding":
                        c = 3;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.richIllustration_adapter == null) {
                            this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
                        }
                        builder.icon(this.richIllustration_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.headerMenuItemAction_adapter == null) {
                            this.headerMenuItemAction_adapter = this.gson.getAdapter(HeaderMenuItemAction.class);
                        }
                        builder.action(this.headerMenuItemAction_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.headerMenuItemBinding_adapter == null) {
                            this.headerMenuItemBinding_adapter = this.gson.getAdapter(HeaderMenuItemBinding.class);
                        }
                        builder.binding(this.headerMenuItemBinding_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue discards the whole value, including any nested object or
                        // array, and leaves the reader at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // This only succeeds when the loop has consumed every member, because the reader must be
        // at the closing brace.
        jsonReader.endObject();
        return builder.build();
    }
}
