/*
 * Converts FeaturedStorePayload values to and from JSON for Gson, and each instance is bound to
 * the Gson that created it. write emits seven fields in a fixed order, and read takes the object's
 * members in whatever order they arrive and routes each into a FeaturedStorePayload builder. Four
 * nested-type adapters are fetched from that Gson on first use and cached in fields that both
 * directions share. meta and signposts go through the same Badge list adapter.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.StoreImage;
import com.uber.model.core.generated.ue.types.analytics.TrackingCode;
import com.uber.model.core.generated.ue.types.common.UUID;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes FeaturedStorePayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeaturedStorePayload_GsonTypeAdapter extends TypeAdapter<FeaturedStorePayload> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its accessor the first time a write or read reaches
     * a non-null value of that type. volatile makes the filled reference visible to other threads.
     * If two threads race, both may call getAdapter, and the later assignment is kept.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<StoreImage> storeImage_adapter;
    private volatile TypeAdapter<TrackingCode> trackingCode_adapter;
    private volatile TypeAdapter<ImmutableList<Badge>> immutableList__badge_adapter;

    /**
     * Nested adapters are not resolved here, so building this adapter does not yet ask Gson for
     * the types it contains.
     */
    public FeaturedStorePayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same reference even if another thread writes the field in between.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreImage> storeImage_adapter() {
        TypeAdapter<StoreImage> adapter = this.storeImage_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreImage.class);
            this.storeImage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TrackingCode> trackingCode_adapter() {
        TypeAdapter<TrackingCode> adapter = this.trackingCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TrackingCode.class);
            this.trackingCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Badge>> immutableList__badge_adapter() {
        TypeAdapter<ImmutableList<Badge>> adapter = this.immutableList__badge_adapter;
        if (adapter == null) {
            // A Class object alone cannot name a generic list type, so a parameterized TypeToken
            // for ImmutableList of Badge is used and the result is cast back. This one cached
            // adapter serves both meta and signposts.
            adapter = (TypeAdapter<ImmutableList<Badge>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Badge.class));
            this.immutableList__badge_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeaturedStorePayload value) throws IOException {
        // A null payload becomes a bare JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every name is written before its value. For a null value, nullValue is called after the
        // name, and when Gson's serializeNulls is off the JsonWriter drops both the name and the
        // null.
        jsonWriter.name("storeUuid");
        if (value.storeUuid() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.storeUuid());
        }
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null by itself for a null string, so title and
        // actionUrl need no explicit null branch.
        jsonWriter.value(value.title());
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            storeImage_adapter().write(jsonWriter, value.image());
        }
        jsonWriter.name("actionUrl");
        jsonWriter.value(value.actionUrl());
        jsonWriter.name("trackingCode");
        if (value.trackingCode() == null) {
            jsonWriter.nullValue();
        } else {
            trackingCode_adapter().write(jsonWriter, value.trackingCode());
        }
        jsonWriter.name("meta");
        if (value.meta() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__badge_adapter().write(jsonWriter, value.meta());
        }
        jsonWriter.name("signposts");
        if (value.signposts() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__badge_adapter().write(jsonWriter, value.signposts());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeaturedStorePayload read(JsonReader jsonReader) throws IOException {
        // This mirrors write: a top-level JSON null is consumed and read back as a null payload,
        // which keeps the reader in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FeaturedStorePayload.Builder builder = FeaturedStorePayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed and treated like an absent key, so the builder keeps
            // its default for that field. nextString does not accept a NULL token, so without this
            // step it would be handed one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Example: for {"title":"A","extra":5,"image":null}, the loop sets title, skips 5
            // under default, and drops image at the null check, leaving storeUuid and the other
            // fields unset. A repeated name is passed to its builder setter again, in document
            // order.
            switch (name) {
                case "storeUuid":
                    builder.storeUuid(uUID_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "image":
                    builder.image(storeImage_adapter().read(jsonReader));
                    break;
                case "actionUrl":
                    builder.actionUrl(jsonReader.nextString());
                    break;
                case "trackingCode":
                    builder.trackingCode(trackingCode_adapter().read(jsonReader));
                    break;
                case "meta":
                    builder.meta(immutableList__badge_adapter().read(jsonReader));
                    break;
                case "signposts":
                    builder.signposts(immutableList__badge_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown key of any
                    // shape leaves the reader at the next member.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop to consume the closing brace. build then runs on whatever
        // fields were set, which is none for an empty object.
        jsonReader.endObject();
        return builder.build();
    }
}
