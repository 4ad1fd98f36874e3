/*
 * Converts a MembershipCarouselCard to and from a JSON object with three keys. carouselItems is a
 * list handled by the ImmutableList adapter Gson supplies for MembershipCarouselItem elements.
 * isScrollable is a boolean read and written directly. alignment is handled by the
 * MembershipCardAlignment adapter. The two nested adapters are fetched from Gson separately, each
 * on first use, so a write whose alignment is null does not look up that adapter.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipCarouselCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipCarouselCard_GsonTypeAdapter extends TypeAdapter<MembershipCarouselCard> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<MembershipCarouselItem>> immutableList__membershipCarouselItem_adapter;
    private volatile TypeAdapter<MembershipCardAlignment> membershipCardAlignment_adapter;

    public MembershipCarouselCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<MembershipCarouselItem>> immutableList__membershipCarouselItem_adapter() {
        TypeAdapter<ImmutableList<MembershipCarouselItem>> adapter = this.immutableList__membershipCarouselItem_adapter;
        if (adapter == null) {
            // The parameterized type token asks Gson for an adapter of
            // ImmutableList<MembershipCarouselItem> rather than a raw list. getAdapter returns it
            // with a wildcard type, which is why the cast is unchecked and the warning is
            // suppressed above.
            adapter = (TypeAdapter<ImmutableList<MembershipCarouselItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MembershipCarouselItem.class));
            this.immutableList__membershipCarouselItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipCardAlignment> membershipCardAlignment_adapter() {
        TypeAdapter<MembershipCardAlignment> adapter = this.membershipCardAlignment_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipCardAlignment.class);
            this.membershipCardAlignment_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipCarouselCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("carouselItems");
        if (value.carouselItems() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__membershipCarouselItem_adapter().write(jsonWriter, value.carouselItems());
        }
        jsonWriter.name("isScrollable");
        // isScrollable goes straight to JsonWriter.value with no adapter and no null branch,
        // unlike the two object fields around it.
        jsonWriter.value(value.isScrollable());
        jsonWriter.name("alignment");
        if (value.alignment() == null) {
            jsonWriter.nullValue();
        } else {
            membershipCardAlignment_adapter().write(jsonWriter, value.alignment());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipCarouselCard read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipCarouselCard.Builder builder = MembershipCarouselCard.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here means a JSON null isScrollable never reaches nextBoolean, which
            // would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "carouselItems":
                    builder.carouselItems(immutableList__membershipCarouselItem_adapter().read(jsonReader));
                    break;
                case "isScrollable":
                    // nextBoolean accepts only a JSON boolean, so a value such as the string
                    // "true" makes read throw rather than convert it.
                    builder.isScrollable(jsonReader.nextBoolean());
                    break;
                case "alignment":
                    builder.alignment(membershipCardAlignment_adapter().read(jsonReader));
                    break;
                default:
                    // Unmatched keys are skipped whole, including any nested list or object, so
                    // the reader stays positioned on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
