/*
 * Serializes a JobBookedPostAction as a JSON object with four keys, truckPostPromptAction,
 * reloadsPromptAction, noPostAction and type, and parses such an object back through the class's
 * builder. Each nested value goes through an adapter that is obtained from the shared Gson
 * instance the first time it is needed and then cached in a field, so write and read reuse the
 * same four lookups. Writing always emits all four keys, with JSON null for absent values. Reading
 * accepts the keys in any order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class JobBookedPostAction_GsonTypeAdapter extends TypeAdapter<JobBookedPostAction> {
	private final Gson gson;
	private volatile TypeAdapter<JobBookedPostActionUnionType> jobBookedPostActionUnionType_adapter;
	private volatile TypeAdapter<NoPostAction> noPostAction_adapter;
	private volatile TypeAdapter<ReloadsPromptAction> reloadsPromptAction_adapter;
	private volatile TypeAdapter<TruckPostPromptAction> truckPostPromptAction_adapter;

	public JobBookedPostAction_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, JobBookedPostAction jobBookedPostAction) throws IOException {
		// A null action becomes a bare JSON null, not an object with null members.
		if (jobBookedPostAction == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("truckPostPromptAction");
		if (jobBookedPostAction.truckPostPromptAction() == null) {
			jsonWriter.nullValue();
		} else {
			if (truckPostPromptAction_adapter == null) {
				truckPostPromptAction_adapter = gson.getAdapter(TruckPostPromptAction.class);
			}
			truckPostPromptAction_adapter.write(jsonWriter, jobBookedPostAction.truckPostPromptAction());
		}
		jsonWriter.name("reloadsPromptAction");
		if (jobBookedPostAction.reloadsPromptAction() == null) {
			jsonWriter.nullValue();
		} else {
			if (reloadsPromptAction_adapter == null) {
				reloadsPromptAction_adapter = gson.getAdapter(ReloadsPromptAction.class);
			}
			reloadsPromptAction_adapter.write(jsonWriter, jobBookedPostAction.reloadsPromptAction());
		}
		jsonWriter.name("noPostAction");
		if (jobBookedPostAction.noPostAction() == null) {
			jsonWriter.nullValue();
		} else {
			if (noPostAction_adapter == null) {
				noPostAction_adapter = gson.getAdapter(NoPostAction.class);
			}
			noPostAction_adapter.write(jsonWriter, jobBookedPostAction.noPostAction());
		}
		jsonWriter.name("type");
		if (jobBookedPostAction.type() == null) {
			jsonWriter.nullValue();
		} else {
			if (jobBookedPostActionUnionType_adapter == null) {
				jobBookedPostActionUnionType_adapter = gson.getAdapter(JobBookedPostActionUnionType.class);
			}
			jobBookedPostActionUnionType_adapter.write(jsonWriter, jobBookedPostAction.type());
		}
		jsonWriter.endObject();
	}

	@Override
	public JobBookedPostAction read(JsonReader jsonReader) throws IOException {
		JobBookedPostAction.Builder builder = JobBookedPostAction.builder();
		// A JSON null in place of the object is consumed and yields null, and the builder created
		// above is discarded.
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			// A null member is consumed and skipped, so that field keeps whatever value the
			// builder starts with, and the nested adapters never receive a null token.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (nextName) {
				case "truckPostPromptAction": {
					if (truckPostPromptAction_adapter == null) {
						truckPostPromptAction_adapter = gson.getAdapter(TruckPostPromptAction.class);
					}
					builder.truckPostPromptAction(truckPostPromptAction_adapter.read(jsonReader));
					break;
				}

				case "reloadsPromptAction": {
					if (reloadsPromptAction_adapter == null) {
						reloadsPromptAction_adapter = gson.getAdapter(ReloadsPromptAction.class);
					}
					builder.reloadsPromptAction(reloadsPromptAction_adapter.read(jsonReader));
					break;
				}

				case "noPostAction": {
					if (noPostAction_adapter == null) {
						noPostAction_adapter = gson.getAdapter(NoPostAction.class);
					}
					builder.noPostAction(noPostAction_adapter.read(jsonReader));
					break;
				}

				case "type": {
					if (jobBookedPostActionUnionType_adapter == null) {
						jobBookedPostActionUnionType_adapter = gson.getAdapter(JobBookedPostActionUnionType.class);
					}
					// The union type adapter can return null, and only a non-null result reaches
					// builder.type.
					JobBookedPostActionUnionType read = jobBookedPostActionUnionType_adapter.read(jsonReader);
					if (read != null) {
						builder.type(read);
					}
					break;
				}

				// Extra keys have their whole value skipped, nested objects included, so the
				// reader stays positioned at the next key.
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		// A key that appears twice calls its setter twice, so the later occurrence is the last
		// value handed to the builder.
		return builder.build();
	}
}
