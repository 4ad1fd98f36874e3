/*
 * Converts a LocationInfoItem to and from JSON. The item has a plain title string plus five nested
 * values, each handled by its own adapter from the shared Gson. Each nested adapter is fetched on
 * first use and cached in a volatile field, so an adapter is resolved only once a field of its
 * type carries a value. write emits the six keys in a fixed order, and read accepts them in any
 * order.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.NotificationBadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import java.io.IOException;

/**
 * Reads and writes LocationInfoItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LocationInfoItem_GsonTypeAdapter extends TypeAdapter<LocationInfoItem> {
    private final Gson gson;
    /**
     * This and the four fields below start null. Each one is filled by its matching accessor on
     * first use, and volatile lets an adapter stored by one thread be seen by the others.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<NotificationBadgeViewModel> notificationBadgeViewModel_adapter;

    public LocationInfoItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        // Reads the volatile field once so the check and the return agree. A race on the first
        // call can only repeat the lookup, and either result may be stored.
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StyledIcon> styledIcon_adapter() {
        // Same pattern as badge_adapter(). StyledIcon comes from a different package, but Gson
        // resolves it by class in the same way.
        TypeAdapter<StyledIcon> adapter = this.styledIcon_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StyledIcon.class);
            this.styledIcon_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeViewModel> badgeViewModel_adapter() {
        // BadgeViewModel is a different type from the Badge used for subtitle, so it gets its own
        // cached adapter.
        TypeAdapter<BadgeViewModel> adapter = this.badgeViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeViewModel.class);
            this.badgeViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        // Looked up only when an illustration is non-null on write or present on read.
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<NotificationBadgeViewModel> notificationBadgeViewModel_adapter() {
        // Same pattern as the other accessors. It serves only the notificationBadgeViewModel key.
        TypeAdapter<NotificationBadgeViewModel> adapter = this.notificationBadgeViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(NotificationBadgeViewModel.class);
            this.notificationBadgeViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationInfoItem value) throws IOException {
        // A null item becomes a bare JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null for a null title, so title needs no explicit
        // check.
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        // Object fields such as subtitle need this check because their adapter is invoked only for
        // a non-null value.
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            styledIcon_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("message");
        if (value.message() == null) {
            jsonWriter.nullValue();
        } else {
            badgeViewModel_adapter().write(jsonWriter, value.message());
        }
        jsonWriter.name("illustration");
        if (value.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.illustration());
        }
        jsonWriter.name("notificationBadgeViewModel");
        if (value.notificationBadgeViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            notificationBadgeViewModel_adapter().write(jsonWriter, value.notificationBadgeViewModel());
        }
        // Closes the object after exactly six keys. Every key is written even when its value is
        // null.
        jsonWriter.endObject();
    }

    @Override
    public LocationInfoItem read(JsonReader jsonReader) throws IOException {
        // Consumes a whole-item null so the enclosing reader moves on, and returns null without
        // creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LocationInfoItem.Builder builder = LocationInfoItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Done before the switch for every key. A JSON null is consumed and that key's setter
            // is not called, exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString accepts a string or a number, returning the number as text. An
                    // object or array here throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(badge_adapter().read(jsonReader));
                    break;
                case "icon":
                    builder.icon(styledIcon_adapter().read(jsonReader));
                    break;
                case "message":
                    // The key is message, but its value is read as a BadgeViewModel, which mirrors
                    // what write emits under the same key.
                    builder.message(badgeViewModel_adapter().read(jsonReader));
                    break;
                case "illustration":
                    builder.illustration(platformIllustration_adapter().read(jsonReader));
                    break;
                case "notificationBadgeViewModel":
                    builder.notificationBadgeViewModel(notificationBadgeViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the value of any unrecognised key so the next nextName call finds a
                    // name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds only after the closing brace is consumed. A key that appears twice calls its
        // setter twice.
        return builder.build();
    }
}
