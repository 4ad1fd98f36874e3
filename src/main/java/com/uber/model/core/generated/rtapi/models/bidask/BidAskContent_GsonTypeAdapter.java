/*
 * Gson adapter for BidAskContent, created with the Gson instance it belongs to. Each nested
 * adapter is looked up on first use and then kept in a volatile field. write emits all six keys in
 * a fixed order, while read fills a BidAskContent builder key by key and builds it at the end. The
 * two icon fields share one PlatformIllustration adapter.
 */
package com.uber.model.core.generated.rtapi.models.bidask;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes BidAskContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BidAskContent_GsonTypeAdapter extends TypeAdapter<BidAskContent> {
    /**
     * Source of every nested adapter, so nested types get the adapters and settings of this same
     * Gson instance.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is set by its accessor on first use; volatile makes a
     * stored adapter visible to other threads without locking.
     */
    private volatile TypeAdapter<BidAskFareAlternative> bidAskFareAlternative_adapter;
    private volatile TypeAdapter<PopupInformationModel> popupInformationModel_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<BidAskFareAlternative>> immutableList__bidAskFareAlternative_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public BidAskContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BidAskFareAlternative> bidAskFareAlternative_adapter() {
        // Reads the field once into a local so the null check and the return see the same value.
        // If two threads race, both may call getAdapter and the later store wins. Either result
        // comes from the same Gson, so the race costs only an extra lookup.
        TypeAdapter<BidAskFareAlternative> adapter = this.bidAskFareAlternative_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BidAskFareAlternative.class);
            this.bidAskFareAlternative_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PopupInformationModel> popupInformationModel_adapter() {
        TypeAdapter<PopupInformationModel> adapter = this.popupInformationModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PopupInformationModel.class);
            this.popupInformationModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<BidAskFareAlternative>> immutableList__bidAskFareAlternative_adapter() {
        TypeAdapter<ImmutableList<BidAskFareAlternative>> adapter = this.immutableList__bidAskFareAlternative_adapter;
        if (adapter == null) {
            // getParameterized yields TypeToken<?>, so getAdapter returns TypeAdapter<?> and needs
            // this unchecked cast. It resolves whatever adapter the Gson instance has for
            // ImmutableList of BidAskFareAlternative.
            adapter = (TypeAdapter<ImmutableList<BidAskFareAlternative>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BidAskFareAlternative.class));
            this.immutableList__bidAskFareAlternative_adapter = adapter;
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
    public void write(JsonWriter jsonWriter, BidAskContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written even when its value is null. For example, content with only
        // defaultFare set gives an object with six keys, five of them null.
        jsonWriter.beginObject();
        jsonWriter.name("defaultFare");
        if (value.defaultFare() == null) {
            jsonWriter.nullValue();
        } else {
            bidAskFareAlternative_adapter().write(jsonWriter, value.defaultFare());
        }
        jsonWriter.name("popupInformationModel");
        if (value.popupInformationModel() == null) {
            jsonWriter.nullValue();
        } else {
            popupInformationModel_adapter().write(jsonWriter, value.popupInformationModel());
        }
        jsonWriter.name("resetFare");
        if (value.resetFare() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.resetFare());
        }
        jsonWriter.name("fareAlternatives");
        if (value.fareAlternatives() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__bidAskFareAlternative_adapter().write(jsonWriter, value.fareAlternatives());
        }
        jsonWriter.name("defaultFareIcon");
        if (value.defaultFareIcon() == null) {
            jsonWriter.nullValue();
        } else {
            // defaultFareIcon and leadingFareIcon both go through the one cached
            // PlatformIllustration adapter.
            platformIllustration_adapter().write(jsonWriter, value.defaultFareIcon());
        }
        jsonWriter.name("leadingFareIcon");
        if (value.leadingFareIcon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.leadingFareIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public BidAskContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BidAskContent.Builder builder = BidAskContent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here, before the switch, so no nested adapter sees a null
            // token and the field keeps what the builder started with. That is why an explicit
            // null and a missing key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key that appears twice calls its setter twice, in document order.
            switch (name) {
                case "defaultFare":
                    builder.defaultFare(bidAskFareAlternative_adapter().read(jsonReader));
                    break;
                case "popupInformationModel":
                    builder.popupInformationModel(popupInformationModel_adapter().read(jsonReader));
                    break;
                case "resetFare":
                    builder.resetFare(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "fareAlternatives":
                    // The JSON array is handed to the list adapter whole; its elements are read by
                    // that adapter, not here.
                    builder.fareAlternatives(immutableList__bidAskFareAlternative_adapter().read(jsonReader));
                    break;
                case "defaultFareIcon":
                    builder.defaultFareIcon(platformIllustration_adapter().read(jsonReader));
                    break;
                case "leadingFareIcon":
                    builder.leadingFareIcon(platformIllustration_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value of an unknown key, including any nested
                    // object or array, so the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Output of write reads back into the same fields, because both methods use the same six
        // key names.
        return builder.build();
    }
}
