/*
 * Streams DraftOrderPresentationContext to and from JSON. Both of its fields are nested types, so
 * every non-null value is written and read by an adapter that Gson supplies on first use and this
 * instance keeps. write emits draftOrderPresentationSourceType then profileSwitchInitiator. read
 * matches the names in any order, calls the builder setter for each non-null value and builds
 * after the object is closed.
 */
package com.uber.model.core.generated.edge.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes DraftOrderPresentationContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DraftOrderPresentationContext_GsonTypeAdapter extends TypeAdapter<DraftOrderPresentationContext> {
    private final Gson gson;
    /**
     * Lazily filled by draftOrderPresentationSourceType_adapter(); volatile, so once stored it is
     * seen by every thread using this adapter.
     */
    private volatile TypeAdapter<DraftOrderPresentationSourceType> draftOrderPresentationSourceType_adapter;
    private volatile TypeAdapter<ProfileSwitchInitiator> profileSwitchInitiator_adapter;

    /**
     * Holds Gson only; both nested lookups wait until a field of that type is first handled.
     */
    public DraftOrderPresentationContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DraftOrderPresentationSourceType> draftOrderPresentationSourceType_adapter() {
        // Reads the field once so the check and return agree. On a concurrent first call the
        // lookup can run more than once, and the last stored adapter is kept.
        TypeAdapter<DraftOrderPresentationSourceType> adapter = this.draftOrderPresentationSourceType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DraftOrderPresentationSourceType.class);
            this.draftOrderPresentationSourceType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProfileSwitchInitiator> profileSwitchInitiator_adapter() {
        // Same lazy lookup for the profileSwitchInitiator adapter.
        TypeAdapter<ProfileSwitchInitiator> adapter = this.profileSwitchInitiator_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProfileSwitchInitiator.class);
            this.profileSwitchInitiator_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DraftOrderPresentationContext value) throws IOException {
        // Writes a bare JSON null for a null context.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftOrderPresentationSourceType");
        // The null branch still writes a value after name(), since the writer expects one before
        // the next name or endObject.
        if (value.draftOrderPresentationSourceType() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested adapter decides how the source type appears in JSON; this class only
            // frames it under its name.
            draftOrderPresentationSourceType_adapter().write(jsonWriter, value.draftOrderPresentationSourceType());
        }
        jsonWriter.name("profileSwitchInitiator");
        if (value.profileSwitchInitiator() == null) {
            jsonWriter.nullValue();
        } else {
            profileSwitchInitiator_adapter().write(jsonWriter, value.profileSwitchInitiator());
        }
        jsonWriter.endObject();
    }

    @Override
    public DraftOrderPresentationContext read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DraftOrderPresentationContext.Builder builder = DraftOrderPresentationContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skips the setter for a null value, so the builder keeps its default. For example,
            // {"profileSwitchInitiator":null} builds a context with neither field set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "draftOrderPresentationSourceType":
                    // The nested adapter must consume exactly one value for the loop to stay
                    // aligned.
                    builder.draftOrderPresentationSourceType(draftOrderPresentationSourceType_adapter().read(jsonReader));
                    break;
                case "profileSwitchInitiator":
                    builder.profileSwitchInitiator(profileSwitchInitiator_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown name's value is skipped whole, however deeply it nests.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields that were absent or null never reached a setter; a repeated name has called its
        // setter once per occurrence.
        return builder.build();
    }
}
