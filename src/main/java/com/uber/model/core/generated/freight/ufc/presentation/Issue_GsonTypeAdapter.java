/*
 * Converts Issue values to and from JSON objects with the keys blurIssue and type, passing each
 * nested value to an adapter that the shared Gson instance supplies. Both nested adapters are
 * looked up on first use and kept in fields for later calls. read fills an Issue builder key by
 * key and builds it once the object closes.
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
final class Issue_GsonTypeAdapter extends TypeAdapter<Issue> {
	/**
	 * Cached adapters stay null until the first write or read that needs them; write and read
	 * share them.
	 */
	private volatile TypeAdapter<BlurIssue> blurIssue_adapter;
	private final Gson gson;
	private volatile TypeAdapter<IssueUnionType> issueUnionType_adapter;

	public Issue_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, Issue issue) throws IOException {
		if (issue == null) {
			jsonWriter.nullValue();
			return;
		}
		jsonWriter.beginObject();
		jsonWriter.name("blurIssue");
		if (issue.blurIssue() == null) {
			jsonWriter.nullValue();
		} else {
			if (blurIssue_adapter == null) {
				blurIssue_adapter = gson.getAdapter(BlurIssue.class);
			}
			blurIssue_adapter.write(jsonWriter, issue.blurIssue());
		}
		jsonWriter.name("type");
		if (issue.type() == null) {
			jsonWriter.nullValue();
		} else {
			if (issueUnionType_adapter == null) {
				issueUnionType_adapter = gson.getAdapter(IssueUnionType.class);
			}
			issueUnionType_adapter.write(jsonWriter, issue.type());
		}
		jsonWriter.endObject();
	}

	@Override
	public Issue read(JsonReader jsonReader) throws IOException {
		Issue.Builder builder = Issue.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String nextName = jsonReader.nextName();
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
			} else {
				// Starts at a value that is neither 0 nor 1, so a name that matches no known key
				// falls through to skipValue. Each hash comparison is paired with an equals check
				// on the name, so a key matches only when both agree.
				char fieldIndex = 65535;
				int hashCode = nextName.hashCode();
				if (hashCode != -1993494350) {
					if (hashCode == 3575610 && nextName.equals("type")) {
						fieldIndex = 1;
					}
				} else if (nextName.equals("blurIssue")) {
					fieldIndex = 0;
				}
				if (fieldIndex == 0) {
					if (blurIssue_adapter == null) {
						blurIssue_adapter = gson.getAdapter(BlurIssue.class);
					}
					builder.blurIssue(blurIssue_adapter.read(jsonReader));
				} else if (fieldIndex != 1) {
					jsonReader.skipValue();
				} else {
					if (issueUnionType_adapter == null) {
						issueUnionType_adapter = gson.getAdapter(IssueUnionType.class);
					}
					IssueUnionType read = issueUnionType_adapter.read(jsonReader);
					// A null from the union type adapter leaves the builder's type unset instead
					// of passing null to it.
					if (read != null) {
						builder.type(read);
					}
				}
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
