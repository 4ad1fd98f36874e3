/*
 * Converts OrderVerifyUpdatesViewModel to and from JSON for Gson across four properties: a
 * TaskBottomSheetModel, a TaskBannerViewModel, a TaskSnackBarView and a map from
 * OrderItemUpdatesType to OrderItemUpdateMetadata. write emits all four names in a fixed order,
 * with an explicit null for any absent value. read turns each incoming name into an index from 0
 * to 3 that follows the write order, then dispatches on that index to the matching cached adapter
 * and builder setter. Nested adapters come from the shared Gson instance on first use and are
 * cached in volatile fields.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class OrderVerifyUpdatesViewModel_GsonTypeAdapter
        extends TypeAdapter<OrderVerifyUpdatesViewModel> {
    /**
     * Four lazily filled adapter caches; only the map needs a parameterized TypeToken, while the
     * three model types are looked up by class.
     */
    private volatile TypeAdapter<ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>> immutableMap__orderItemUpdatesType_orderItemUpdateMetadata_adapter;
    private volatile TypeAdapter<TaskBannerViewModel> taskBannerViewModel_adapter;
    private volatile TypeAdapter<TaskBottomSheetModel> taskBottomSheetModel_adapter;
    private volatile TypeAdapter<TaskSnackBarView> taskSnackBarView_adapter;
    private final Gson gson;

    public OrderVerifyUpdatesViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderVerifyUpdatesViewModel object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The names are written in the order bottomSheetViewModel, shoppingListBanner,
        // updateMetadata, shoppingListSnackBar, each followed by its value or null.
        jsonWriter.name("bottomSheetViewModel");
        if (object.bottomSheetViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TaskBottomSheetModel> typeAdapter = this.taskBottomSheetModel_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(TaskBottomSheetModel.class);
                this.taskBottomSheetModel_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, object.bottomSheetViewModel());
        }
        jsonWriter.name("shoppingListBanner");
        if (object.shoppingListBanner() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TaskBannerViewModel> typeAdapter2 = this.taskBannerViewModel_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(TaskBannerViewModel.class);
                this.taskBannerViewModel_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, object.shoppingListBanner());
        }
        jsonWriter.name("updateMetadata");
        if (object.updateMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>> typeAdapter3 = this.immutableMap__orderItemUpdatesType_orderItemUpdateMetadata_adapter;
            if (typeAdapter3 == null) {
                // getParameterized returns a wildcard token, so this unchecked cast only holds
                // while the classes passed match the field's map type.
                typeAdapter3 = (TypeAdapter<ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderItemUpdatesType.class, OrderItemUpdateMetadata.class));
                this.immutableMap__orderItemUpdatesType_orderItemUpdateMetadata_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, object.updateMetadata());
        }
        jsonWriter.name("shoppingListSnackBar");
        if (object.shoppingListSnackBar() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TaskSnackBarView> typeAdapter4 = this.taskSnackBarView_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(TaskSnackBarView.class);
                this.taskSnackBarView_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, object.shoppingListSnackBar());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise reads an object whose names may arrive in any order.
     */
    @Override
    public OrderVerifyUpdatesViewModel read(JsonReader jsonReader) throws IOException {
        OrderVerifyUpdatesViewModel.Builder builder = OrderVerifyUpdatesViewModel.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without touching the builder, so that property keeps its
            // builder default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 marks an unknown name; the switch sets 0 to 3 for the four known names, in
                // the same order write uses, so a renamed JSON key must change both here and in
                // write.
                int fieldIndex = -1;
                switch (nextName) {
                    case "shoppingListSnackBar":
                        fieldIndex = 3;
                        break;
                    case "updateMetadata":
                        fieldIndex = 2;
                        break;
                    case "bottomSheetViewModel":
                        fieldIndex = 0;
                        break;
                    case "shoppingListBanner":
                        fieldIndex = 1;
                        break;
                    default:
                        break;
                }
                // The branches find the index by elimination. For "updateMetadata" the index is 2,
                // which passes the != 1 test, fails the != 2 test and reaches the map branch.
                // Index 1 falls to the outer else that reads the banner.
                if (fieldIndex == 0) {
                    TypeAdapter<TaskBottomSheetModel> typeAdapter = this.taskBottomSheetModel_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(TaskBottomSheetModel.class);
                        this.taskBottomSheetModel_adapter = typeAdapter;
                    }
                    builder.bottomSheetViewModel(typeAdapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            // Reached only for index -1, so an unknown name's whole value is
                            // skipped and the loop moves on.
                            jsonReader.skipValue();
                        } else {
                            TypeAdapter<TaskSnackBarView> typeAdapter2 = this.taskSnackBarView_adapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(TaskSnackBarView.class);
                                this.taskSnackBarView_adapter = typeAdapter2;
                            }
                            builder.shoppingListSnackBar(typeAdapter2.read(jsonReader));
                        }
                    } else {
                        TypeAdapter<ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>> typeAdapter3 = this.immutableMap__orderItemUpdatesType_orderItemUpdateMetadata_adapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = (TypeAdapter<ImmutableMap<OrderItemUpdatesType, OrderItemUpdateMetadata>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderItemUpdatesType.class, OrderItemUpdateMetadata.class));
                            this.immutableMap__orderItemUpdatesType_orderItemUpdateMetadata_adapter = typeAdapter3;
                        }
                        builder.updateMetadata(typeAdapter3.read(jsonReader));
                    }
                } else {
                    TypeAdapter<TaskBannerViewModel> typeAdapter4 = this.taskBannerViewModel_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(TaskBannerViewModel.class);
                        this.taskBannerViewModel_adapter = typeAdapter4;
                    }
                    builder.shoppingListBanner(typeAdapter4.read(jsonReader));
                }
            }
        }
        // A name that appeared twice has by now called its setter once per occurrence, so the last
        // value in the input is the one passed last.
        jsonReader.endObject();
        return builder.build();
    }
}
