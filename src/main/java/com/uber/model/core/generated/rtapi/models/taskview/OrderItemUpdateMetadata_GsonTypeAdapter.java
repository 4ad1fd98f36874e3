/*
 * Converts OrderItemUpdateMetadata to and from a JSON object with five keys, each holding a nested
 * model: rich text, badge, banner, snack bar and bottom sheet. Both write and read hand each
 * nested value to the Gson adapter for its type. That adapter is fetched from the shared Gson
 * instance the first time it is needed and then kept in a field. Writing reads the five accessors
 * in a fixed order, while reading walks the object's keys in whatever order they arrive, feeds a
 * builder and returns what it builds.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemUpdateMetadata_GsonTypeAdapter extends TypeAdapter<OrderItemUpdateMetadata> {
    /**
     * Nested adapters start null and are filled lazily by whichever of write or read first needs
     * them; volatile makes a stored adapter visible to other threads using this adapter.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter;
    private volatile TypeAdapter<TaskBottomSheetModel> taskBottomSheetModel_adapter;
    private volatile TypeAdapter<TaskNotificationBadgeViewModel> taskNotificationBadgeViewModel_adapter;
    private volatile TypeAdapter<TaskSnackBarView> taskSnackBarView_adapter;
    /**
     * Source of every nested adapter; lookups happen on first use rather than here, so
     * constructing this adapter resolves none of the nested types.
     */
    private final Gson gson;

    public OrderItemUpdateMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemUpdateMetadata orderItemUpdateMetadata) throws IOException {
        // A null model becomes a JSON null instead of an object.
        if (orderItemUpdateMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        // All five keys are always emitted, in this order, with an absent part written as an
        // explicit null, e.g. metadata with only a label yields updatesLabel with its value and
        // four keys mapped to null.
        jsonWriter.beginObject();
        jsonWriter.name("updatesLabel");
        if (orderItemUpdateMetadata.updatesLabel() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetch and cache the RichText adapter on first use; later calls from write or read
            // reuse the same field.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, orderItemUpdateMetadata.updatesLabel());
        }
        jsonWriter.name("notificationBadgeViewModel");
        if (orderItemUpdateMetadata.notificationBadgeViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskNotificationBadgeViewModel_adapter == null) {
                this.taskNotificationBadgeViewModel_adapter = this.gson.getAdapter(TaskNotificationBadgeViewModel.class);
            }
            this.taskNotificationBadgeViewModel_adapter.write(jsonWriter, orderItemUpdateMetadata.notificationBadgeViewModel());
        }
        jsonWriter.name("productDetailsBanner");
        if (orderItemUpdateMetadata.productDetailsBanner() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskBannerViewModel_adapter == null) {
                this.taskBannerViewModel_adapter = this.gson.getAdapter(TaskBannerViewModel.class);
            }
            this.taskBannerViewModel_adapter.write(jsonWriter, orderItemUpdateMetadata.productDetailsBanner());
        }
        jsonWriter.name("productDetailSnackBar");
        if (orderItemUpdateMetadata.productDetailSnackBar() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSnackBarView_adapter == null) {
                this.taskSnackBarView_adapter = this.gson.getAdapter(TaskSnackBarView.class);
            }
            this.taskSnackBarView_adapter.write(jsonWriter, orderItemUpdateMetadata.productDetailSnackBar());
        }
        jsonWriter.name("productDetailsBottomSheetViewModel");
        if (orderItemUpdateMetadata.productDetailsBottomSheetViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskBottomSheetModel_adapter == null) {
                this.taskBottomSheetModel_adapter = this.gson.getAdapter(TaskBottomSheetModel.class);
            }
            this.taskBottomSheetModel_adapter.write(jsonWriter, orderItemUpdateMetadata.productDetailsBottomSheetViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderItemUpdateMetadata read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check; on a null token it is simply discarded.
        OrderItemUpdateMetadata.Builder builder = OrderItemUpdateMetadata.builder();
        // A top-level JSON null consumes the token and yields null, not an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and ignored, leaving that builder part unset
            // exactly as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                byte c;
                // Maps the key to a small index that the second switch acts on; matching is exact
                // and case-sensitive, so "UpdatesLabel" gets -1.
                switch (nextName) {
                    case "productDetailsBanner":
                        c = 2;
                        break;
                    case "productDetailsBottomSheetViewModel":
                        c = 4;
                        break;
                    case "productDetailSnackBar":
                        c = 3;
                        break;
                    case "updatesLabel":
                        c = 0;
                        break;
                    case "notificationBadgeViewModel":
                        c = 1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.updatesLabel(this.richText_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.taskNotificationBadgeViewModel_adapter == null) {
                            this.taskNotificationBadgeViewModel_adapter = this.gson.getAdapter(TaskNotificationBadgeViewModel.class);
                        }
                        builder.notificationBadgeViewModel(this.taskNotificationBadgeViewModel_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.taskBannerViewModel_adapter == null) {
                            this.taskBannerViewModel_adapter = this.gson.getAdapter(TaskBannerViewModel.class);
                        }
                        builder.productDetailsBanner(this.taskBannerViewModel_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.taskSnackBarView_adapter == null) {
                            this.taskSnackBarView_adapter = this.gson.getAdapter(TaskSnackBarView.class);
                        }
                        builder.productDetailSnackBar(this.taskSnackBarView_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.taskBottomSheetModel_adapter == null) {
                            this.taskBottomSheetModel_adapter = this.gson.getAdapter(TaskBottomSheetModel.class);
                        }
                        builder.productDetailsBottomSheetViewModel(this.taskBottomSheetModel_adapter.read(jsonReader));
                        break;
                    // skipValue consumes the whole unrecognised value, including nested objects or
                    // arrays, so the loop stays aligned on the next key.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace once every key has been handled.
        jsonReader.endObject();
        return builder.build();
    }
}
