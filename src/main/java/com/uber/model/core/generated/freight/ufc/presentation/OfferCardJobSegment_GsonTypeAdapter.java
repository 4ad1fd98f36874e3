/*
 * Converts an OfferCardJobSegment to and from a JSON object with two nested members, jobcard (a
 * JobCard) and infoToNext (an InfoPair). Each goes through an adapter taken from the shared Gson
 * on first use and cached in a volatile field that write and read share. read matches names by
 * hash and then by equals, skips null values and unknown names, and builds the result with
 * OfferCardJobSegment.builder().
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
final class OfferCardJobSegment_GsonTypeAdapter extends TypeAdapter<OfferCardJobSegment> {
	private final Gson gson;
	/**
	 * Both adapter fields stay null until first needed. If two threads race, each may fetch the
	 * adapter, and the last write stays.
	 */
	private volatile TypeAdapter<InfoPair> infoPairAdapter;
	private volatile TypeAdapter<JobCard> jobCardAdapter;

	public OfferCardJobSegment_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, OfferCardJobSegment object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		// The JSON key is written exactly as "jobcard", all lower case, and read checks for that
		// same spelling.
		jsonWriter.name("jobcard");
		// A missing job card is written as an explicit JSON null, so both keys always appear in
		// the output.
		if (object.jobcard() == null) {
			jsonWriter.nullValue();
		} else {
			if (jobCardAdapter == null) {
				jobCardAdapter = gson.getAdapter(JobCard.class);
			}
			jobCardAdapter.write(jsonWriter, object.jobcard());
		}
		jsonWriter.name("infoToNext");
		if (object.infoToNext() == null) {
			jsonWriter.nullValue();
		} else {
			if (infoPairAdapter == null) {
				infoPairAdapter = gson.getAdapter(InfoPair.class);
			}
			infoPairAdapter.write(jsonWriter, object.infoToNext());
		}
		jsonWriter.endObject();
	}

	@Override
	public OfferCardJobSegment read(JsonReader jsonReader) throws IOException {
		final OfferCardJobSegment.Builder builder = OfferCardJobSegment.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String propertyName = jsonReader.nextName();

			// A null member is consumed and skipped, so the builder only ever receives non-null
			// nested values from the stream.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}

			int c = -1;
			// The hash switch only narrows the choice; equals confirms the name, so an unmatched
			// name keeps c at -1 and falls to skipValue.
			switch (propertyName.hashCode()) {
				case -1437470643:
					if (propertyName.equals("jobcard")) {
						c = 0;
					}
					break;
				case -794104228:
					if (propertyName.equals("infoToNext")) {
						c = 1;
					}
					break;
				default:
					break;
			}

			switch (c) {
				case 0:
					if (jobCardAdapter == null) {
						jobCardAdapter = gson.getAdapter(JobCard.class);
					}
					// The JobCard adapter consumes the whole nested object, leaving the reader on
					// the next name.
					builder.jobcard(jobCardAdapter.read(jsonReader));
					break;
				case 1:
					if (infoPairAdapter == null) {
						infoPairAdapter = gson.getAdapter(InfoPair.class);
					}
					builder.infoToNext(infoPairAdapter.read(jsonReader));
					break;
				default:
					// skipValue discards an unknown member's whole value, nested content included.
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
