/*
 * Captures each OkHttp call after it returns as a RecordedExchange and hands it to a
 * NetworkLogSink. Three flag values steer it: one skips recording entirely, one allows gunzipping
 * gzip-encoded bodies, and one turns body capture off. Bodies are read once at capture time and
 * kept as strings. Query, header and body redaction happens later, in getNetworkLog, and only when
 * redactSecrets is true.
 */
package app.httplog;

import app.healthline.parameters.SecondParameters;
import app.netlog.NetworkLogEntry;
import app.netlog.NetworkLogSink;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.GzipSource;

import com.zalrilix.healthline.crash_reporting.core.report.extension.model.Header;
import com.zalrilix.healthline.crash_reporting.core.report.extension.model.NetworkLog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NetworkLogInterceptor implements Interceptor {

  private final NetworkLogSink logSink;
  private final SecondParameters flags;

  private static final Charset UTF8 = StandardCharsets.UTF_8;

  public NetworkLogInterceptor(NetworkLogSink logSink, SecondParameters flags) {
    this.logSink = logSink;
    this.flags = flags;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {

    // When this flag is set, the call proceeds untouched and the sink is never consulted.
    if (flags.getDisableCrashOkHttp3Interceptor().getCachedValue()) {
      return chain.proceed(chain.request());
    }

    Request request = chain.request();

    // The call runs before anything is recorded; if proceed throws, the exception propagates and
    // no entry is added.
    Response response = chain.proceed(request);

    // The cost of recording, including buffering whole bodies, is paid only while the sink reports
    // itself enabled.
    if (logSink.isEnabled()) {
      RecordedExchange exchange =
          new RecordedExchange(request, response, flags.getEnableGzipHandlingInNetworkLogs().getCachedValue(),
              !flags.getDisablePayloadInNetworkLogs().getCachedValue());
      // Adds from concurrent calls through the same interceptor are serialized on the interceptor
      // instance.
      synchronized (this) {
        logSink.add(exchange);
      }
    }

    return response;
  }

  static class RecordedExchange implements NetworkLogEntry {

    private final String method;
    private final String url;
    private final Headers requestHeaders;
    private final String requestBody;
    private final int responseCode;
    private final long sentAtMillis;
    private final long receivedAtMillis;
    private final Headers responseHeaders;
    private final String responseBody;

    public RecordedExchange(Request request, Response response,
        boolean isGzipDecompressionEnabledForBody,
        boolean enableBodyLogging) {
      this.method = request.method();
      // The URL comes from the request that produced the response, so it reflects rewrites made
      // further down the chain rather than the original request.
      this.url = response.request().url().toString();
      this.requestHeaders = request.headers();
      this.responseHeaders = response.headers();
      this.requestBody =
          readRequestBody(request.body(), request.header("Content-Encoding"),
              isGzipDecompressionEnabledForBody, enableBodyLogging);
      this.responseBody =
          readResponseBody(response.body(), response.header("Content-Encoding"),
              isGzipDecompressionEnabledForBody, enableBodyLogging);
      this.responseCode = response.code();
      this.sentAtMillis = response.sentRequestAtMillis();
      this.receivedAtMillis = response.receivedResponseAtMillis();
    }

    @Override
    public NetworkLog getNetworkLog(boolean redactSecrets) throws MalformedURLException {

      BodyRedactor bodyRedactor = new BodyRedactor();
      QueryRedactor queryRedactor = new QueryRedactor();

      URL url = new URL(this.url);
      String scheme = url.getProtocol();
      // Locale.US keeps lowercasing independent of the device locale, so "GET" always becomes
      // "get".
      String method = this.method.toLowerCase(Locale.US);
      String host = url.getHost();
      String path = url.getPath();
      // With redaction, each key=value pair has its value starred out; for example "a=12&b"
      // becomes "a=**&b".
      String query = redactSecrets ? queryRedactor.redactQuery(url.getQuery()) : url.getQuery();
      int code = this.responseCode;
      long rq = this.sentAtMillis;
      long rs = this.receivedAtMillis;
      List<Header> requestHeaders = this.headersToLog(this.requestHeaders, redactSecrets);
      List<Header> responseHeaders = this.headersToLog(this.responseHeaders, redactSecrets);
      String requestBody = this.requestBody;
      String responseBody = this.responseBody;

      // Bodies are stored raw and masked only here, so the same entry can produce both redacted
      // and unredacted logs.
      return NetworkLog.create(scheme, method, host, path, query, code, rq, rs, requestHeaders,
          responseHeaders, redactSecrets ? bodyRedactor.redact(requestBody) : requestBody,
          redactSecrets ? bodyRedactor.redact(this.responseBody) : responseBody);
    }

    private List<Header> headersToLog(
        Headers headers,
        boolean redactSecrets) {
      // A null or empty header set yields null, not an empty list.
      if (headers != null && headers.size() != 0) {
        List<Header> headersList = new ArrayList<>(headers.size());

        // names() is a set, so a repeated header appears once, and get returns its last value.
        for (String name : headers.names()) {

          String value = headers.get(name);
          if (redactSecrets && value != null) {
              // Every letter and digit becomes '*' while spaces and punctuation stay; for example
              // "Bearer ab1" becomes "****** ***".
              value = value.replaceAll("[a-zA-Z0-9]", "*");
          }
          value = value == null ? "" : value;

          headersList.add(Header.create(name, value));
        }
        return headersList;
      } else {
        return null;
      }
    }

    private String readResponseBody(ResponseBody body, String contentEncoding,
        boolean isGzipCompressedBody, boolean enableBodyLogging) {
      if (body == null) {
        return null;
      }
      try {
        // A declared length of zero means there is no body; an unknown length (-1) is still read.
        if (body.contentLength() == 0) {
          return null;
        }
        BufferedSource source = body.source();
        Buffer buffer = source.getBuffer();
        // Pulls the whole response body into the source's buffer; the reads below use clones, so
        // the bytes stay in place for whoever consumes the response.
        source.request(Long.MAX_VALUE);
        Charset charset = UTF8;
        MediaType contentType = body.contentType();

        if (!enableBodyLogging) {
          // Body logging is disabled.
          buffer.clone().clear();
          return null;
        }

        if (contentType != null) {

          // Only the exact string "application/octet-stream" matches; such bodies are returned as
          // base64.
          if (contentType.toString().equals("application/octet-stream")) {
            // Binary body: log its bytes through decodeBytes.
            return decodeBytes(buffer.clone().readByteArray());
          }

          // charset(UTF8) falls back to UTF-8 when the content type names no charset.
          charset = contentType.charset(UTF8);
          // Gunzipping needs both the flag and a Content-Encoding header equal to "gzip", ignoring
          // case.
          if (isGzipCompressedBody && "gzip".equalsIgnoreCase(contentEncoding)) {
            return gunzipBody(buffer, charset);
          }
        }

        return buffer.clone().readString(charset);
      } catch (Exception e) {
        return null;
      }
    }

    private String readRequestBody(RequestBody body, String contentEncoding,
        boolean isGzipCompressedBody, boolean enableBodyLogging) {
      if (body == null) {
        return null;
      }

      // The request body is copied into a fresh Buffer, which try-with-resources closes once it
      // has been read.
      try (BufferedSource source = new Buffer()) {
        Buffer buffer = source.getBuffer();
        body.writeTo(buffer);
        Charset charset = UTF8;
        MediaType contentType = body.contentType();

        if (!enableBodyLogging) {
          // Body logging is disabled.
          return buffer.readString(0L, charset);
        }

        if (contentType != null) {
          if (contentType.toString().equals("application/octet-stream")) {
            // Binary body: log its bytes through decodeBytes.
            return decodeBytes(buffer.readByteArray());
          }

          charset = contentType.charset(UTF8);
          if (isGzipCompressedBody && "gzip".equalsIgnoreCase(contentEncoding)) {
            return gunzipBody(buffer, charset);
          }
        }
        return buffer.readString(charset);
      } catch (Exception e) {
        return null;
      }
    }


    private String decodeBytes(byte[] data) {
      return ByteString.of(data).base64();
    }

    /**
     * Decompresses a clone, so the passed buffer keeps its compressed bytes for the UTF-8 fallback
     * used when gunzipping or decoding fails.
     */
    private String gunzipBody(Buffer buffer, Charset charset) {
      try (
          Buffer gunzipBuffer = new Buffer();
          GzipSource gzipSource = new GzipSource(buffer.clone())
      ) {
        gunzipBuffer.writeAll(gzipSource);
        return gunzipBuffer.readString(charset);
      } catch (Exception e) {
        // Something went wrong while either gunzipping buffer or gunzipped data cannot be written
        // to string. Return uninspected value
        return buffer.clone().readUtf8();
      }
    }
  }
}
