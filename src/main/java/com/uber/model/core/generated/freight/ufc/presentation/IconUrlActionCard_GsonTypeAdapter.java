/*
 * Converts IconUrlActionCard to and from a JSON object with the properties urlAction and icon.
 * Each value goes through the adapter that Gson supplies for UrlAction or PlatformIcon. Both
 * adapters are looked up the first time write or read needs them and are cached in fields the two
 * methods share. read ignores unknown and null-valued properties and returns the builder's build()
 * result; write emits both names even when the values are null.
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
final class IconUrlActionCard_GsonTypeAdapter extends TypeAdapter<IconUrlActionCard> {
    /**
     * Lazily filled adapter cache shared by write and read; volatile makes a stored adapter
     * visible across threads.
     */
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<UrlAction> urlAction_adapter;
    private final Gson gson;

    public IconUrlActionCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IconUrlActionCard iconUrlActionCard) throws IOException {
        // A null card becomes JSON null, not an empty object.
        if (iconUrlActionCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("urlAction");
        // A null urlAction is written as JSON null and is not passed to the nested adapter.
        if (iconUrlActionCard.urlAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlAction_adapter == null) {
                // The plain Class overload of getAdapter is enough here because UrlAction has no
                // type parameters.
                this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
            }
            this.urlAction_adapter.write(jsonWriter, iconUrlActionCard.urlAction());
        }
        jsonWriter.name("icon");
        // Same null handling as urlAction: JSON null is written directly, without looking up the
        // icon adapter.
        if (iconUrlActionCard.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, iconUrlActionCard.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    public IconUrlActionCard read(JsonReader jsonReader) throws IOException {
        IconUrlActionCard.Builder builder = IconUrlActionCard.builder();
        // A top-level JSON null is consumed and returns null, and the new builder is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here, so neither nested adapter ever sees a JSON null from
            // this loop.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the property name to a field index; unknown names are skipped.
                int fieldIndex = -1;
                // The hash code only narrows the name down; equals confirms it, and a name that
                // matches nothing keeps -1.
                switch (nextName.hashCode()) {
                    case -884858747:
                        if (nextName.equals("urlAction")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                    case 3226745:
                        if (nextName.equals("icon")) {
                            fieldIndex = 1;
                            break;
                        }
                        break;
                }
                switch (fieldIndex) {
                    case 0:
                        if (this.urlAction_adapter == null) {
                            this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
                        }
                        // The nested adapter consumes the whole urlAction value, so the loop
                        // resumes at the next property name.
                        builder.urlAction(this.urlAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.platformIcon_adapter == null) {
                            this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                        }
                        builder.icon(this.platformIcon_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown properties are skipped whole, so their contents do not affect
                        // the result.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
