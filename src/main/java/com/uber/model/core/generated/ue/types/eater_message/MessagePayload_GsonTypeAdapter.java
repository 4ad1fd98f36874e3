/*
 * Converts MessagePayload to and from a JSON object: nine optional payload fields plus a
 * MessagePayloadUnionType tag. Each payload field and the tag go to the adapter Gson returns for
 * their type, fetched lazily and cached in a matching field shared by both directions. write
 * always emits all ten keys in a fixed order, nulls included. read takes keys in any order, drops
 * null values and unknown names, and fills the builder. Each key is handled on its own; nothing
 * here checks that type names the payload field that is actually present.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MessagePayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MessagePayload_GsonTypeAdapter extends TypeAdapter<MessagePayload> {
    /**
     * Supplies each nested adapter on first use; the constructor looks nothing up, so creating
     * this adapter does not touch the payload types.
     */
    private final Gson gson;
    /**
     * One cache field per JSON key; read and write share them, and a volatile field makes a stored
     * reference visible to other threads using this adapter.
     */
    private volatile TypeAdapter<OrderTrackingPayload> orderTracking_adapter;
    /**
     * The key cardCarousel maps to CardCarouselPayload and modalCarousel to ModalCarouselPayload;
     * each key follows the model's accessor name, not its type name.
     */
    private volatile TypeAdapter<CardCarouselPayload> cardCarousel_adapter;
    private volatile TypeAdapter<CardItemPayload> cardItemPayload_adapter;
    private volatile TypeAdapter<ModalPayload> modalPayload_adapter;
    private volatile TypeAdapter<ManualCarouselPayload> manualCarouselPayload_adapter;
    private volatile TypeAdapter<InlineTooltipPayload> inlineTooltipPayload_adapter;
    private volatile TypeAdapter<ModalCarouselPayload> modalCarousel_adapter;
    private volatile TypeAdapter<StylizedCollectionsCarousel> stylizedCollectionsCarousel_adapter;
    private volatile TypeAdapter<ContentPayload> contentPayload_adapter;
    /**
     * The tag is serialized like any other field, through its own cached adapter.
     */
    private volatile TypeAdapter<MessagePayloadUnionType> type_adapter;

    public MessagePayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MessagePayload value) throws IOException {
        // A null payload becomes a bare JSON null, not an object of null keys.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written even for null fields: a payload with only type and orderTracking set is
        // written as those two values plus eight null keys.
        jsonWriter.name("orderTracking");
        if (value.orderTracking() == null) {
            jsonWriter.nullValue();
        } else {
            if (orderTracking_adapter == null) {
                orderTracking_adapter = gson.getAdapter(OrderTrackingPayload.class);
            }
            orderTracking_adapter.write(jsonWriter, value.orderTracking());
        }
        jsonWriter.name("cardCarousel");
        if (value.cardCarousel() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardCarousel_adapter == null) {
                cardCarousel_adapter = gson.getAdapter(CardCarouselPayload.class);
            }
            cardCarousel_adapter.write(jsonWriter, value.cardCarousel());
        }
        jsonWriter.name("cardItemPayload");
        if (value.cardItemPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (cardItemPayload_adapter == null) {
                cardItemPayload_adapter = gson.getAdapter(CardItemPayload.class);
            }
            cardItemPayload_adapter.write(jsonWriter, value.cardItemPayload());
        }
        jsonWriter.name("modalPayload");
        if (value.modalPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (modalPayload_adapter == null) {
                modalPayload_adapter = gson.getAdapter(ModalPayload.class);
            }
            modalPayload_adapter.write(jsonWriter, value.modalPayload());
        }
        jsonWriter.name("manualCarouselPayload");
        if (value.manualCarouselPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (manualCarouselPayload_adapter == null) {
                // ManualCarouselPayload and InlineTooltipPayload declare no fields, so a set value
                // carries nothing beyond its presence.
                manualCarouselPayload_adapter = gson.getAdapter(ManualCarouselPayload.class);
            }
            manualCarouselPayload_adapter.write(jsonWriter, value.manualCarouselPayload());
        }
        jsonWriter.name("inlineTooltipPayload");
        if (value.inlineTooltipPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (inlineTooltipPayload_adapter == null) {
                inlineTooltipPayload_adapter = gson.getAdapter(InlineTooltipPayload.class);
            }
            inlineTooltipPayload_adapter.write(jsonWriter, value.inlineTooltipPayload());
        }
        jsonWriter.name("modalCarousel");
        if (value.modalCarousel() == null) {
            jsonWriter.nullValue();
        } else {
            if (modalCarousel_adapter == null) {
                modalCarousel_adapter = gson.getAdapter(ModalCarouselPayload.class);
            }
            modalCarousel_adapter.write(jsonWriter, value.modalCarousel());
        }
        jsonWriter.name("stylizedCollectionsCarousel");
        if (value.stylizedCollectionsCarousel() == null) {
            jsonWriter.nullValue();
        } else {
            if (stylizedCollectionsCarousel_adapter == null) {
                stylizedCollectionsCarousel_adapter = gson.getAdapter(StylizedCollectionsCarousel.class);
            }
            stylizedCollectionsCarousel_adapter.write(jsonWriter, value.stylizedCollectionsCarousel());
        }
        jsonWriter.name("contentPayload");
        if (value.contentPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (contentPayload_adapter == null) {
                contentPayload_adapter = gson.getAdapter(ContentPayload.class);
            }
            contentPayload_adapter.write(jsonWriter, value.contentPayload());
        }
        // The tag is written after all payloads; read does not depend on this order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(MessagePayloadUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MessagePayload read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object reads back as null, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Builder fields start unset; only keys present with non-null values change them.
        MessagePayload.Builder builder = MessagePayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and ignored, so "orderTracking": null leaves that slot as
            // unset as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "orderTracking":
                    if (orderTracking_adapter == null) {
                        orderTracking_adapter = gson.getAdapter(OrderTrackingPayload.class);
                    }
                    builder.orderTracking(orderTracking_adapter.read(jsonReader));
                    break;
                case "cardCarousel":
                    if (cardCarousel_adapter == null) {
                        cardCarousel_adapter = gson.getAdapter(CardCarouselPayload.class);
                    }
                    builder.cardCarousel(cardCarousel_adapter.read(jsonReader));
                    break;
                case "cardItemPayload":
                    if (cardItemPayload_adapter == null) {
                        cardItemPayload_adapter = gson.getAdapter(CardItemPayload.class);
                    }
                    builder.cardItemPayload(cardItemPayload_adapter.read(jsonReader));
                    break;
                case "modalPayload":
                    if (modalPayload_adapter == null) {
                        modalPayload_adapter = gson.getAdapter(ModalPayload.class);
                    }
                    builder.modalPayload(modalPayload_adapter.read(jsonReader));
                    break;
                case "manualCarouselPayload":
                    if (manualCarouselPayload_adapter == null) {
                        manualCarouselPayload_adapter = gson.getAdapter(ManualCarouselPayload.class);
                    }
                    builder.manualCarouselPayload(manualCarouselPayload_adapter.read(jsonReader));
                    break;
                case "inlineTooltipPayload":
                    if (inlineTooltipPayload_adapter == null) {
                        inlineTooltipPayload_adapter = gson.getAdapter(InlineTooltipPayload.class);
                    }
                    builder.inlineTooltipPayload(inlineTooltipPayload_adapter.read(jsonReader));
                    break;
                case "modalCarousel":
                    if (modalCarousel_adapter == null) {
                        modalCarousel_adapter = gson.getAdapter(ModalCarouselPayload.class);
                    }
                    builder.modalCarousel(modalCarousel_adapter.read(jsonReader));
                    break;
                case "stylizedCollectionsCarousel":
                    if (stylizedCollectionsCarousel_adapter == null) {
                        stylizedCollectionsCarousel_adapter = gson.getAdapter(StylizedCollectionsCarousel.class);
                    }
                    builder.stylizedCollectionsCarousel(stylizedCollectionsCarousel_adapter.read(jsonReader));
                    break;
                case "contentPayload":
                    if (contentPayload_adapter == null) {
                        contentPayload_adapter = gson.getAdapter(ContentPayload.class);
                    }
                    builder.contentPayload(contentPayload_adapter.read(jsonReader));
                    break;
                // For example, {"type":"MODAL_PAYLOAD","modalPayload":{},"x":1} sets type and
                // modalPayload and skips x, while {"type":"CARD_CAROUSEL"} alone sets only the
                // tag.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(MessagePayloadUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested arrays and objects included,
                    // keeping the reader aligned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace, leaving the caller's
        // reader just past this object.
        return builder.build();
    }
}
