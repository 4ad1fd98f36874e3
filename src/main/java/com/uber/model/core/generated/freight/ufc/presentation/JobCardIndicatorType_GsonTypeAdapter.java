/*
 * Converts JobCardIndicatorType constants to and from JSON strings using two maps, one for each
 * direction, built once in the constructor. Each constant's JSON name is its Java name, unless its
 * field carries a SerializedName annotation, in which case the annotation's value is used.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class JobCardIndicatorType_GsonTypeAdapter extends TypeAdapter<JobCardIndicatorType> {
	private final HashMap<JobCardIndicatorType, String> constantToName;
	private final HashMap<String, JobCardIndicatorType> nameToConstant;

	public JobCardIndicatorType_GsonTypeAdapter() {
		int length = JobCardIndicatorType.class.getEnumConstants().length;
		nameToConstant = new HashMap<>(length);
		constantToName = new HashMap<>(length);
		try {
			for (JobCardIndicatorType jobCardIndicatorType : JobCardIndicatorType.class.getEnumConstants()) {
				String name = jobCardIndicatorType.name();
				SerializedName serializedName = JobCardIndicatorType.class.getField(name).getAnnotation(SerializedName.class);
				if (serializedName != null) {
					name = serializedName.value();
				}
				nameToConstant.put(name, jobCardIndicatorType);
				constantToName.put(jobCardIndicatorType, name);
			}
		} catch (NoSuchFieldException e) {
			// getField is called with each constant's own name, so a missing field is treated as
			// an impossible state, not as a recoverable error.
			throw new AssertionError(e);
		}
	}

	@Override
	public JobCardIndicatorType read(JsonReader jsonReader) throws IOException {
		// A string with no mapping comes back as UNKNOWN instead of failing. A JSON null token
		// here would make nextString throw, so callers consume nulls before delegating.
		JobCardIndicatorType jobCardIndicatorType = nameToConstant.get(jsonReader.nextString());
		return jobCardIndicatorType == null ? JobCardIndicatorType.UNKNOWN : jobCardIndicatorType;
	}

	@Override
	public void write(JsonWriter jsonWriter, JobCardIndicatorType jobCardIndicatorType) throws IOException {
		String str = null;
		if (jobCardIndicatorType != null) {
			str = constantToName.get(jobCardIndicatorType);
		}
		jsonWriter.value(str);
	}
}
