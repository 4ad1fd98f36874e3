/*
 * Converts MiniStoreCarouselWithPreviewItemsPayload values to and from JSON objects with a cards
 * array and a header object. Both write and read take an adapter for
 * ImmutableList<MiniStoreWithPreviewItemsCard> and one for CarouselHeader from the shared Gson
 * instance the first time either needs them, and cache them in volatile fields. read collects
 * members into a builder in whatever order the keys appear and skips everything else.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.stores.mini_store;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.shared.list_common.CarouselHeader;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(value = 1)
final class MiniStoreCarouselWithPreviewItemsPayload_GsonTypeAdapter extends TypeAdapter<MiniStoreCarouselWithPreviewItemsPayload> {
	private final Gson gson;
	/**
	 * The list adapter reads and writes the whole cards array, so this class never walks the
	 * elements itself.
	 */
	private volatile TypeAdapter<ImmutableList<MiniStoreWithPreviewItemsCard>> immutableList__miniStoreWithPreviewItemsCard_adapter;
	private volatile TypeAdapter<CarouselHeader> carouselHeader_adapter;

	public MiniStoreCarouselWithPreviewItemsPayload_GsonTypeAdapter(final Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(final JsonWriter out, final MiniStoreCarouselWithPreviewItemsPayload value) throws IOException {
		// A null payload is written as JSON null.
		if (value == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		out.name("cards");
		// A null cards list is written as null, not as an empty array, so the two stay distinct in
		// the output.
		if (value.cards() == null) {
			out.nullValue();
		} else {
			TypeAdapter<ImmutableList<MiniStoreWithPreviewItemsCard>> immutableList__miniStoreWithPreviewItemsCard_adapter = this.immutableList__miniStoreWithPreviewItemsCard_adapter;
			if (immutableList__miniStoreWithPreviewItemsCard_adapter == null) {
				// getParameterized returns a wildcard TypeToken, so the raw cast lets the call
				// yield the list-typed adapter this field holds. The element class passed here
				// must match the field's declared generic type.
				immutableList__miniStoreWithPreviewItemsCard_adapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, MiniStoreWithPreviewItemsCard.class));
				this.immutableList__miniStoreWithPreviewItemsCard_adapter = immutableList__miniStoreWithPreviewItemsCard_adapter;
			}
			immutableList__miniStoreWithPreviewItemsCard_adapter.write(out, value.cards());
		}
		out.name("header");
		if (value.header() == null) {
			out.nullValue();
		} else {
			TypeAdapter<CarouselHeader> carouselHeader_adapter = this.carouselHeader_adapter;
			if (carouselHeader_adapter == null) {
				carouselHeader_adapter = gson.getAdapter(CarouselHeader.class);
				this.carouselHeader_adapter = carouselHeader_adapter;
			}
			carouselHeader_adapter.write(out, value.header());
		}
		out.endObject();
	}

	@Override
	public MiniStoreCarouselWithPreviewItemsPayload read(final JsonReader in) throws IOException {
		final MiniStoreCarouselWithPreviewItemsPayload.Builder builder = MiniStoreCarouselWithPreviewItemsPayload.builder();
		// A top-level null returns null without touching the builder.
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		} else {
			in.beginObject();
			while (in.hasNext()) {
				final String name = in.nextName();
				// A null value is consumed and leaves that builder field unset.
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
				} else {
					switch (name) {
					case "cards":
						TypeAdapter<ImmutableList<MiniStoreWithPreviewItemsCard>> immutableList__miniStoreWithPreviewItemsCard_adapter = this.immutableList__miniStoreWithPreviewItemsCard_adapter;
						if (immutableList__miniStoreWithPreviewItemsCard_adapter == null) {
							immutableList__miniStoreWithPreviewItemsCard_adapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, MiniStoreWithPreviewItemsCard.class));
							this.immutableList__miniStoreWithPreviewItemsCard_adapter = immutableList__miniStoreWithPreviewItemsCard_adapter;
						}
						builder.cards(immutableList__miniStoreWithPreviewItemsCard_adapter.read(in));
						break;
					case "header":
						TypeAdapter<CarouselHeader> carouselHeader_adapter = this.carouselHeader_adapter;
						if (carouselHeader_adapter == null) {
							carouselHeader_adapter = gson.getAdapter(CarouselHeader.class);
							this.carouselHeader_adapter = carouselHeader_adapter;
						}
						builder.header(carouselHeader_adapter.read(in));
						break;
					default:
						// For input {"cards":[...],"header":{...},"rank":3}, the rank value is
						// skipped and only cards and header reach the builder.
						in.skipValue();
						break;
					}
				}
			}
			// endObject must follow the loop so the reader sits past this object before build
			// runs.
			in.endObject();
			return builder.build();
		}
	}
}
