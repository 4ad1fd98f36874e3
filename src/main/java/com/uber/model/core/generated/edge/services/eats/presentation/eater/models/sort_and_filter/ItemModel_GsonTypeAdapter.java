/*
 * Converts ItemModel values to and from JSON objects with buttonItem, listItem and type. Each
 * field is delegated to the Gson adapter for its own type, fetched from the shared Gson instance
 * on first use and cached; type goes through whichever adapter Gson supplies for
 * ItemModelUnionType. write always emits all three keys in a fixed order with null for absent
 * fields. read accepts keys in any order, skips nulls and unknown names, and builds the model from
 * its builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ItemModel_GsonTypeAdapter extends TypeAdapter<ItemModel> {
    /**
     * Each cached adapter is shared by write and read and stays null until one of them first needs
     * it; volatile publishes the stored reference across threads.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<ItemModelUnionType> itemModelUnionType_adapter;
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private final Gson gson;

    public ItemModel_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemModel itemModel) throws IOException {
        // A null model becomes JSON null, which read turns back into null.
        if (itemModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All three keys are always emitted, so a model with only a listItem still carries
        // buttonItem and type as null.
        jsonWriter.name("buttonItem");
        if (itemModel.buttonItem() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, itemModel.buttonItem());
        }
        jsonWriter.name("listItem");
        if (itemModel.listItem() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentViewModel_adapter == null) {
                this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
            }
            this.listContentViewModel_adapter.write(jsonWriter, itemModel.listItem());
        }
        jsonWriter.name("type");
        if (itemModel.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.itemModelUnionType_adapter == null) {
                this.itemModelUnionType_adapter = this.gson.getAdapter(ItemModelUnionType.class);
            }
            this.itemModelUnionType_adapter.write(jsonWriter, itemModel.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ItemModel read(JsonReader jsonReader) throws IOException {
        ItemModel.Builder builder = ItemModel.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, leaving the builder's default in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The nested hash checks choose a candidate name and equals confirms it:
                // "buttonItem" gives 0, "listItem" 1, "type" 2, and any other name stays at -1 and
                // is skipped.
                int i = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode != 358231397) {
                        if (hashCode == 1345331409 && nextName.equals("listItem")) {
                            i = 1;
                        }
                    } else if (nextName.equals("buttonItem")) {
                        i = 0;
                    }
                } else if (nextName.equals("type")) {
                    i = 2;
                }
                if (i == 0) {
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.buttonItem(this.buttonViewModel_adapter.read(jsonReader));
                } else if (i == 1) {
                    if (this.listContentViewModel_adapter == null) {
                        this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
                    }
                    builder.listItem(this.listContentViewModel_adapter.read(jsonReader));
                } else if (i != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.itemModelUnionType_adapter == null) {
                        this.itemModelUnionType_adapter = this.gson.getAdapter(ItemModelUnionType.class);
                    }
                    ItemModelUnionType read = this.itemModelUnionType_adapter.read(jsonReader);
                    // A null result from the type adapter is not passed on, so the builder keeps
                    // whatever type it already holds.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
