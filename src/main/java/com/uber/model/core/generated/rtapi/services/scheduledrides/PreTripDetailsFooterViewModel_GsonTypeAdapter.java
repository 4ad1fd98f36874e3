/*
 * Converts PreTripDetailsFooterViewModel objects to and from JSON objects with three optional
 * keys: "messageCardModel", "bannerModel" and "action". Each value is handed to the Gson adapter
 * for its own type. Those adapters are looked up on first use and kept in fields that write and
 * read share. Writing always emits all three keys in a fixed order. Reading accepts keys in any
 * order, collects values in a builder and builds the model once the object closes.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PreTripDetailsFooterViewModel_GsonTypeAdapter extends TypeAdapter<PreTripDetailsFooterViewModel> {
    /**
     * The adapter caches start as null and are filled from the shared Gson the first time a field
     * of that type is written or read. They are volatile so an adapter stored by one thread is
     * seen by others. Two threads racing on an empty field just both perform the lookup.
     */
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
    private volatile TypeAdapter<MessageCardViewModel> messageCardViewModel_adapter;
    private volatile TypeAdapter<PreTripDetailsFooterActionData> preTripDetailsFooterActionData_adapter;
    private final Gson gson;

    public PreTripDetailsFooterViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreTripDetailsFooterViewModel preTripDetailsFooterViewModel) throws IOException {
        // A null model becomes a bare JSON null rather than an empty object, and read maps a JSON
        // null back to null.
        if (preTripDetailsFooterViewModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageCardModel");
        // A missing field is still written under its name as an explicit null, so the key list
        // stays fixed. Whether the pair survives depends on the writer's serializeNulls setting.
        if (preTripDetailsFooterViewModel.messageCardModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.messageCardViewModel_adapter == null) {
                this.messageCardViewModel_adapter = this.gson.getAdapter(MessageCardViewModel.class);
            }
            this.messageCardViewModel_adapter.write(jsonWriter, preTripDetailsFooterViewModel.messageCardModel());
        }
        jsonWriter.name("bannerModel");
        if (preTripDetailsFooterViewModel.bannerModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bannerViewModel_adapter == null) {
                this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
            }
            this.bannerViewModel_adapter.write(jsonWriter, preTripDetailsFooterViewModel.bannerModel());
        }
        jsonWriter.name("action");
        if (preTripDetailsFooterViewModel.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.preTripDetailsFooterActionData_adapter == null) {
                this.preTripDetailsFooterActionData_adapter = this.gson.getAdapter(PreTripDetailsFooterActionData.class);
            }
            this.preTripDetailsFooterActionData_adapter.write(jsonWriter, preTripDetailsFooterViewModel.action());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreTripDetailsFooterViewModel read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so on a JSON null it is simply discarded.
        PreTripDetailsFooterViewModel.Builder builder = PreTripDetailsFooterViewModel.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the builder setter is not called, so the field keeps
            // whatever default the builder has.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Each name is first matched by its hashCode against a constant and then confirmed
                // with equals, so a hash collision alone never selects a field. For example,
                // "bannerModel" ends with fieldIndex 1. That skips the index-0 branch, fails the
                // "not 1" test and lands in the bannerModel branch. A repeated key calls the same
                // setter again with the later value.
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -1923602595) {
                    if (hashCode != -1422950858) {
                        if (hashCode == -1253166670 && nextName.equals("messageCardModel")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("action")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("bannerModel")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    if (this.messageCardViewModel_adapter == null) {
                        this.messageCardViewModel_adapter = this.gson.getAdapter(MessageCardViewModel.class);
                    }
                    builder.messageCardModel(this.messageCardViewModel_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // Any unrecognised name has its whole value skipped, nested objects
                        // included, so newer keys do not break parsing.
                        jsonReader.skipValue();
                    } else {
                        if (this.preTripDetailsFooterActionData_adapter == null) {
                            this.preTripDetailsFooterActionData_adapter = this.gson.getAdapter(PreTripDetailsFooterActionData.class);
                        }
                        builder.action(this.preTripDetailsFooterActionData_adapter.read(jsonReader));
                    }
                } else {
                    if (this.bannerViewModel_adapter == null) {
                        this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
                    }
                    builder.bannerModel(this.bannerViewModel_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
