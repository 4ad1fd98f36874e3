/*
 * Moves a CardCarouselPayload to and from a JSON object of seven keys. The item list, template,
 * metadata and peek value go through adapters that Gson supplies, cached lazily in volatile
 * fields. uuid, carouselHeader and shouldAutoScroll go straight through the writer's and reader's
 * own string and boolean methods. Reading fills a CardCarouselPayload.Builder in key order and
 * builds after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;
import java.io.IOException;

/**
 * Reads and writes CardCarouselPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardCarouselPayload_GsonTypeAdapter extends TypeAdapter<CardCarouselPayload> {
    private final Gson gson;
    /**
     * Holds whatever adapter the Gson instance resolves for the parameterized type ImmutableList
     * of CarouselItem, so both list and item handling depend on that Gson's registered factories.
     */
    private volatile TypeAdapter<ImmutableList<CarouselItem>> immutableList__carouselItem_adapter;
    private volatile TypeAdapter<CarouselTemplateType> carouselTemplateType_adapter;
    private volatile TypeAdapter<MessageMetadata> messageMetadata_adapter;
    private volatile TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter;

    public CardCarouselPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CarouselItem>> immutableList__carouselItem_adapter() {
        TypeAdapter<ImmutableList<CarouselItem>> adapter = this.immutableList__carouselItem_adapter;
        if (adapter == null) {
            // getParameterized returns an untyped token, so getAdapter yields an adapter of
            // unknown type. The cast, covered by the SuppressWarnings above, restores the element
            // type.
            adapter = (TypeAdapter<ImmutableList<CarouselItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarouselItem.class));
            this.immutableList__carouselItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CarouselTemplateType> carouselTemplateType_adapter() {
        TypeAdapter<CarouselTemplateType> adapter = this.carouselTemplateType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CarouselTemplateType.class);
            this.carouselTemplateType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MessageMetadata> messageMetadata_adapter() {
        TypeAdapter<MessageMetadata> adapter = this.messageMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MessageMetadata.class);
            this.messageMetadata_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter() {
        TypeAdapter<PlatformSpacingUnit> adapter = this.platformSpacingUnit_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
            this.platformSpacingUnit_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardCarouselPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is named even when its value is null. With serializeNulls off, JsonWriter
        // drops such a name along with its null.
        jsonWriter.name("carouselItems");
        if (value.carouselItems() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__carouselItem_adapter().write(jsonWriter, value.carouselItems());
        }
        jsonWriter.name("uuid");
        // No null branch: if the accessor returns a String, JsonWriter.value writes null itself
        // for a null string.
        jsonWriter.value(value.uuid());
        jsonWriter.name("template");
        if (value.template() == null) {
            jsonWriter.nullValue();
        } else {
            carouselTemplateType_adapter().write(jsonWriter, value.template());
        }
        jsonWriter.name("shouldAutoScroll");
        jsonWriter.value(value.shouldAutoScroll());
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            messageMetadata_adapter().write(jsonWriter, value.metadata());
        }
        jsonWriter.name("carouselHeader");
        jsonWriter.value(value.carouselHeader());
        jsonWriter.name("peekValue");
        if (value.peekValue() == null) {
            jsonWriter.nullValue();
        } else {
            platformSpacingUnit_adapter().write(jsonWriter, value.peekValue());
        }
        jsonWriter.endObject();
    }

    @Override
    public CardCarouselPayload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null instead of a payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CardCarouselPayload.Builder builder = CardCarouselPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A present null is consumed and skipped, so nextString and nextBoolean never meet a
            // NULL token and the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "carouselItems":
                    // An empty JSON array goes to the list adapter like any other value and is not
                    // treated as missing.
                    builder.carouselItems(immutableList__carouselItem_adapter().read(jsonReader));
                    break;
                case "uuid":
                    // nextString also accepts a JSON number and returns its text, so 42 reads as
                    // the string 42. An object or array throws IllegalStateException.
                    builder.uuid(jsonReader.nextString());
                    break;
                case "template":
                    builder.template(carouselTemplateType_adapter().read(jsonReader));
                    break;
                case "shouldAutoScroll":
                    // nextBoolean accepts only a bare JSON true or false; a quoted true string
                    // throws IllegalStateException.
                    builder.shouldAutoScroll(jsonReader.nextBoolean());
                    break;
                case "metadata":
                    builder.metadata(messageMetadata_adapter().read(jsonReader));
                    break;
                case "carouselHeader":
                    builder.carouselHeader(jsonReader.nextString());
                    break;
                case "peekValue":
                    builder.peekValue(platformSpacingUnit_adapter().read(jsonReader));
                    break;
                default:
                    // Skips the whole value of any key not listed, whatever its shape.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing or null keys leave the defaults of CardCarouselPayload.builder.
        return builder.build();
    }
}
