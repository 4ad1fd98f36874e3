package app.grpc.tracing;

import analytics.AnalyticsRecorder;
import logging.Logger;
import monitoring.ErrorCode;

import bop.ad_2;
import bop.ae_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ErrorResponseReporter {

  /**
   * Only these top-level keys are recorded, each as a dimension named "errorResponse_" plus the
   * key.
   */
  private static final List<String> ERROR_BODY_KEYS =
      Arrays.asList("code", "data");
  private static final ErrorCode LOG = ErrorCode.of("ErrorResponseHelper");

  /**
   * Parses an error response and records the server's error response for all the relevant error
   * tracking keys.
   */
  public static void reportErrorResponse(String streamId, ad_2 response, boolean peakBody,
                                         AnalyticsRecorder analyticsRecorder, NetworkReportType reportType) {
    // Nothing is recorded when n() is true or there is no body to read.
    if (response.n() || response.g() == null) {
      return;
    }

    if (response.g().contentType() != null
        && "application/octet-stream".equals(response.g().contentType().toString())) {
      // Octet stream bodies are not parsed.
      return;
    }

    try {
      String responseBodyStr = readResponseBody(response, peakBody);
      // Parse failures are caught below and record nothing. Other exceptions are only logged.
      bsd.c_2 responseBody = new bsd.c_2(responseBodyStr);
      Iterator<String> errorSDKKeys = responseBody.a();
      while (errorSDKKeys.hasNext()) {
        String key = errorSDKKeys.next();
        if (!ERROR_BODY_KEYS.contains(key)) {
          continue;
        }
        // Values are recorded via toString(), so nested values arrive as their text form.
        Object innerErrorElement = responseBody.a(key);
        analyticsRecorder
            .addDimension(
                reportType,
                streamId,
                "errorResponse_" + key,
                innerErrorElement.toString());
      }
    } catch (bsd.b_2 e) {
      // Ignore, fired if the error body isn't parseable
    } catch (Exception e) {
      Logger.with(LOG).log("Ignoring exception for network error JSON deserialization");
    }
  }

  /**
   * peakBody selects which of the two read paths below is used.
   */
  private static String readResponseBody(ad_2 response, boolean peakBody) throws IOException {
    if (peakBody) {
      return response.a(Long.MAX_VALUE).string();
    }

    ae_2 originalBody = response.g();
    if (originalBody == null) {
      return "";
    }

    // Read from a copy of the buffered source so the original body stays readable.
    bpd.e_2 bufferCopy = originalBody.source().c().A();

    return ae_2.create(originalBody.contentType(), originalBody.contentLength(), bufferCopy).string();
  }
}
