/*
 * Converts ModalityOption to and from Gson's streaming JSON. Write emits fourteen named entries in
 * a fixed order. Read takes entries in any order into a ModalityOption builder, which is built
 * once the object closes. Five adapter slots hold nested adapters fetched lazily from the Gson
 * given to the constructor; each is filled the first time a non-null value of its type is written
 * or read and then reused by both directions. One RichText adapter handles six fields and one
 * BottomSheet adapter handles two.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import com.uber.model.core.generated.ue.types.eater_client_views.TooltipKey;
import com.uber.model.core.generated.ue.types.eater_client_views.TooltipPayload;
import com.uber.model.core.generated.ue.types.eats.DiningModeType;
import java.io.IOException;

/**
 * Reads and writes ModalityOption as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ModalityOption_GsonTypeAdapter extends TypeAdapter<ModalityOption> {
    /**
     * Used only to look up nested adapters on demand; the constructor does no lookups.
     */
    private final Gson gson;
    private volatile TypeAdapter<DiningModeType> diningModeType_adapter;
    /**
     * Serves both bottomSheet and priceBottomSheet.
     */
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;
    /**
     * Shared by the six RichText fields, so after the first lookup all six reuse the same adapter.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<TooltipKey> tooltipKey_adapter;
    private volatile TypeAdapter<TooltipPayload> tooltipPayload_adapter;

    public ModalityOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DiningModeType> diningModeType_adapter() {
        // One volatile read into a local keeps the null test and the return consistent. Concurrent
        // first calls may each ask Gson, and the later store wins.
        TypeAdapter<DiningModeType> adapter = this.diningModeType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DiningModeType.class);
            this.diningModeType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheet> bottomSheet_adapter() {
        TypeAdapter<BottomSheet> adapter = this.bottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BottomSheet.class);
            this.bottomSheet_adapter = adapter;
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
    private TypeAdapter<TooltipKey> tooltipKey_adapter() {
        TypeAdapter<TooltipKey> adapter = this.tooltipKey_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TooltipKey.class);
            this.tooltipKey_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TooltipPayload> tooltipPayload_adapter() {
        TypeAdapter<TooltipPayload> adapter = this.tooltipPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TooltipPayload.class);
            this.tooltipPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ModalityOption value) throws IOException {
        // A null ModalityOption is written as a bare JSON null, the form read turns back into
        // null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are emitted for every field, null or not. With a writer whose serializeNulls
        // setting is off, JsonWriter drops a name followed by nullValue(), so null fields vanish
        // from the output.
        jsonWriter.name("title");
        // title and subtitle go straight to JsonWriter.value(String), which writes null for a null
        // string without a separate check.
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(value.subtitle());
        jsonWriter.name("diningMode");
        if (value.diningMode() == null) {
            jsonWriter.nullValue();
        } else {
            // diningMode is written through the DiningModeType adapter that Gson supplies, so its
            // JSON shape is whatever that adapter produces.
            diningModeType_adapter().write(jsonWriter, value.diningMode());
        }
        jsonWriter.name("isDisabled");
        jsonWriter.value(value.isDisabled());
        jsonWriter.name("bottomSheet");
        if (value.bottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheet_adapter().write(jsonWriter, value.bottomSheet());
        }
        jsonWriter.name("titleRichText");
        if (value.titleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.titleRichText());
        }
        jsonWriter.name("subtitleRichText");
        if (value.subtitleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.subtitleRichText());
        }
        jsonWriter.name("tooltipKey");
        if (value.tooltipKey() == null) {
            jsonWriter.nullValue();
        } else {
            tooltipKey_adapter().write(jsonWriter, value.tooltipKey());
        }
        jsonWriter.name("priceTitleRichText");
        if (value.priceTitleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.priceTitleRichText());
        }
        jsonWriter.name("priceSubtitleRichText");
        if (value.priceSubtitleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.priceSubtitleRichText());
        }
        jsonWriter.name("etaTitleRichText");
        if (value.etaTitleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.etaTitleRichText());
        }
        jsonWriter.name("etaSubtitleRichText");
        if (value.etaSubtitleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.etaSubtitleRichText());
        }
        jsonWriter.name("priceBottomSheet");
        if (value.priceBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheet_adapter().write(jsonWriter, value.priceBottomSheet());
        }
        jsonWriter.name("etaTooltipPayload");
        if (value.etaTooltipPayload() == null) {
            jsonWriter.nullValue();
        } else {
            tooltipPayload_adapter().write(jsonWriter, value.etaTooltipPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public ModalityOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder is made on each call, so no value carries over from an earlier object
        // read by this adapter.
        ModalityOption.Builder builder = ModalityOption.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null under any name is consumed and skipped, so it never resets a field. In
            // {"title":"A","title":null} the built title stays "A", while a repeated non-null
            // value replaces the earlier one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names must match exactly, case included, so "Title" goes to the default branch and
            // is discarded.
            switch (name) {
                case "title":
                    // nextString takes a JSON string or number, so 3 becomes "3". An object, array
                    // or boolean throws IllegalStateException and ends the read.
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(jsonReader.nextString());
                    break;
                case "diningMode":
                    builder.diningMode(diningModeType_adapter().read(jsonReader));
                    break;
                case "isDisabled":
                    // nextBoolean needs a JSON boolean token, so a quoted "true" throws
                    // IllegalStateException.
                    builder.isDisabled(jsonReader.nextBoolean());
                    break;
                case "bottomSheet":
                    builder.bottomSheet(bottomSheet_adapter().read(jsonReader));
                    break;
                case "titleRichText":
                    builder.titleRichText(richText_adapter().read(jsonReader));
                    break;
                case "subtitleRichText":
                    builder.subtitleRichText(richText_adapter().read(jsonReader));
                    break;
                case "tooltipKey":
                    // tooltipKey and etaTooltipPayload each use their own adapter slot, fetched
                    // only when such a key arrives with a non-null value.
                    builder.tooltipKey(tooltipKey_adapter().read(jsonReader));
                    break;
                case "priceTitleRichText":
                    builder.priceTitleRichText(richText_adapter().read(jsonReader));
                    break;
                case "priceSubtitleRichText":
                    builder.priceSubtitleRichText(richText_adapter().read(jsonReader));
                    break;
                case "etaTitleRichText":
                    builder.etaTitleRichText(richText_adapter().read(jsonReader));
                    break;
                case "etaSubtitleRichText":
                    builder.etaSubtitleRichText(richText_adapter().read(jsonReader));
                    break;
                case "priceBottomSheet":
                    builder.priceBottomSheet(bottomSheet_adapter().read(jsonReader));
                    break;
                case "etaTooltipPayload":
                    builder.etaTooltipPayload(tooltipPayload_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards the full value, including nested objects and arrays, so
                    // unrecognized keys of any shape do not break the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // By now hasNext has reported no more entries, so this consumes the closing brace, and the
        // builder is built once per JSON object.
        jsonReader.endObject();
        return builder.build();
    }
}
