/*
 * Converts an OfferBidMetadata to and from a JSON object with a boolean member, notUsed, and a
 * UUID member, offerBidUUID. The UUID goes through an adapter taken lazily from the shared Gson
 * and cached for both directions. read matches names by hash first and then by equals, skips nulls
 * and unknown names, and builds the result with OfferBidMetadata.builder().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferBidMetadata_GsonTypeAdapter extends TypeAdapter<OfferBidMetadata> {
	private final Gson gson;
	private volatile TypeAdapter<UUID> uuidAdapter;

	public OfferBidMetadata_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, OfferBidMetadata object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("notUsed");
		jsonWriter.value(object.notUsed());
		jsonWriter.name("offerBidUUID");
		// A null UUID is written as JSON null instead of being omitted, so both keys always appear
		// in the output.
		if (object.offerBidUUID() == null) {
			jsonWriter.nullValue();
		} else {
			if (uuidAdapter == null) {
				uuidAdapter = gson.getAdapter(UUID.class);
			}
			uuidAdapter.write(jsonWriter, object.offerBidUUID());
		}
		jsonWriter.endObject();
	}

	@Override
	public OfferBidMetadata read(JsonReader jsonReader) throws IOException {
		final OfferBidMetadata.Builder builder = OfferBidMetadata.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String propertyName = jsonReader.nextName();
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			int c = -1;
			// The case labels are sorted by hash, not by member order, which is why offerBidUUID
			// sets c to 1 and notUsed sets c to 0; the second switch must use the same codes.
			switch (propertyName.hashCode()) {
				case 467664956:
					if (propertyName.equals("offerBidUUID")) {
						c = 1;
					}
					break;
				case 2128767280:
					if (propertyName.equals("notUsed")) {
						c = 0;
					}
					break;
				default:
					break;
			}
			switch (c) {
				case 0:
					// A non-boolean value here raises IllegalStateException from nextBoolean.
					builder.notUsed(jsonReader.nextBoolean());
					break;
				case 1:
					if (uuidAdapter == null) {
						uuidAdapter = gson.getAdapter(UUID.class);
					}
					// The cached UUID adapter is shared with write, so whichever method runs first
					// fetches it.
					builder.offerBidUUID(uuidAdapter.read(jsonReader));
					break;
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
