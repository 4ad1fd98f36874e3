/*
 * Converts a MessagePayload to and from JSON. Each of its nine fields goes through a nested
 * TypeAdapter, which is fetched from the shared Gson the first time it is needed and then kept in
 * a volatile field. write emits the nine keys in a fixed order with type last. read takes keys in
 * any order, passes each decoded value to a MessagePayload.Builder, and builds the result once the
 * closing brace is consumed.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MessagePayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MessagePayload_GsonTypeAdapter extends TypeAdapter<MessagePayload> {
    /**
     * Every nested adapter is looked up through this Gson. It is kept so those lookups can happen
     * on first use instead of all at once in the constructor.
     */
    private final Gson gson;
    /**
     * Each cache below starts null and is filled by its matching accessor. Because the field is
     * volatile, an adapter stored by one thread is visible to threads that call read or write
     * later.
     */
    private volatile TypeAdapter<OrderTrackingPayload> orderTrackingPayload_adapter;
    private volatile TypeAdapter<CardCarouselPayload> cardCarouselPayload_adapter;
    private volatile TypeAdapter<CardItemPayload> cardItemPayload_adapter;
    private volatile TypeAdapter<ModalPayload> modalPayload_adapter;
    private volatile TypeAdapter<ManualCarouselPayload> manualCarouselPayload_adapter;
    private volatile TypeAdapter<InlineTooltipPayload> inlineTooltipPayload_adapter;
    private volatile TypeAdapter<StylizedCollectionsCarousel> stylizedCollectionsCarousel_adapter;
    private volatile TypeAdapter<ContentPayload> contentPayload_adapter;
    private volatile TypeAdapter<MessagePayloadUnionType> messagePayloadUnionType_adapter;

    /**
     * Only the Gson is stored here. Constructing this adapter therefore triggers no lookups for
     * the nine field types.
     */
    public MessagePayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderTrackingPayload> orderTrackingPayload_adapter() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same reference. There is no lock, so two threads making the first call together may each
        // fetch from Gson and store their result; each returns the adapter it got.
        TypeAdapter<OrderTrackingPayload> adapter = this.orderTrackingPayload_adapter;
        if (adapter == null) {
            // Only the first call reaches getAdapter, which resolves the class through the Gson's
            // registered factories. Once the field is stored, later calls skip this branch.
            adapter = this.gson.getAdapter(OrderTrackingPayload.class);
            this.orderTrackingPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CardCarouselPayload> cardCarouselPayload_adapter() {
        TypeAdapter<CardCarouselPayload> adapter = this.cardCarouselPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CardCarouselPayload.class);
            this.cardCarouselPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CardItemPayload> cardItemPayload_adapter() {
        TypeAdapter<CardItemPayload> adapter = this.cardItemPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CardItemPayload.class);
            this.cardItemPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ModalPayload> modalPayload_adapter() {
        TypeAdapter<ModalPayload> adapter = this.modalPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ModalPayload.class);
            this.modalPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ManualCarouselPayload> manualCarouselPayload_adapter() {
        TypeAdapter<ManualCarouselPayload> adapter = this.manualCarouselPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ManualCarouselPayload.class);
            this.manualCarouselPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<InlineTooltipPayload> inlineTooltipPayload_adapter() {
        TypeAdapter<InlineTooltipPayload> adapter = this.inlineTooltipPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(InlineTooltipPayload.class);
            this.inlineTooltipPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StylizedCollectionsCarousel> stylizedCollectionsCarousel_adapter() {
        TypeAdapter<StylizedCollectionsCarousel> adapter = this.stylizedCollectionsCarousel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StylizedCollectionsCarousel.class);
            this.stylizedCollectionsCarousel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ContentPayload> contentPayload_adapter() {
        TypeAdapter<ContentPayload> adapter = this.contentPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ContentPayload.class);
            this.contentPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MessagePayloadUnionType> messagePayloadUnionType_adapter() {
        TypeAdapter<MessagePayloadUnionType> adapter = this.messagePayloadUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MessagePayloadUnionType.class);
            this.messagePayloadUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MessagePayload value) throws IOException {
        // A null payload is written as a bare JSON null rather than an object, and read turns that
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are emitted in this order and every key is named, even when its value is null. With
        // serializeNulls off, JsonWriter drops a name that is followed by nullValue.
        jsonWriter.beginObject();
        jsonWriter.name("orderTracking");
        // Null is handled before the nested adapter is called, so that adapter is never given
        // null. For example, a payload with only cardCarousel set writes cardCarousel through its
        // adapter and the other eight keys as nulls.
        if (value.orderTracking() == null) {
            jsonWriter.nullValue();
        } else {
            orderTrackingPayload_adapter().write(jsonWriter, value.orderTracking());
        }
        jsonWriter.name("cardCarousel");
        if (value.cardCarousel() == null) {
            jsonWriter.nullValue();
        } else {
            cardCarouselPayload_adapter().write(jsonWriter, value.cardCarousel());
        }
        jsonWriter.name("cardItemPayload");
        if (value.cardItemPayload() == null) {
            jsonWriter.nullValue();
        } else {
            cardItemPayload_adapter().write(jsonWriter, value.cardItemPayload());
        }
        jsonWriter.name("modalPayload");
        if (value.modalPayload() == null) {
            jsonWriter.nullValue();
        } else {
            modalPayload_adapter().write(jsonWriter, value.modalPayload());
        }
        jsonWriter.name("manualCarouselPayload");
        if (value.manualCarouselPayload() == null) {
            jsonWriter.nullValue();
        } else {
            manualCarouselPayload_adapter().write(jsonWriter, value.manualCarouselPayload());
        }
        jsonWriter.name("inlineTooltipPayload");
        if (value.inlineTooltipPayload() == null) {
            jsonWriter.nullValue();
        } else {
            inlineTooltipPayload_adapter().write(jsonWriter, value.inlineTooltipPayload());
        }
        jsonWriter.name("stylizedCollectionsCarousel");
        if (value.stylizedCollectionsCarousel() == null) {
            jsonWriter.nullValue();
        } else {
            stylizedCollectionsCarousel_adapter().write(jsonWriter, value.stylizedCollectionsCarousel());
        }
        jsonWriter.name("contentPayload");
        if (value.contentPayload() == null) {
            jsonWriter.nullValue();
        } else {
            contentPayload_adapter().write(jsonWriter, value.contentPayload());
        }
        // type is written last, after all eight payload fields.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            messagePayloadUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public MessagePayload read(JsonReader jsonReader) throws IOException {
        // Peeking before beginObject lets a top-level JSON null come back as a null MessagePayload
        // instead of failing in beginObject.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder is made on each call, so no values carry over between reads. Fields
        // whose keys never appear are never set on it.
        MessagePayload.Builder builder = MessagePayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed here, so no nested adapter is asked to read a JSON null and the
            // builder field is left as it was. For example, {"type":null} leaves type unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively. If a key repeats, the same builder setter
            // is called again with the later value.
            switch (name) {
                case "orderTracking":
                    builder.orderTracking(orderTrackingPayload_adapter().read(jsonReader));
                    break;
                case "cardCarousel":
                    builder.cardCarousel(cardCarouselPayload_adapter().read(jsonReader));
                    break;
                case "cardItemPayload":
                    builder.cardItemPayload(cardItemPayload_adapter().read(jsonReader));
                    break;
                case "modalPayload":
                    builder.modalPayload(modalPayload_adapter().read(jsonReader));
                    break;
                case "manualCarouselPayload":
                    builder.manualCarouselPayload(manualCarouselPayload_adapter().read(jsonReader));
                    break;
                case "inlineTooltipPayload":
                    builder.inlineTooltipPayload(inlineTooltipPayload_adapter().read(jsonReader));
                    break;
                case "stylizedCollectionsCarousel":
                    builder.stylizedCollectionsCarousel(stylizedCollectionsCarousel_adapter().read(jsonReader));
                    break;
                case "contentPayload":
                    builder.contentPayload(contentPayload_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(messagePayloadUnionType_adapter().read(jsonReader));
                    break;
                // skipValue consumes the whole value of an unrecognised key, nested objects and
                // arrays included. Without it, the next nextName would find a value instead of a
                // name and throw.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for whatever the
        // caller reads next.
        jsonReader.endObject();
        return builder.build();
    }
}
