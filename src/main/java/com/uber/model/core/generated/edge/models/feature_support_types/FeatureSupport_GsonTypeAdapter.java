/*
 * Converts FeatureSupport, a holder of four optional sub-configs, to and from JSON for Gson. write
 * emits the four keys in a fixed order and sends each non-null value through the adapter for its
 * type. read accepts the keys in any order, hands each value to the same adapter, and then builds.
 * Each nested adapter is looked up from the shared Gson instance on first use and cached in its
 * own volatile field, so input that carries only one sub-config resolves only that one adapter.
 */
package com.uber.model.core.generated.edge.models.feature_support_types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes FeatureSupport as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeatureSupport_GsonTypeAdapter extends TypeAdapter<FeatureSupport> {
    private final Gson gson;
    /**
     * Each of these four fields starts null and is set by its accessor method below. Code should
     * go through the accessor, not the field, since the field may still be unset.
     */
    private volatile TypeAdapter<NavigationConfigSupport> navigationConfigSupport_adapter;
    private volatile TypeAdapter<StyledItemConfigSupport> styledItemConfigSupport_adapter;
    private volatile TypeAdapter<BloxConfigSupport> bloxConfigSupport_adapter;
    private volatile TypeAdapter<WebFeedConfigSupport> webFeedConfigSupport_adapter;

    public FeatureSupport_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NavigationConfigSupport> navigationConfigSupport_adapter() {
        // Copying to a local means the volatile field is read once when already cached. A race
        // between threads at most repeats the Gson lookup, and the last store wins.
        TypeAdapter<NavigationConfigSupport> adapter = this.navigationConfigSupport_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NavigationConfigSupport.class);
            this.navigationConfigSupport_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StyledItemConfigSupport> styledItemConfigSupport_adapter() {
        TypeAdapter<StyledItemConfigSupport> adapter = this.styledItemConfigSupport_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StyledItemConfigSupport.class);
            this.styledItemConfigSupport_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BloxConfigSupport> bloxConfigSupport_adapter() {
        TypeAdapter<BloxConfigSupport> adapter = this.bloxConfigSupport_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BloxConfigSupport.class);
            this.bloxConfigSupport_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WebFeedConfigSupport> webFeedConfigSupport_adapter() {
        TypeAdapter<WebFeedConfigSupport> adapter = this.webFeedConfigSupport_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WebFeedConfigSupport.class);
            this.webFeedConfigSupport_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeatureSupport value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is always written, in this order, even when its value is null. Whether a null
        // key survives in the output depends on the JsonWriter's serializeNulls setting.
        jsonWriter.beginObject();
        jsonWriter.name("navigationConfigSupport");
        // Checking for null here keeps null away from the nested adapter; the same pattern repeats
        // for each of the four fields.
        if (value.navigationConfigSupport() == null) {
            jsonWriter.nullValue();
        } else {
            navigationConfigSupport_adapter().write(jsonWriter, value.navigationConfigSupport());
        }
        jsonWriter.name("styledItemConfigSupport");
        if (value.styledItemConfigSupport() == null) {
            jsonWriter.nullValue();
        } else {
            styledItemConfigSupport_adapter().write(jsonWriter, value.styledItemConfigSupport());
        }
        jsonWriter.name("bloxConfigSupport");
        if (value.bloxConfigSupport() == null) {
            jsonWriter.nullValue();
        } else {
            bloxConfigSupport_adapter().write(jsonWriter, value.bloxConfigSupport());
        }
        jsonWriter.name("webFeedConfigSupport");
        if (value.webFeedConfigSupport() == null) {
            jsonWriter.nullValue();
        } else {
            webFeedConfigSupport_adapter().write(jsonWriter, value.webFeedConfigSupport());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeatureSupport read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FeatureSupport.Builder builder = FeatureSupport.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed and dropped before the switch, so a null sub-config
            // cannot be told apart from a missing key: both leave the builder field at its
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order, and a repeated key calls its builder setter again.
            switch (name) {
                case "navigationConfigSupport":
                    builder.navigationConfigSupport(navigationConfigSupport_adapter().read(jsonReader));
                    break;
                case "styledItemConfigSupport":
                    builder.styledItemConfigSupport(styledItemConfigSupport_adapter().read(jsonReader));
                    break;
                case "bloxConfigSupport":
                    // BloxConfigSupport, StyledItemConfigSupport and WebFeedConfigSupport declare
                    // no fields, so their adapters have nothing of their own to fill. Calling them
                    // still consumes the nested value and keeps the reader aligned for the next
                    // key.
                    builder.bloxConfigSupport(bloxConfigSupport_adapter().read(jsonReader));
                    break;
                case "webFeedConfigSupport":
                    builder.webFeedConfigSupport(webFeedConfigSupport_adapter().read(jsonReader));
                    break;
                default:
                    // For {"webFeedConfigSupport":{},"other":1}, the first key goes through the
                    // WebFeedConfigSupport adapter and "other" is discarded here. The other three
                    // fields are left unset.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject, so input that is not a complete object fails in the
        // reader before any FeatureSupport is created.
        return builder.build();
    }
}
