/*
 * Converts CarouselItem to and from JSON for Gson. It writes the six members and then the type tag
 * through a shared writeMember helper, and reads them back into a CarouselItem builder. Unlike the
 * other adapters here, it keeps no per-type cache: on both write and read, each member asks the
 * Gson instance for its adapter at the moment it is handled.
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
 * Serializes CarouselItem as a JSON object keyed by its member names beside a type field. A null
 * member is written as JSON null; on read null members and unknown names are skipped, and the
 * members go through the adapters the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarouselItem_GsonTypeAdapter extends TypeAdapter<CarouselItem> {
    private final Gson gson;

    public CarouselItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The Class<T> and the member share T, so a call cannot pair a member with another type's
     * adapter; the key is written before the null check, so it appears either way.
     */
    private <T> void writeMember(JsonWriter jsonWriter, String name, Class<T> type, T member) throws IOException {
        jsonWriter.name(name);
        if (member == null) {
            jsonWriter.nullValue();
        } else {
            this.gson.getAdapter(type).write(jsonWriter, member);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, CarouselItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        writeMember(jsonWriter, "card", Card.class, value.card());
        writeMember(jsonWriter, "imageListCard", ImageListCard.class, value.imageListCard());
        writeMember(jsonWriter, "addOnOfferCard", AddOnOfferCard.class, value.addOnOfferCard());
        writeMember(jsonWriter, "advertisementCard", AdvertisementCard.class, value.advertisementCard());
        writeMember(jsonWriter, "videoCard", VideoCard.class, value.videoCard());
        writeMember(jsonWriter, "collectionCard", CollectionCard.class, value.collectionCard());
        // type() is never null, so this key always carries a value from the enum's adapter.
        writeMember(jsonWriter, "type", CarouselItemUnionType.class, value.type());
        jsonWriter.endObject();
    }

    @Override
    public CarouselItem read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and returned as null, rather than as an item with type
        // UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CarouselItem.Builder builder = CarouselItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping a null leaves that builder field untouched. For "type": null with no
            // earlier type read, the builder's type stays null and build turns it into UNKNOWN.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "card":
                    builder.card(this.gson.getAdapter(Card.class).read(jsonReader));
                    break;
                case "imageListCard":
                    builder.imageListCard(this.gson.getAdapter(ImageListCard.class).read(jsonReader));
                    break;
                case "addOnOfferCard":
                    builder.addOnOfferCard(this.gson.getAdapter(AddOnOfferCard.class).read(jsonReader));
                    break;
                case "advertisementCard":
                    builder.advertisementCard(this.gson.getAdapter(AdvertisementCard.class).read(jsonReader));
                    break;
                case "videoCard":
                    builder.videoCard(this.gson.getAdapter(VideoCard.class).read(jsonReader));
                    break;
                case "collectionCard":
                    builder.collectionCard(this.gson.getAdapter(CollectionCard.class).read(jsonReader));
                    break;
                case "type":
                    // A missing type key gives the same result as a null one: build maps the unset
                    // tag to UNKNOWN.
                    builder.type(this.gson.getAdapter(CarouselItemUnionType.class).read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // No check runs between type and the members, so {"type":"card"} alone yields an item with
        // isCard() true and card() null.
        return builder.build();
    }
}
