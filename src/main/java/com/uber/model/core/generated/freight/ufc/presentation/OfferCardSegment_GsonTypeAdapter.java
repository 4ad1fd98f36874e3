/*
 * Converts an OfferCardSegment to and from a JSON object with three members: a job segment, a
 * compact product unit segment and a type value. Each is handled by a nested adapter fetched
 * lazily from the shared Gson and cached in volatile fields that both directions use. write emits
 * all three keys and uses JSON null for any that are absent. read matches names by hash and then
 * by equals, skips null values and unknown names, and sets type only when its adapter returns a
 * value, then builds with OfferCardSegment.builder().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferCardSegment_GsonTypeAdapter extends TypeAdapter<OfferCardSegment> {
	private final Gson gson;
	private volatile TypeAdapter<CompactProductUnitSegment> compactProductUnitSegmentAdapter;
	private volatile TypeAdapter<OfferCardJobSegment> offerCardJobSegmentAdapter;
	/**
	 * This caches the adapter for the type member; like the other two fields, it is filled on
	 * first use by either write or read.
	 */
	private volatile TypeAdapter<OfferCardSegmentUnionType> offerCardSegmentUnionTypeAdapter;

	public OfferCardSegment_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, OfferCardSegment object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}

		jsonWriter.beginObject();
		jsonWriter.name("jobSegment");
		// Both segments are written whenever they are present; write does not check that only one
		// of them is set.
		if (object.jobSegment() == null) {
			jsonWriter.nullValue();
		} else {
			if (offerCardJobSegmentAdapter == null) {
				offerCardJobSegmentAdapter = gson.getAdapter(OfferCardJobSegment.class);
			}
			offerCardJobSegmentAdapter.write(jsonWriter, object.jobSegment());
		}
		jsonWriter.name("compactProductUnitSegment");
		if (object.compactProductUnitSegment() == null) {
			jsonWriter.nullValue();
		} else {
			if (compactProductUnitSegmentAdapter == null) {
				compactProductUnitSegmentAdapter = gson.getAdapter(CompactProductUnitSegment.class);
			}
			compactProductUnitSegmentAdapter.write(jsonWriter, object.compactProductUnitSegment());
		}
		jsonWriter.name("type");
		if (object.type() == null) {
			jsonWriter.nullValue();
		} else {
			if (offerCardSegmentUnionTypeAdapter == null) {
				offerCardSegmentUnionTypeAdapter = gson.getAdapter(OfferCardSegmentUnionType.class);
			}
			offerCardSegmentUnionTypeAdapter.write(jsonWriter, object.type());
		}
		jsonWriter.endObject();
	}

	@Override
	public OfferCardSegment read(JsonReader jsonReader) throws IOException {
		final OfferCardSegment.Builder builder = OfferCardSegment.builder();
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
			// The case labels follow hash order, so compactProductUnitSegment sets c to 1, type
			// sets c to 2 and jobSegment sets c to 0; the second switch depends on these codes.
			switch (propertyName.hashCode()) {
				case -1226394333:
					if (propertyName.equals("compactProductUnitSegment")) {
						c = 1;
					}
					break;
				case 3575610:
					if (propertyName.equals("type")) {
						c = 2;
					}
					break;
				case 220552374:
					if (propertyName.equals("jobSegment")) {
						c = 0;
					}
					break;
				default:
					break;
			}

			switch (c) {
				case 0:
					if (offerCardJobSegmentAdapter == null) {
						offerCardJobSegmentAdapter = gson.getAdapter(OfferCardJobSegment.class);
					}
					builder.jobSegment(offerCardJobSegmentAdapter.read(jsonReader));
					break;
				case 1:
					if (compactProductUnitSegmentAdapter == null) {
						compactProductUnitSegmentAdapter = gson.getAdapter(CompactProductUnitSegment.class);
					}
					builder.compactProductUnitSegment(compactProductUnitSegmentAdapter.read(jsonReader));
					break;
				case 2:
					if (offerCardSegmentUnionTypeAdapter == null) {
						offerCardSegmentUnionTypeAdapter = gson.getAdapter(OfferCardSegmentUnionType.class);
					}
					// Even for a non-null JSON value, the type adapter can still return null.
					OfferCardSegmentUnionType type = offerCardSegmentUnionTypeAdapter.read(jsonReader);
					// builder.type is called only for a non-null type, so a null from the adapter
					// leaves whatever the builder already holds for type.
					if (type != null) {
						builder.type(type);
					}
					break;
				default:
					// An unrecognized name has its whole value skipped, so the loop stays aligned
					// with the next name.
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		// build is left to decide whether the collected members form a valid segment; this method
		// adds no check of its own.
		return builder.build();
	}
}
