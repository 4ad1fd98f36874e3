/*
 * Serializes StoreLocationSwitcherCta as a JSON object with title, leadingIcon, trailingIcon and
 * parentChainUuid, and parses such an object back through the type's builder. Each nested value
 * goes to an adapter that is looked up from the shared Gson instance on first need and cached in a
 * volatile field. Both icons go through one PlatformIcon adapter. write always emits all four keys
 * in that order and uses JSON null for absent values. read accepts the keys in any order, treats
 * JSON nulls as absent and skips keys it does not recognise.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;


/**
 * The one-argument constructor below takes the shared Gson instance, matching the parameter count
 * declared here.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoreLocationSwitcherCta_GsonTypeAdapter extends TypeAdapter<StoreLocationSwitcherCta> {
    /**
     * Shared by leadingIcon and trailingIcon, so whichever of the two is handled first fetches it
     * from gson and the other reuses it.
     */
    private volatile TypeAdapter<PlatformIcon> platformIconAdapter;
    private volatile TypeAdapter<RichText> richTextAdapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public StoreLocationSwitcherCta_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreLocationSwitcherCta storeLocationSwitcherCta) throws IOException {
        if (storeLocationSwitcherCta == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // An absent value still produces its key with a JSON null, so every written object carries
        // all four keys.
        if (storeLocationSwitcherCta.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, storeLocationSwitcherCta.title());
        }
        jsonWriter.name("leadingIcon");
        if (storeLocationSwitcherCta.leadingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIconAdapter == null) {
                this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIconAdapter.write(jsonWriter, storeLocationSwitcherCta.leadingIcon());
        }
        jsonWriter.name("trailingIcon");
        if (storeLocationSwitcherCta.trailingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked again here because leadingIcon may have been null, in which case the adapter
            // was not fetched above.
            if (this.platformIconAdapter == null) {
                this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIconAdapter.write(jsonWriter, storeLocationSwitcherCta.trailingIcon());
        }
        jsonWriter.name("parentChainUuid");
        if (storeLocationSwitcherCta.parentChainUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(jsonWriter, storeLocationSwitcherCta.parentChainUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public StoreLocationSwitcherCta read(JsonReader jsonReader) throws IOException {
        StoreLocationSwitcherCta.Builder builder = StoreLocationSwitcherCta.builder();
        // A JSON null in place of the object returns null and leaves the builder unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed but not passed to the builder, so that field
            // keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stands for an unmatched key: it equals none of the indices 0 to 3 tested
                // below, so such keys fall through to skipValue.
                char c = 65535;
                // Each known key maps to an index that the chain below turns into a builder call.
                // For example "trailingIcon" becomes 2, which leads to builder.trailingIcon.
                switch (nextName) {
                    case "parentChainUuid":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "leadingIcon":
                        c = 1;
                        break;
                    case "trailingIcon":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richTextAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.platformIconAdapter == null) {
                        this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    builder.leadingIcon(this.platformIconAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.platformIconAdapter == null) {
                        this.platformIconAdapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    builder.trailingIcon(this.platformIconAdapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.parentChainUuid(this.uuidAdapter.read(jsonReader));
                }
            }
        }
        // Must follow the loop to consume the closing brace before build runs.
        jsonReader.endObject();
        return builder.build();
    }
}
