/*
 * Serializes SortAndFilterOption objects to JSON and back through Gson. The scalar fields uuid,
 * selected, value and tooltipText are written and read directly on the stream. badge, itemModel,
 * title, selectedTitle, image, selectedImage, selectedBackgroundColor and action go through nested
 * adapters fetched lazily from the shared Gson. title and selectedTitle share one RichText
 * adapter, and image and selectedImage share one RichIllustration adapter. action goes through the
 * SortAndFilterAction adapter, so each option can carry a nested action object.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import com.uber.model.core.generated.mobile.sdui.ComposedBackgroundColor;
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


/**
 * The single constructor parameter is the Gson instance from which every nested adapter is
 * resolved.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SortAndFilterOption_GsonTypeAdapter extends TypeAdapter<SortAndFilterOption> {
    /**
     * Cached adapters start null and are filled on first use by either write or read. Afterwards
     * both methods reuse the same instance.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<ComposedBackgroundColor> composedBackgroundColor_adapter;
    private final Gson gson;
    private volatile TypeAdapter<ItemModel> itemModel_adapter;
    private volatile TypeAdapter<RichIllustration> richIllustration_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<SortAndFilterAction> sortAndFilterAction_adapter;

    public SortAndFilterOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SortAndFilterOption sortAndFilterOption) throws IOException {
        // A null option becomes a JSON null rather than an empty object.
        if (sortAndFilterOption == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // Scalars go straight to JsonWriter.value. Its reference overloads write a JSON null for a
        // null argument, so these keys appear in the output even when unset.
        jsonWriter.value(sortAndFilterOption.uuid());
        jsonWriter.name("selected");
        jsonWriter.value(sortAndFilterOption.selected());
        jsonWriter.name("value");
        jsonWriter.value(sortAndFilterOption.value());
        jsonWriter.name("badge");
        // Object-valued members are checked for null first, because a missing member must become a
        // JSON null rather than reach the nested adapter.
        if (sortAndFilterOption.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badge_adapter == null) {
                this.badge_adapter = this.gson.getAdapter(Badge.class);
            }
            this.badge_adapter.write(jsonWriter, sortAndFilterOption.badge());
        }
        jsonWriter.name("tooltipText");
        jsonWriter.value(sortAndFilterOption.tooltipText());
        jsonWriter.name("itemModel");
        if (sortAndFilterOption.itemModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.itemModel_adapter == null) {
                this.itemModel_adapter = this.gson.getAdapter(ItemModel.class);
            }
            this.itemModel_adapter.write(jsonWriter, sortAndFilterOption.itemModel());
        }
        jsonWriter.name("title");
        if (sortAndFilterOption.title() == null) {
            jsonWriter.nullValue();
        } else {
            // title and selectedTitle both fill and use richText_adapter. Whichever is non-null
            // first triggers the single getAdapter call for RichText.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, sortAndFilterOption.title());
        }
        jsonWriter.name("selectedTitle");
        if (sortAndFilterOption.selectedTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, sortAndFilterOption.selectedTitle());
        }
        jsonWriter.name("image");
        if (sortAndFilterOption.image() == null) {
            jsonWriter.nullValue();
        } else {
            // image and selectedImage share richIllustration_adapter in the same way, so the check
            // is repeated at each use.
            if (this.richIllustration_adapter == null) {
                this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
            }
            this.richIllustration_adapter.write(jsonWriter, sortAndFilterOption.image());
        }
        jsonWriter.name("selectedImage");
        if (sortAndFilterOption.selectedImage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richIllustration_adapter == null) {
                this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
            }
            this.richIllustration_adapter.write(jsonWriter, sortAndFilterOption.selectedImage());
        }
        jsonWriter.name("selectedBackgroundColor");
        if (sortAndFilterOption.selectedBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.composedBackgroundColor_adapter == null) {
                this.composedBackgroundColor_adapter = this.gson.getAdapter(ComposedBackgroundColor.class);
            }
            this.composedBackgroundColor_adapter.write(jsonWriter, sortAndFilterOption.selectedBackgroundColor());
        }
        jsonWriter.name("action");
        if (sortAndFilterOption.action() == null) {
            jsonWriter.nullValue();
        } else {
            // The action adapter writes its own nested object under this key. Its four keys appear
            // inside the action value, not on the option itself.
            if (this.sortAndFilterAction_adapter == null) {
                this.sortAndFilterAction_adapter = this.gson.getAdapter(SortAndFilterAction.class);
            }
            this.sortAndFilterAction_adapter.write(jsonWriter, sortAndFilterOption.action());
        }
        // Every one of the twelve keys has been written by this point, whether or not its value
        // was null.
        jsonWriter.endObject();
    }

    @Override
    public SortAndFilterOption read(JsonReader jsonReader) throws IOException {
        SortAndFilterOption.Builder builder = SortAndFilterOption.builder();
        // The builder is discarded when the whole value is a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and ignored, so the matching builder field stays
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and no case below uses it. An unrecognized key,
                // e.g. "color", keeps 65535 and falls to default, where its value is skipped.
                char c = 65535;
                // This switch only picks an index, and the second switch does the reading. The
                // order of these cases has no effect on the result.
                switch (nextName) {
                    case "tooltipText":
                        c = 4;
                        break;
                    case "itemModel":
                        c = 5;
                        break;
                    case "selectedImage":
                        c = 8;
                        break;
                    case "selected":
                        c = 1;
                        break;
                    case "action":
                        c = 10;
                        break;
                    case "badge":
                        c = 3;
                        break;
                    case "image":
                        c = 7;
                        break;
                    case "title":
                        c = 6;
                        break;
                    case "value":
                        c = 2;
                        break;
                    case "selectedTitle":
                        c = 9;
                        break;
                    case "selectedBackgroundColor":
                        c = 11;
                        break;
                    case "uuid":
                        c = 0;
                        break;
                }
                switch (c) {
                    case 0:
                        // nextString also accepts a JSON number and returns its text, so a uuid
                        // written as 42 is read as "42".
                        builder.uuid(jsonReader.nextString());
                        break;
                    case 1:
                        // nextBoolean accepts only a JSON true or false. A quoted "true" is a
                        // string token and throws instead of being converted.
                        builder.selected(jsonReader.nextBoolean());
                        break;
                    case 2:
                        builder.value(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.badge_adapter == null) {
                            this.badge_adapter = this.gson.getAdapter(Badge.class);
                        }
                        // The nested adapter reads the whole badge value. This leaves the reader
                        // at the next key, just as skipValue would.
                        builder.badge(this.badge_adapter.read(jsonReader));
                        break;
                    case 4:
                        builder.tooltipText(jsonReader.nextString());
                        break;
                    case 5:
                        if (this.itemModel_adapter == null) {
                            this.itemModel_adapter = this.gson.getAdapter(ItemModel.class);
                        }
                        builder.itemModel(this.itemModel_adapter.read(jsonReader));
                        break;
                    case 6:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 7:
                        if (this.richIllustration_adapter == null) {
                            this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
                        }
                        builder.image(this.richIllustration_adapter.read(jsonReader));
                        break;
                    case 8:
                        // Shares the RichIllustration adapter with image, so whichever key arrives
                        // first performs the lookup.
                        if (this.richIllustration_adapter == null) {
                            this.richIllustration_adapter = this.gson.getAdapter(RichIllustration.class);
                        }
                        builder.selectedImage(this.richIllustration_adapter.read(jsonReader));
                        break;
                    case 9:
                        // Shares the RichText adapter with title in the same way.
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.selectedTitle(this.richText_adapter.read(jsonReader));
                        break;
                    case 10:
                        if (this.sortAndFilterAction_adapter == null) {
                            this.sortAndFilterAction_adapter = this.gson.getAdapter(SortAndFilterAction.class);
                        }
                        // Reads the nested action object through SortAndFilterAction's adapter.
                        builder.action(this.sortAndFilterAction_adapter.read(jsonReader));
                        break;
                    case 11:
                        if (this.composedBackgroundColor_adapter == null) {
                            this.composedBackgroundColor_adapter = this.gson.getAdapter(ComposedBackgroundColor.class);
                        }
                        builder.selectedBackgroundColor(this.composedBackgroundColor_adapter.read(jsonReader));
                        break;
                    default:
                        // Unrecognized keys are dropped, so JSON with extra members still parses
                        // into an option.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Throws unless every member value above was fully consumed. Only then is the built option
        // returned.
        jsonReader.endObject();
        return builder.build();
    }
}
