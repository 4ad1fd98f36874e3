/*
 * Records parts of a failed HTTP response body on a trace. For a non-successful response whose
 * body is not an octet stream, it reads the body as text, parses it as a JSON object and adds each
 * top-level "code" or "data" entry as a dimension named errorResponse_ followed by the key.
 * readResponseBody gets the text without consuming the body the caller still reads.
 */
package app.grpc.tracing;

import tracelog.EventLogger;
import logging.Logger;
import monitoring.ErrorCode;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ErrorResponseReporter {

  /**
   * Only these top-level keys are copied; nested objects are not searched.
   */
  private static final List<String> ERROR_BODY_KEYS =
      Arrays.asList("code", "data");
  private static final ErrorCode LOG = ErrorCode.create("ErrorResponseHelper");

  /**
   * Parses an error response and records the server's error response for all the relevant error
   * tracking keys.
   */
  public static void reportErrorResponse(String streamId, Response response, boolean peakBody,
                                         EventLogger analyticsRecorder, NetworkReportType reportType) {
    if (response.isSuccessful() || response.body() == null) {
      return;
    }

    // Compared as the whole content-type string, so a type that carries parameters such as a
    // charset does not match and is still parsed.
    if (response.body().contentType() != null
        && "application/octet-stream".equals(response.body().contentType().toString())) {
      // Octet stream bodies are not parsed.
      return;
    }

    try {
      String responseBodyStr = readResponseBody(response, peakBody);
      JSONObject responseBody = new JSONObject(responseBodyStr);
      Iterator<String> errorSDKKeys = responseBody.keys();
      while (errorSDKKeys.hasNext()) {
        String key = errorSDKKeys.next();
        if (!ERROR_BODY_KEYS.contains(key)) {
          continue;
        }
        // Values are stored through toString: a nested object or array becomes its JSON text, and
        // a number becomes its decimal form.
        Object innerErrorElement = responseBody.get(key);
        analyticsRecorder
            .addDimension(
                reportType,
                streamId,
                "errorResponse_" + key,
                innerErrorElement.toString());
      }
    } catch (JSONException e) {
      // Ignore, fired if the error body isn't parseable
    } catch (Exception e) {
      Logger.with(LOG).log("Ignoring exception for network error JSON deserialization");
    }
  }

  private static String readResponseBody(Response response, boolean peakBody) throws IOException {
    if (peakBody) {
      // Peeks at up to the whole body as a separate copy, leaving the response's own body unread.
      return response.peekBody(Long.MAX_VALUE).string();
    }

    ResponseBody originalBody = response.body();
    if (originalBody == null) {
      return "";
    }

    // Read from a copy of the buffered source so the original body stays readable.
    originalBody.source().request(Long.MAX_VALUE);
    // The request(Long.MAX_VALUE) call just before this loads the entire body into memory, so the
    // clone holds all of it. contentLength may be -1 when the length is unknown.
    Buffer bufferCopy = originalBody.source().getBuffer().clone();

    return ResponseBody.create(originalBody.contentType(), originalBody.contentLength(), bufferCopy).string();
  }
}
