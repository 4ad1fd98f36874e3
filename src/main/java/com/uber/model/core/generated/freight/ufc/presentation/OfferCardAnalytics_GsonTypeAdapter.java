/*
 * Converts an OfferCardAnalytics to and from a JSON object with thirteen members: strings and a
 * boolean handled inline, plus a Money price, string lists, a map of string lists and
 * FeedMetadata, each sent through a nested adapter. The nested adapters are taken from the shared
 * Gson on first use and kept in volatile fields that write and read share. write always emits
 * every key and uses JSON null for absent nested values. read matches keys with a string switch,
 * skips nulls and unknown keys, and builds through OfferCardAnalytics.builder().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.analytics.FeedMetadata;
import com.uber.model.core.generated.freight.ufc.Money;

import java.io.IOException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferCardAnalytics_GsonTypeAdapter extends TypeAdapter<OfferCardAnalytics> {
	private final Gson gson;
	private volatile TypeAdapter<FeedMetadata> feedMetadataAdapter;
	/**
	 * One cached list adapter serves taskTypeText, commodities, bookingInsights and
	 * waypointTaskTypes, because all four share the type ImmutableList<String>; whichever member
	 * is handled first fills it.
	 */
	private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
	/**
	 * This is the adapter for facilityRatings: string keys that map to lists of strings.
	 */
	private volatile TypeAdapter<ImmutableMap<String, ImmutableList<String>>> immutableMapStringImmutableListStringAdapter;
	private volatile TypeAdapter<Money> moneyAdapter;

	public OfferCardAnalytics_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, OfferCardAnalytics object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("offerUUID");
		// Here offerUUID is a plain string written with value(String), so a null becomes JSON null
		// without going through a nested adapter.
		jsonWriter.value(object.offerUUID());
		jsonWriter.name("price");
		if (object.price() == null) {
			jsonWriter.nullValue();
		} else {
			if (moneyAdapter == null) {
				moneyAdapter = gson.getAdapter(Money.class);
			}
			moneyAdapter.write(jsonWriter, object.price());
		}
		jsonWriter.name("offerType");
		jsonWriter.value(object.offerType());
		jsonWriter.name("numberOfSegmentsText");
		jsonWriter.value(object.numberOfSegmentsText());
		jsonWriter.name("taskTypeText");
		if (object.taskTypeText() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableListStringAdapter == null) {
				// A class literal cannot carry type arguments, so TypeToken.getParameterized
				// builds ImmutableList<String> at runtime. getAdapter returns TypeAdapter<?> for
				// that token, so the cast is unchecked.
				immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableListStringAdapter.write(jsonWriter, object.taskTypeText());
		}
		jsonWriter.name("savedStatus");
		// savedStatus is written as a plain value with no null branch, unlike the nested members
		// around it.
		jsonWriter.value(object.savedStatus());
		jsonWriter.name("facilityRatings");
		if (object.facilityRatings() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableMapStringImmutableListStringAdapter == null) {
				// The inner list type is passed as the map's value type argument, which gives
				// ImmutableMap<String, ImmutableList<String>>. Both the write and read branches
				// build this same token.
				immutableMapStringImmutableListStringAdapter = (TypeAdapter<ImmutableMap<String, ImmutableList<String>>>) gson.getAdapter(
						TypeToken.getParameterized(ImmutableMap.class, String.class, TypeToken.getParameterized(ImmutableList.class, String.class).getType()));
			}
			immutableMapStringImmutableListStringAdapter.write(jsonWriter, object.facilityRatings());
		}
		jsonWriter.name("commodities");
		if (object.commodities() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableListStringAdapter == null) {
				immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableListStringAdapter.write(jsonWriter, object.commodities());
		}
		jsonWriter.name("bookingInsights");
		if (object.bookingInsights() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableListStringAdapter == null) {
				immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableListStringAdapter.write(jsonWriter, object.bookingInsights());
		}
		jsonWriter.name("badge");
		jsonWriter.value(object.badge());
		jsonWriter.name("deadheadText");
		jsonWriter.value(object.deadheadText());
		jsonWriter.name("waypointTaskTypes");
		if (object.waypointTaskTypes() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableListStringAdapter == null) {
				immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableListStringAdapter.write(jsonWriter, object.waypointTaskTypes());
		}
		jsonWriter.name("feedMetadata");
		if (object.feedMetadata() == null) {
			jsonWriter.nullValue();
		} else {
			if (feedMetadataAdapter == null) {
				feedMetadataAdapter = gson.getAdapter(FeedMetadata.class);
			}
			feedMetadataAdapter.write(jsonWriter, object.feedMetadata());
		}
		jsonWriter.endObject();
	}

	@Override
	public OfferCardAnalytics read(JsonReader jsonReader) throws IOException {
		final OfferCardAnalytics.Builder builder = OfferCardAnalytics.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String propertyName = jsonReader.nextName();
			// A null value is consumed and skipped, so a null list stays unset on the builder and
			// is not turned into an empty list.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			// A key repeated in the input simply calls the setter again, so its last value wins.
			switch (propertyName) {
				case "offerUUID":
					builder.offerUUID(jsonReader.nextString());
					break;
				case "price":
					if (moneyAdapter == null) {
						moneyAdapter = gson.getAdapter(Money.class);
					}
					// The Money adapter consumes the whole nested price object, which leaves the
					// reader on the next key.
					builder.price(moneyAdapter.read(jsonReader));
					break;
				case "offerType":
					builder.offerType(jsonReader.nextString());
					break;
				case "numberOfSegmentsText":
					builder.numberOfSegmentsText(jsonReader.nextString());
					break;
				case "taskTypeText":
					if (immutableListStringAdapter == null) {
						immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.taskTypeText(immutableListStringAdapter.read(jsonReader));
					break;
				case "savedStatus":
					// savedStatus must be a literal true or false; any other token raises
					// IllegalStateException.
					builder.savedStatus(jsonReader.nextBoolean());
					break;
				case "facilityRatings":
					if (immutableMapStringImmutableListStringAdapter == null) {
						immutableMapStringImmutableListStringAdapter = (TypeAdapter<ImmutableMap<String, ImmutableList<String>>>) gson.getAdapter(
								TypeToken.getParameterized(ImmutableMap.class, String.class, TypeToken.getParameterized(ImmutableList.class, String.class).getType()));
					}
					// The map adapter reads the whole object of lists as a single value and passes
					// the result to the builder.
					builder.facilityRatings(immutableMapStringImmutableListStringAdapter.read(jsonReader));
					break;
				case "commodities":
					if (immutableListStringAdapter == null) {
						immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.commodities(immutableListStringAdapter.read(jsonReader));
					break;
				case "bookingInsights":
					if (immutableListStringAdapter == null) {
						immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.bookingInsights(immutableListStringAdapter.read(jsonReader));
					break;
				case "badge":
					builder.badge(jsonReader.nextString());
					break;
				case "deadheadText":
					builder.deadheadText(jsonReader.nextString());
					break;
				case "waypointTaskTypes":
					if (immutableListStringAdapter == null) {
						immutableListStringAdapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.waypointTaskTypes(immutableListStringAdapter.read(jsonReader));
					break;
				case "feedMetadata":
					if (feedMetadataAdapter == null) {
						feedMetadataAdapter = gson.getAdapter(FeedMetadata.class);
					}
					builder.feedMetadata(feedMetadataAdapter.read(jsonReader));
					break;
				default:
					// Unknown keys are skipped together with their whole nested value, so the loop
					// stays in step with the stream.
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
