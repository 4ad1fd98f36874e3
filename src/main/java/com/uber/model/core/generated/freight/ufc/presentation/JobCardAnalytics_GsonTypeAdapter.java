/*
 * Maps a JobCardAnalytics to and from a flat JSON object with sixteen keys: five plain strings, a
 * boolean, an int count, two Money amounts from the freight ufc package, an indicator enum, five
 * string lists and a FeedMetadata block. Nested values are delegated to adapters obtained from the
 * shared Gson instance on first use and cached in fields, so write and read reuse them. write
 * emits every key in a fixed order, with JSON null for absent nested values. read takes keys in
 * whatever order they arrive, feeds each into the builder and builds once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.analytics.FeedMetadata;
import com.uber.model.core.generated.freight.ufc.Money;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class JobCardAnalytics_GsonTypeAdapter extends TypeAdapter<JobCardAnalytics> {
	private volatile TypeAdapter<FeedMetadata> feedMetadata_adapter;
	/**
	 * One list adapter serves all five string-list fields: taskTypeText, facilityRatings,
	 * commodities, bookingInsights and waypointTaskTypes.
	 */
	private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
	private volatile TypeAdapter<JobCardIndicatorType> jobCardIndicatorType_adapter;
	private final Gson gson;
	/**
	 * Shared by price and initialPrice.
	 */
	private volatile TypeAdapter<Money> money_adapter;

	public JobCardAnalytics_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, JobCardAnalytics jobCardAnalytics) throws IOException {
		// A null analytics object is written as a bare JSON null.
		if (jobCardAnalytics == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("jobUUID");
		// Plain strings are written directly, and JsonWriter.value writes JSON null for a null
		// string, so these keys are always present too.
		jsonWriter.value(jobCardAnalytics.jobUUID());
		jsonWriter.name("price");
		if (jobCardAnalytics.price() == null) {
			jsonWriter.nullValue();
		} else {
			if (money_adapter == null) {
				money_adapter = gson.getAdapter(Money.class);
			}
			money_adapter.write(jsonWriter, jobCardAnalytics.price());
		}
		jsonWriter.name("initialPrice");
		if (jobCardAnalytics.initialPrice() == null) {
			jsonWriter.nullValue();
		} else {
			if (money_adapter == null) {
				money_adapter = gson.getAdapter(Money.class);
			}
			// initialPrice goes through the same cached Money adapter as price, so both amounts
			// use identical Money formatting.
			money_adapter.write(jsonWriter, jobCardAnalytics.initialPrice());
		}
		jsonWriter.name("deadheadText");
		jsonWriter.value(jobCardAnalytics.deadheadText());
		jsonWriter.name("offerUUID");
		jsonWriter.value(jobCardAnalytics.offerUUID());
		jsonWriter.name("indicatorType");
		if (jobCardAnalytics.indicatorType() == null) {
			jsonWriter.nullValue();
		} else {
			if (jobCardIndicatorType_adapter == null) {
				jobCardIndicatorType_adapter = gson.getAdapter(JobCardIndicatorType.class);
			}
			jobCardIndicatorType_adapter.write(jsonWriter, jobCardAnalytics.indicatorType());
		}
		jsonWriter.name("taskTypeText");
		if (jobCardAnalytics.taskTypeText() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableList__string_adapter == null) {
				// TypeToken.getParameterized returns a wildcard token, hence the unchecked cast;
				// the token describes ImmutableList of String, so Gson resolves an adapter for
				// that exact parameterized type.
				immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableList__string_adapter.write(jsonWriter, jobCardAnalytics.taskTypeText());
		}
		jsonWriter.name("parentProductUUID");
		jsonWriter.value(jobCardAnalytics.parentProductUUID());
		jsonWriter.name("savedStatus");
		jsonWriter.value(jobCardAnalytics.savedStatus());
		jsonWriter.name("facilityRatings");
		if (jobCardAnalytics.facilityRatings() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableList__string_adapter == null) {
				immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableList__string_adapter.write(jsonWriter, jobCardAnalytics.facilityRatings());
		}
		jsonWriter.name("commodities");
		if (jobCardAnalytics.commodities() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableList__string_adapter == null) {
				immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableList__string_adapter.write(jsonWriter, jobCardAnalytics.commodities());
		}
		jsonWriter.name("bookingInsights");
		if (jobCardAnalytics.bookingInsights() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableList__string_adapter == null) {
				immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableList__string_adapter.write(jsonWriter, jobCardAnalytics.bookingInsights());
		}
		jsonWriter.name("badge");
		jsonWriter.value(jobCardAnalytics.badge());
		jsonWriter.name("numReloads");
		// numReloads is read back with nextInt, so a value with a fraction or outside the int
		// range makes read throw.
		jsonWriter.value(jobCardAnalytics.numReloads());
		jsonWriter.name("waypointTaskTypes");
		if (jobCardAnalytics.waypointTaskTypes() == null) {
			jsonWriter.nullValue();
		} else {
			if (immutableList__string_adapter == null) {
				immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
			}
			immutableList__string_adapter.write(jsonWriter, jobCardAnalytics.waypointTaskTypes());
		}
		// FeedMetadata comes from the freight common analytics package and uses its own cached
		// adapter.
		jsonWriter.name("feedMetadata");
		if (jobCardAnalytics.feedMetadata() == null) {
			jsonWriter.nullValue();
		} else {
			if (feedMetadata_adapter == null) {
				feedMetadata_adapter = gson.getAdapter(FeedMetadata.class);
			}
			feedMetadata_adapter.write(jsonWriter, jobCardAnalytics.feedMetadata());
		}
		jsonWriter.endObject();
	}

	@Override
	public JobCardAnalytics read(JsonReader jsonReader) throws IOException {
		JobCardAnalytics.Builder builder = JobCardAnalytics.builder();
		// A top-level JSON null is consumed and returns null instead of a built object.
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			// A JSON null for any key is consumed and skipped before the switch, so nextString,
			// nextBoolean and nextInt below never see a null token, and the builder keeps its
			// starting value for that field.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (nextName) {
				case "jobUUID":
					// nextString also accepts a JSON number and returns its text, so a numeric
					// jobUUID is kept as a string.
					builder.jobUUID(jsonReader.nextString());
					break;
				case "price":
					if (money_adapter == null) {
						money_adapter = gson.getAdapter(Money.class);
					}
					builder.price(money_adapter.read(jsonReader));
					break;
				case "initialPrice":
					if (money_adapter == null) {
						money_adapter = gson.getAdapter(Money.class);
					}
					builder.initialPrice(money_adapter.read(jsonReader));
					break;
				case "deadheadText":
					builder.deadheadText(jsonReader.nextString());
					break;
				case "offerUUID":
					builder.offerUUID(jsonReader.nextString());
					break;
				case "indicatorType":
					if (jobCardIndicatorType_adapter == null) {
						jobCardIndicatorType_adapter = gson.getAdapter(JobCardIndicatorType.class);
					}
					// Unlike the union type fields in the Issue, JobBookedPostAction and
					// JobCardPrice adapters, this result goes to the builder without a null check;
					// the enum adapter maps unrecognized names to UNKNOWN.
					builder.indicatorType(jobCardIndicatorType_adapter.read(jsonReader));
					break;
				case "taskTypeText":
					if (immutableList__string_adapter == null) {
						// The first list field read creates the shared list adapter, and later
						// list fields, in this call or in later calls, reuse it.
						immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.taskTypeText(immutableList__string_adapter.read(jsonReader));
					break;
				case "parentProductUUID":
					builder.parentProductUUID(jsonReader.nextString());
					break;
				case "savedStatus":
					// Expects an unquoted JSON true or false; a quoted string here makes read
					// throw.
					builder.savedStatus(jsonReader.nextBoolean());
					break;
				case "facilityRatings":
					if (immutableList__string_adapter == null) {
						immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.facilityRatings(immutableList__string_adapter.read(jsonReader));
					break;
				case "commodities":
					if (immutableList__string_adapter == null) {
						immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.commodities(immutableList__string_adapter.read(jsonReader));
					break;
				case "bookingInsights":
					if (immutableList__string_adapter == null) {
						immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.bookingInsights(immutableList__string_adapter.read(jsonReader));
					break;
				case "badge":
					builder.badge(jsonReader.nextString());
					break;
				case "numReloads":
					builder.numReloads(jsonReader.nextInt());
					break;
				case "waypointTaskTypes":
					if (immutableList__string_adapter == null) {
						immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
					}
					builder.waypointTaskTypes(immutableList__string_adapter.read(jsonReader));
					break;
				case "feedMetadata":
					if (feedMetadata_adapter == null) {
						feedMetadata_adapter = gson.getAdapter(FeedMetadata.class);
					}
					builder.feedMetadata(feedMetadata_adapter.read(jsonReader));
					break;
				// Keys other than the sixteen handled above are skipped along with their whole
				// value.
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		// read itself requires no key to be present; whatever build does with unset fields applies
		// here.
		return builder.build();
	}
}
