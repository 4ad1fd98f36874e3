/*
 * Converts CardCarouselPayload to and from a JSON object with seven names for Gson. write emits
 * them in a fixed order: uuid and carouselHeader as plain strings, shouldAutoScroll straight
 * through JsonWriter.value, and the item list, template, metadata and peek value through adapters
 * looked up lazily from the shared Gson instance. read accepts the names in any order, drops nulls
 * and unknown names, and fills a CardCarouselPayload builder that is built when the object closes.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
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
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardCarouselPayload_GsonTypeAdapter extends TypeAdapter<CardCarouselPayload> {
    private final Gson gson;
    /**
     * The list adapter is looked up by the full parameterized type ImmutableList<CarouselItem>,
     * not by ImmutableList alone, so the element type is part of the lookup. Like the other
     * caches, it is filled on first use and shared by write and read.
     */
    private volatile TypeAdapter<ImmutableList<CarouselItem>> carouselItems_adapter;
    private volatile TypeAdapter<CarouselTemplateType> template_adapter;
    private volatile TypeAdapter<MessageMetadata> metadata_adapter;
    private volatile TypeAdapter<PlatformSpacingUnit> peekValue_adapter;

    public CardCarouselPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CardCarouselPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // Here uuid is written as a plain string through JsonWriter.value, not through a UUID
        // adapter, and read takes it back with nextString.
        jsonWriter.value(value.uuid());
        jsonWriter.name("carouselItems");
        if (value.carouselItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (carouselItems_adapter == null) {
                // getAdapter with a TypeToken returns a wildcard-typed adapter, so the result is
                // cast to the list type; the SuppressWarnings on the method covers this unchecked
                // cast.
                carouselItems_adapter = (TypeAdapter<ImmutableList<CarouselItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarouselItem.class));
            }
            carouselItems_adapter.write(jsonWriter, value.carouselItems());
        }
        jsonWriter.name("template");
        if (value.template() == null) {
            jsonWriter.nullValue();
        } else {
            if (template_adapter == null) {
                template_adapter = gson.getAdapter(CarouselTemplateType.class);
            }
            template_adapter.write(jsonWriter, value.template());
        }
        jsonWriter.name("shouldAutoScroll");
        jsonWriter.value(value.shouldAutoScroll());
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                metadata_adapter = gson.getAdapter(MessageMetadata.class);
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.name("carouselHeader");
        jsonWriter.value(value.carouselHeader());
        jsonWriter.name("peekValue");
        if (value.peekValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (peekValue_adapter == null) {
                peekValue_adapter = gson.getAdapter(PlatformSpacingUnit.class);
            }
            peekValue_adapter.write(jsonWriter, value.peekValue());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CardCarouselPayload read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and null is returned, matching what write
        // emits for a null payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CardCarouselPayload.Builder builder = CardCarouselPayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before dispatch. For
            // {"carouselHeader":null,"shouldAutoScroll":true}, only shouldAutoScroll reaches the
            // builder, and carouselHeader keeps the builder's starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    // nextString also accepts a bare JSON number and returns its text, so 7
                    // becomes "7"; an object or array here throws.
                    builder.uuid(jsonReader.nextString());
                    break;
                case "carouselItems":
                    if (carouselItems_adapter == null) {
                        carouselItems_adapter = (TypeAdapter<ImmutableList<CarouselItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarouselItem.class));
                    }
                    builder.carouselItems(carouselItems_adapter.read(jsonReader));
                    break;
                case "template":
                    if (template_adapter == null) {
                        template_adapter = gson.getAdapter(CarouselTemplateType.class);
                    }
                    builder.template(template_adapter.read(jsonReader));
                    break;
                case "shouldAutoScroll":
                    // nextBoolean accepts only the literals true and false; the string "true"
                    // makes it throw IllegalStateException.
                    builder.shouldAutoScroll(jsonReader.nextBoolean());
                    break;
                case "metadata":
                    if (metadata_adapter == null) {
                        metadata_adapter = gson.getAdapter(MessageMetadata.class);
                    }
                    builder.metadata(metadata_adapter.read(jsonReader));
                    break;
                case "carouselHeader":
                    builder.carouselHeader(jsonReader.nextString());
                    break;
                case "peekValue":
                    if (peekValue_adapter == null) {
                        peekValue_adapter = gson.getAdapter(PlatformSpacingUnit.class);
                    }
                    builder.peekValue(peekValue_adapter.read(jsonReader));
                    break;
                default:
                    // Any name outside the seven above is consumed whole by skipValue, nested
                    // structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
