/*
 * Converts OptInDisplayInfo to and from JSON by handing each field to the Gson adapter for its
 * declared type. Six adapters are fetched lazily and cached in volatile fields, and write and read
 * both reach them only through the private accessors. write emits twelve keys in a fixed order,
 * while read accepts keys in any order and passes each one to the builder setter of the same name.
 * Badge backs four fields and RichText backs four, and each of those two types shares one cached
 * adapter.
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
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;
import java.io.IOException;

/**
 * Reads and writes OptInDisplayInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OptInDisplayInfo_GsonTypeAdapter extends TypeAdapter<OptInDisplayInfo> {
    private final Gson gson;
    /**
     * volatile makes an adapter stored by one thread visible to the others. The check-then-store
     * is not locked, so two threads on a first call may both fetch from Gson, and either stored
     * result is then used.
     */
    private volatile TypeAdapter<OptInDetails> optInDetails_adapter;
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<Illustration> illustration_adapter;
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<TagViewModel> tagViewModel_adapter;

    public OptInDisplayInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OptInDetails> optInDetails_adapter() {
        // The field is read once into a local, so the null check and the return act on the same
        // value even if another thread stores one in between.
        TypeAdapter<OptInDetails> adapter = this.optInDetails_adapter;
        if (adapter == null) {
            // The adapter is fetched on first use rather than in the constructor, so an adapter
            // for a type that never occurs in the data is never looked up.
            adapter = this.gson.getAdapter(OptInDetails.class);
            this.optInDetails_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Same lazy pattern. The one cached Badge adapter serves annotation, title, subTitle and
     * description.
     */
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
    private TypeAdapter<Illustration> illustration_adapter() {
        TypeAdapter<Illustration> adapter = this.illustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Illustration.class);
            this.illustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BadgeViewModel> badgeViewModel_adapter() {
        TypeAdapter<BadgeViewModel> adapter = this.badgeViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BadgeViewModel.class);
            this.badgeViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            // This one RichText adapter is reused for all four rich label fields.
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TagViewModel> tagViewModel_adapter() {
        TypeAdapter<TagViewModel> adapter = this.tagViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TagViewModel.class);
            this.tagViewModel_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Each key name is written before its null check. Whether a name followed by nullValue reaches
     * the output depends on the writer's null-serialization setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, OptInDisplayInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("optInDetails");
        // Nested adapters receive only non-null values, because the null case is written here
        // without calling them.
        if (value.optInDetails() == null) {
            jsonWriter.nullValue();
        } else {
            optInDetails_adapter().write(jsonWriter, value.optInDetails());
        }
        jsonWriter.name("annotation");
        if (value.annotation() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.annotation());
        }
        jsonWriter.name("leadingIllustration");
        if (value.leadingIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            illustration_adapter().write(jsonWriter, value.leadingIllustration());
        }
        jsonWriter.name("titleBadge");
        if (value.titleBadge() == null) {
            jsonWriter.nullValue();
        } else {
            badgeViewModel_adapter().write(jsonWriter, value.titleBadge());
        }
        jsonWriter.name("richPrimaryLabel");
        if (value.richPrimaryLabel() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.richPrimaryLabel());
        }
        jsonWriter.name("richSecondaryLabel");
        if (value.richSecondaryLabel() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.richSecondaryLabel());
        }
        jsonWriter.name("richTertiaryLabel");
        if (value.richTertiaryLabel() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.richTertiaryLabel());
        }
        jsonWriter.name("richQuaternaryLabel");
        if (value.richQuaternaryLabel() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.richQuaternaryLabel());
        }
        jsonWriter.name("tagViewModel");
        if (value.tagViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            tagViewModel_adapter().write(jsonWriter, value.tagViewModel());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subTitle");
        if (value.subTitle() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.subTitle());
        }
        jsonWriter.name("description");
        if (value.description() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.description());
        }
        jsonWriter.endObject();
    }

    @Override
    public OptInDisplayInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder starts empty, so any key absent from the JSON stays unset in the built
        // value.
        OptInDisplayInfo.Builder builder = OptInDisplayInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null leaves that builder field unset instead of passing null to a nested
            // adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // If a key appears twice, the later value replaces the earlier one, because the
            // matching setter runs again. For example,
            // {"title":{...},"foo":[1,2],"annotation":null} sets title through the Badge adapter,
            // skips foo and leaves annotation unset.
            switch (name) {
                case "optInDetails":
                    builder.optInDetails(optInDetails_adapter().read(jsonReader));
                    break;
                case "annotation":
                    builder.annotation(badge_adapter().read(jsonReader));
                    break;
                case "leadingIllustration":
                    builder.leadingIllustration(illustration_adapter().read(jsonReader));
                    break;
                case "titleBadge":
                    builder.titleBadge(badgeViewModel_adapter().read(jsonReader));
                    break;
                case "richPrimaryLabel":
                    builder.richPrimaryLabel(richText_adapter().read(jsonReader));
                    break;
                case "richSecondaryLabel":
                    builder.richSecondaryLabel(richText_adapter().read(jsonReader));
                    break;
                case "richTertiaryLabel":
                    builder.richTertiaryLabel(richText_adapter().read(jsonReader));
                    break;
                case "richQuaternaryLabel":
                    builder.richQuaternaryLabel(richText_adapter().read(jsonReader));
                    break;
                case "tagViewModel":
                    builder.tagViewModel(tagViewModel_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(badge_adapter().read(jsonReader));
                    break;
                case "subTitle":
                    builder.subTitle(badge_adapter().read(jsonReader));
                    break;
                case "description":
                    builder.description(badge_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested array or object, so an unknown key never
                    // leaves the reader out of step for the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
