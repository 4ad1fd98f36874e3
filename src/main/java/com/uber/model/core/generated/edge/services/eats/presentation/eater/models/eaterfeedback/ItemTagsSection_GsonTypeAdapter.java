/*
 * Turns an ItemTagsSection into a JSON object with six members and builds one back from such an
 * object. The members are a title section, a list of tag sections, an item id, a Badge used as the
 * comment description, a list of rating actions and an illustration. Every member goes through an
 * adapter that a private helper looks up on the stored Gson instance at first use and caches in a
 * volatile field. The two list members are looked up by parameterized type, so Gson resolves an
 * adapter for ImmutableList of that element type. write emits all six names in a fixed order, and
 * read matches them in any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import java.io.IOException;

/**
 * Reads and writes ItemTagsSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ItemTagsSection_GsonTypeAdapter extends TypeAdapter<ItemTagsSection> {
    private final Gson gson;
    private volatile TypeAdapter<ItemTitleSection> itemTitleSection_adapter;
    /**
     * Keyed by the full generic type rather than the raw ImmutableList class, so the TagSection
     * element type is part of what Gson resolves.
     */
    private volatile TypeAdapter<ImmutableList<TagSection>> immutableList__tagSection_adapter;
    private volatile TypeAdapter<ItemUuid> itemUuid_adapter;
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<ImmutableList<RatingAction>> immutableList__ratingAction_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public ItemTagsSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemTitleSection> itemTitleSection_adapter() {
        // Copies the volatile field into a local so the check and the return agree. A race can
        // make two threads call getAdapter, but both end up with an adapter for ItemTitleSection.
        TypeAdapter<ItemTitleSection> adapter = this.itemTitleSection_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemTitleSection.class);
            this.itemTitleSection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TagSection>> immutableList__tagSection_adapter() {
        TypeAdapter<ImmutableList<TagSection>> adapter = this.immutableList__tagSection_adapter;
        if (adapter == null) {
            // getParameterized yields a TypeToken with an unknown type argument, so the adapter
            // has to be cast to the ImmutableList type. That cast is unchecked, which is what this
            // method's SuppressWarnings covers.
            adapter = (TypeAdapter<ImmutableList<TagSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TagSection.class));
            this.immutableList__tagSection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ItemUuid> itemUuid_adapter() {
        TypeAdapter<ItemUuid> adapter = this.itemUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ItemUuid.class);
            this.itemUuid_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RatingAction>> immutableList__ratingAction_adapter() {
        TypeAdapter<ImmutableList<RatingAction>> adapter = this.immutableList__ratingAction_adapter;
        if (adapter == null) {
            // Same parameterized lookup and unchecked cast as the tag list, with RatingAction as
            // the element type.
            adapter = (TypeAdapter<ImmutableList<RatingAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RatingAction.class));
            this.immutableList__ratingAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemTagsSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("titleSection");
        if (value.titleSection() == null) {
            jsonWriter.nullValue();
        } else {
            itemTitleSection_adapter().write(jsonWriter, value.titleSection());
        }
        jsonWriter.name("tagsSection");
        // A null list writes JSON null here, while an empty list is passed to the list adapter, so
        // the two cases take different paths.
        if (value.tagsSection() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__tagSection_adapter().write(jsonWriter, value.tagsSection());
        }
        jsonWriter.name("itemUuid");
        if (value.itemUuid() == null) {
            jsonWriter.nullValue();
        } else {
            itemUuid_adapter().write(jsonWriter, value.itemUuid());
        }
        jsonWriter.name("commentDescription");
        if (value.commentDescription() == null) {
            jsonWriter.nullValue();
        } else {
            // commentDescription holds a Badge, so it shares badge_adapter; only the JSON key
            // differs.
            badge_adapter().write(jsonWriter, value.commentDescription());
        }
        jsonWriter.name("ratingActions");
        if (value.ratingActions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__ratingAction_adapter().write(jsonWriter, value.ratingActions());
        }
        jsonWriter.name("illustration");
        if (value.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.illustration());
        }
        jsonWriter.endObject();
    }

    @Override
    public ItemTagsSection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ItemTagsSection.Builder builder = ItemTagsSection.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null under any name is consumed and skipped before the switch, so none of the six
            // adapters reads a null token from this loop.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "titleSection":
                    builder.titleSection(itemTitleSection_adapter().read(jsonReader));
                    break;
                case "tagsSection":
                    // The list adapter consumes the whole JSON array, every element included,
                    // before the loop looks for the next name.
                    builder.tagsSection(immutableList__tagSection_adapter().read(jsonReader));
                    break;
                case "itemUuid":
                    builder.itemUuid(itemUuid_adapter().read(jsonReader));
                    break;
                case "commentDescription":
                    builder.commentDescription(badge_adapter().read(jsonReader));
                    break;
                case "ratingActions":
                    builder.ratingActions(immutableList__ratingAction_adapter().read(jsonReader));
                    break;
                case "illustration":
                    builder.illustration(platformIllustration_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown name's value is consumed with skipValue whatever its shape, so
                    // the reader stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build sees only the members set above; for input {} no setter is called on the builder.
        return builder.build();
    }
}
