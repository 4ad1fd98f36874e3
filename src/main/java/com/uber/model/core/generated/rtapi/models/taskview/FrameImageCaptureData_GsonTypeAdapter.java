/*
 * Converts a FrameImageCaptureData to and from a JSON object with two nested members, image
 * capture data and an image capture widget view model. write always emits both keys and writes
 * JSON null for a missing member. read feeds present, non-null members to a FrameImageCaptureData
 * builder in any key order and returns what it builds. The nested types are handled by adapters
 * fetched lazily from the shared Gson instance and cached for later calls.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class FrameImageCaptureData_GsonTypeAdapter extends TypeAdapter<FrameImageCaptureData> {
	/**
	 * Both adapter fields stay null until the first write or read that meets a non-null value of
	 * that type.
	 */
	private volatile TypeAdapter<ImageCaptureData> imageCaptureData_adapter;
	private volatile TypeAdapter<ImageCaptureWidgetViewModel> imageCaptureWidgetViewModel_adapter;
	private final Gson gson;

	public FrameImageCaptureData_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, FrameImageCaptureData object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}
		// A null object is written as a bare JSON null instead of an object.
		jsonWriter.beginObject();
		jsonWriter.name("imageCaptureData");
		if (object.imageCaptureData() == null) {
			jsonWriter.nullValue();
		} else {
			if (imageCaptureData_adapter == null) {
				imageCaptureData_adapter = gson.getAdapter(ImageCaptureData.class);
			}
			imageCaptureData_adapter.write(jsonWriter, object.imageCaptureData());
		}
		// The JSON key and getter are imageCaptureWidgetView while the value's type is
		// ImageCaptureWidgetViewModel, so renaming either one means changing the matching case in
		// read too.
		jsonWriter.name("imageCaptureWidgetView");
		if (object.imageCaptureWidgetView() == null) {
			jsonWriter.nullValue();
		} else {
			if (imageCaptureWidgetViewModel_adapter == null) {
				imageCaptureWidgetViewModel_adapter = gson.getAdapter(ImageCaptureWidgetViewModel.class);
			}
			imageCaptureWidgetViewModel_adapter.write(jsonWriter, object.imageCaptureWidgetView());
		}
		jsonWriter.endObject();
	}

	@Override
	public FrameImageCaptureData read(JsonReader jsonReader) throws IOException {
		com.uber.model.core.generated.rtapi.models.taskview.FrameImageCaptureData.Builder builder = FrameImageCaptureData.builder();
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			// A top-level JSON null reads back as a null result, which mirrors what write produces
			// for a null object.
			return null;
		}
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			String key = jsonReader.nextName();
			// A key that holds null is passed over, leaving that member at the builder's default.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (key) {
				case "imageCaptureData":
					if (imageCaptureData_adapter == null) {
						imageCaptureData_adapter = gson.getAdapter(ImageCaptureData.class);
					}
					builder.imageCaptureData(imageCaptureData_adapter.read(jsonReader));
					break;
				case "imageCaptureWidgetView":
					if (imageCaptureWidgetViewModel_adapter == null) {
						imageCaptureWidgetViewModel_adapter = gson.getAdapter(ImageCaptureWidgetViewModel.class);
					}
					builder.imageCaptureWidgetView(imageCaptureWidgetViewModel_adapter.read(jsonReader));
					break;
				// Any other key is skipped along with its whole value, including nested objects or
				// arrays.
				default:
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
