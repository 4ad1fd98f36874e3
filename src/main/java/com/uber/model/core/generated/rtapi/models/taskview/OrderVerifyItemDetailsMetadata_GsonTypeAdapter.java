/*
 * Converts OrderVerifyItemDetailsMetadata, eleven optional entries covering an item's badges,
 * tags, info rows, sections, banner and rich-text details, to and from a JSON object. Eight
 * private getters each fetch one nested adapter from Gson on first call and cache it in a volatile
 * field. Entries of the same type share one getter: needsAttentionBadge and quantityBadge use one
 * badge adapter, and brandName, packSize and approximateWeightPerUnit use one RichText adapter.
 * write emits all eleven names in a fixed order, and read accepts them in any order into a builder
 * and skips the rest.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes OrderVerifyItemDetailsMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyItemDetailsMetadata_GsonTypeAdapter extends TypeAdapter<OrderVerifyItemDetailsMetadata> {
    /**
     * Used only by the getters to look adapters up.
     */
    private final Gson gson;
    /**
     * Shared by needsAttentionBadge and quantityBadge, so whichever of the two is converted first
     * fills it for both.
     */
    private volatile TypeAdapter<TaskBadgeViewModel> taskBadgeViewModel_adapter;
    /**
     * A list adapter distinct from the single-badge one above. headerTags is an array of badges,
     * while the other badge entries are single objects.
     */
    private volatile TypeAdapter<ImmutableList<TaskBadgeViewModel>> immutableList__taskBadgeViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<TaskListContentViewModel>> immutableList__taskListContentViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<OrderVerifyItemDetailsMetadataSection>> immutableList__orderVerifyItemDetailsMetadataSection_adapter;
    private volatile TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter;
    /**
     * Shared by three entries: brandName, packSize and approximateWeightPerUnit.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<TaskTagViewModel> taskTagViewModel_adapter;
    /**
     * OrderItemUpdatesType goes through whatever adapter Gson supplies for it; this class does not
     * map its names itself.
     */
    private volatile TypeAdapter<OrderItemUpdatesType> orderItemUpdatesType_adapter;

    public OrderVerifyItemDetailsMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBadgeViewModel> taskBadgeViewModel_adapter() {
        // One volatile read into a local keeps the common path cheap and returns exactly the
        // adapter just tested.
        TypeAdapter<TaskBadgeViewModel> adapter = this.taskBadgeViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBadgeViewModel.class);
            this.taskBadgeViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TaskBadgeViewModel>> immutableList__taskBadgeViewModel_adapter() {
        TypeAdapter<ImmutableList<TaskBadgeViewModel>> adapter = this.immutableList__taskBadgeViewModel_adapter;
        if (adapter == null) {
            // getParameterized returns a TypeToken with an unknown type argument, so the adapter
            // must be cast back to the list type it was requested for.
            adapter = (TypeAdapter<ImmutableList<TaskBadgeViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TaskBadgeViewModel.class));
            this.immutableList__taskBadgeViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TaskListContentViewModel>> immutableList__taskListContentViewModel_adapter() {
        TypeAdapter<ImmutableList<TaskListContentViewModel>> adapter = this.immutableList__taskListContentViewModel_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<TaskListContentViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TaskListContentViewModel.class));
            this.immutableList__taskListContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<OrderVerifyItemDetailsMetadataSection>> immutableList__orderVerifyItemDetailsMetadataSection_adapter() {
        TypeAdapter<ImmutableList<OrderVerifyItemDetailsMetadataSection>> adapter = this.immutableList__orderVerifyItemDetailsMetadataSection_adapter;
        if (adapter == null) {
            // Same unchecked cast as the other list getters. Each list element type gets its own
            // cached list adapter.
            adapter = (TypeAdapter<ImmutableList<OrderVerifyItemDetailsMetadataSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderVerifyItemDetailsMetadataSection.class));
            this.immutableList__orderVerifyItemDetailsMetadataSection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter() {
        TypeAdapter<TaskBannerViewModel> adapter = this.taskBannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskBannerViewModel.class);
            this.taskBannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskTagViewModel> taskTagViewModel_adapter() {
        TypeAdapter<TaskTagViewModel> adapter = this.taskTagViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskTagViewModel.class);
            this.taskTagViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderItemUpdatesType> orderItemUpdatesType_adapter() {
        TypeAdapter<OrderItemUpdatesType> adapter = this.orderItemUpdatesType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderItemUpdatesType.class);
            this.orderItemUpdatesType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyItemDetailsMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names go out in this order. JsonWriter requires one value per name, so each null branch
        // writes nullValue instead of dropping the name, and the writer's serializeNulls setting
        // decides whether such pairs appear.
        jsonWriter.name("needsAttentionBadge");
        if (value.needsAttentionBadge() == null) {
            jsonWriter.nullValue();
        } else {
            taskBadgeViewModel_adapter().write(jsonWriter, value.needsAttentionBadge());
        }
        jsonWriter.name("headerTags");
        if (value.headerTags() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__taskBadgeViewModel_adapter().write(jsonWriter, value.headerTags());
        }
        jsonWriter.name("itemInfo");
        if (value.itemInfo() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__taskListContentViewModel_adapter().write(jsonWriter, value.itemInfo());
        }
        jsonWriter.name("sections");
        if (value.sections() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty sections list is non-null and goes through the list adapter, whereas a null
            // list writes JSON null, so the two stay distinct on output.
            immutableList__orderVerifyItemDetailsMetadataSection_adapter().write(jsonWriter, value.sections());
        }
        jsonWriter.name("needsAttentionBanner");
        if (value.needsAttentionBanner() == null) {
            jsonWriter.nullValue();
        } else {
            taskBannerViewModel_adapter().write(jsonWriter, value.needsAttentionBanner());
        }
        jsonWriter.name("brandName");
        if (value.brandName() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.brandName());
        }
        jsonWriter.name("quantityBadge");
        if (value.quantityBadge() == null) {
            jsonWriter.nullValue();
        } else {
            // Same cached adapter as needsAttentionBadge, fetched at most once for both entries.
            taskBadgeViewModel_adapter().write(jsonWriter, value.quantityBadge());
        }
        jsonWriter.name("locationTag");
        if (value.locationTag() == null) {
            jsonWriter.nullValue();
        } else {
            taskTagViewModel_adapter().write(jsonWriter, value.locationTag());
        }
        jsonWriter.name("updateType");
        if (value.updateType() == null) {
            jsonWriter.nullValue();
        } else {
            orderItemUpdatesType_adapter().write(jsonWriter, value.updateType());
        }
        jsonWriter.name("packSize");
        if (value.packSize() == null) {
            jsonWriter.nullValue();
        } else {
            // packSize and approximateWeightPerUnit reuse the RichText adapter fetched for
            // brandName, so at most one lookup serves all three.
            richText_adapter().write(jsonWriter, value.packSize());
        }
        jsonWriter.name("approximateWeightPerUnit");
        if (value.approximateWeightPerUnit() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.approximateWeightPerUnit());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderVerifyItemDetailsMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder exists before beginObject, so it is ready for the first entry; the two steps
        // do not depend on each other.
        OrderVerifyItemDetailsMetadata.Builder builder = OrderVerifyItemDetailsMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed here once for all eleven fields, so no case below ever hands a
            // null token to an adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "needsAttentionBadge":
                    // If needsAttentionBadge and quantityBadge both arrive, each sets its own
                    // builder field, even though one adapter reads both.
                    builder.needsAttentionBadge(taskBadgeViewModel_adapter().read(jsonReader));
                    break;
                case "headerTags":
                    builder.headerTags(immutableList__taskBadgeViewModel_adapter().read(jsonReader));
                    break;
                case "itemInfo":
                    builder.itemInfo(immutableList__taskListContentViewModel_adapter().read(jsonReader));
                    break;
                case "sections":
                    builder.sections(immutableList__orderVerifyItemDetailsMetadataSection_adapter().read(jsonReader));
                    break;
                case "needsAttentionBanner":
                    builder.needsAttentionBanner(taskBannerViewModel_adapter().read(jsonReader));
                    break;
                case "brandName":
                    builder.brandName(richText_adapter().read(jsonReader));
                    break;
                case "quantityBadge":
                    builder.quantityBadge(taskBadgeViewModel_adapter().read(jsonReader));
                    break;
                case "locationTag":
                    builder.locationTag(taskTagViewModel_adapter().read(jsonReader));
                    break;
                case "updateType":
                    builder.updateType(orderItemUpdatesType_adapter().read(jsonReader));
                    break;
                case "packSize":
                    builder.packSize(richText_adapter().read(jsonReader));
                    break;
                case "approximateWeightPerUnit":
                    builder.approximateWeightPerUnit(richText_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds from whatever entries were present. An object holding only unknown names yields a
        // model with every field left at the builder's defaults.
        return builder.build();
    }
}
