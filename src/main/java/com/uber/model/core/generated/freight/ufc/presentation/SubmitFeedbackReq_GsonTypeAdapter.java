/*
 * Converts a SubmitFeedbackReq to and from a JSON object with a single key,
 * feedbackSubmissionRequest. The nested value is delegated to a FeedbackSubmissionRequest adapter
 * that is fetched from the shared Gson on first use and cached. read skips null values and every
 * other key, then returns the built object.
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
final class SubmitFeedbackReq_GsonTypeAdapter extends TypeAdapter<SubmitFeedbackReq> {
  /**
   * Starts null and is set on the first read or write of a non-null request.
   */
  private volatile TypeAdapter<FeedbackSubmissionRequest> feedbackSubmissionRequest_adapter;

  public SubmitFeedbackReq_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  private final Gson gson;

  @Override
  public void write(JsonWriter out, SubmitFeedbackReq value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // The key is always written, as JSON null when the request is absent.
    out.beginObject();
    out.name("feedbackSubmissionRequest");
    if (value.feedbackSubmissionRequest() == null) {
      out.nullValue();
    } else {
      if (this.feedbackSubmissionRequest_adapter == null) {
        this.feedbackSubmissionRequest_adapter = this.gson.getAdapter(FeedbackSubmissionRequest.class);
      }
      this.feedbackSubmissionRequest_adapter.write(out, value.feedbackSubmissionRequest());
    }
    out.endObject();
  }

  @Override
  public SubmitFeedbackReq read(JsonReader in) throws IOException {
    SubmitFeedbackReq.Builder builder = SubmitFeedbackReq.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null request value is consumed and leaves the builder field unset.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        char c = 65535;
        // With one known key, an if replaces a switch. The hash check is cheap, and equals
        // confirms the match, since another string could share the hash -252809058.
        if (_name.hashCode() == -252809058) {
          if (_name.equals("feedbackSubmissionRequest")) {
            c = 0;
          }
        }
        // c stays 65535 for any other key, so its value is skipped.
        if (c != 0) {
          in.skipValue();
        } else {
          if (this.feedbackSubmissionRequest_adapter == null) {
            this.feedbackSubmissionRequest_adapter = this.gson.getAdapter(FeedbackSubmissionRequest.class);
          }
          builder.feedbackSubmissionRequest(this.feedbackSubmissionRequest_adapter.read(in));
        }
      }
    }
    in.endObject();
    return builder.build();
  }
}
