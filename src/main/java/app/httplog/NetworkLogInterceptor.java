package app.httplog;

import app.healthline.parameters.SecondParameters;
import app.netlog.NetworkLogEntry;
import app.netlog.NetworkLogSink;

import bop.ab_2;
import bop.ac_2;
import bop.ad_2;
import bop.ae_2;
import bop.u_2;
import bop.w_2;
import bop.x_2;

import bpd.e_2;
import bpd.g_2;
import bpd.h_2;
import bpd.r_2;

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

/**
 * Records each request and response into the sink when logging is on. The response from the chain
 * is always returned to the caller.
 */
public class NetworkLogInterceptor implements w_2 {

  private final NetworkLogSink logSink;
  private final SecondParameters flags;

  private static final Charset UTF8 = StandardCharsets.UTF_8;

  public NetworkLogInterceptor(NetworkLogSink logSink, SecondParameters flags) {
    this.logSink = logSink;
    this.flags = flags;
  }

  @Override
  public ad_2 intercept(w_2.a_2 chain) throws IOException {

    // With network logging disabled, the request proceeds without capture, and the sink is never
    // consulted.
    if (flags.networkLogDisabled().getCachedValue()) {
      return chain.a(chain.c());
    }

    ab_2 request = chain.c();

    // The request is sent before isEnabled is checked, so a disabled sink only skips the
    // recording.
    ad_2 response = chain.a(request);

    if (logSink.isEnabled()) {
      // The flags are read on every call, so changes apply from the next request.
      RecordedExchange exchange =
          new RecordedExchange(request, response, flags.gzipBodyDecompressionEnabled().getCachedValue(),
              !flags.bodyLoggingDisabled().getCachedValue());
      // Adds to the sink are serialized on this interceptor instance.
      synchronized (this) {
        logSink.add(exchange);
      }
    }

    return response;
  }

  static class RecordedExchange implements NetworkLogEntry {

    private final String method;
    private final String url;
    private final u_2 requestHeaders;
    private final String requestBody;
    private final int responseCode;
    private final long sentAtMillis;
    private final long receivedAtMillis;
    private final u_2 responseHeaders;
    private final String responseBody;

    /**
     * Both bodies are read when the exchange is built, so the entry holds strings rather than live
     * bodies.
     */
    public RecordedExchange(ab_2 request, ad_2 response,
        boolean isGzipDecompressionEnabledForBody,
        boolean enableBodyLogging) {
      this.method = request.b();
      this.url = response.a().a().toString();
      this.requestHeaders = request.c();
      this.responseHeaders = response.f();
      this.requestBody =
          readRequestBody(request.d(), request.a("Content-Encoding"),
              isGzipDecompressionEnabledForBody, enableBodyLogging);
      this.responseBody =
          readResponseBody(response.g(), response.b("Content-Encoding"),
              isGzipDecompressionEnabledForBody, enableBodyLogging);
      this.responseCode = response.d();
      this.sentAtMillis = response.k();
      this.receivedAtMillis = response.l();
    }

    @Override
    public NetworkLog getNetworkLog(boolean redactSecrets) throws MalformedURLException {

      BodyRedactor bodyRedactor = new BodyRedactor();
      QueryRedactor queryRedactor = new QueryRedactor();

      // A stored URL that cannot be parsed throws here, and the buffer then drops the entry.
      URL url = new URL(this.url);
      String scheme = url.getProtocol();
      // Locale.US keeps lowercasing stable. Under a Turkish locale, "OPTIONS" would otherwise
      // become "optıons".
      String method = this.method.toLowerCase(Locale.US);
      String host = url.getHost();
      String path = url.getPath();
      // Without a query string both branches give null.
      String query = redactSecrets ? queryRedactor.redactQuery(url.getQuery()) : url.getQuery();
      int code = this.responseCode;
      long rq = this.sentAtMillis;
      long rs = this.receivedAtMillis;
      List<Header> requestHeaders = this.headersToLog(this.requestHeaders, redactSecrets);
      List<Header> responseHeaders = this.headersToLog(this.responseHeaders, redactSecrets);
      String requestBody = this.requestBody;
      String responseBody = this.responseBody;

      return NetworkLog.create(scheme, method, host, path, query, code, rq, rs, requestHeaders,
          responseHeaders, redactSecrets ? bodyRedactor.redact(requestBody) : requestBody,
          redactSecrets ? bodyRedactor.redact(this.responseBody) : responseBody);
    }

    private List<Header> headersToLog(
        u_2 headers,
        boolean redactSecrets) {
      // No headers yields null, not an empty list.
      if (headers != null && headers.a() != 0) {
        List<Header> headersList = new ArrayList<>(headers.a());

        for (String name : headers.b()) {

          String value = headers.a(name);
          if (redactSecrets && value != null) {
              // Redaction keeps length and punctuation, e.g. "Bearer abc.123" becomes "******
              // ***.***".
              value = value.replaceAll("[a-zA-Z0-9]", "*");
          }
          // A missing value is logged as an empty string.
          value = value == null ? "" : value;

          headersList.add(Header.create(name, value));
        }
        return headersList;
      } else {
        return null;
      }
    }

    private String readResponseBody(ae_2 body, String contentEncoding,
        boolean isGzipCompressedBody, boolean enableBodyLogging) {
      if (body == null) {
        return null;
      }
      try {
        // Only a declared length of zero short-circuits; every other length is still read.
        if (body.contentLength() == 0) {
          return null;
        }
        g_2 source = body.source();
        e_2 buffer = source.c();
        source.c(Long.MAX_VALUE);
        Charset charset = UTF8;
        x_2 contentType = body.contentType();

        if (!enableBodyLogging) {
          // Body logging is disabled.
          buffer.A().y();
          return null;
        }

        if (contentType != null) {

          // The comparison is exact and case-sensitive against the whole string.
          if (contentType.toString().equals("application/octet-stream")) {
            // Binary body: log its bytes through decodeBytes.
            return decodeBytes(buffer.A().x());
          }

          charset = contentType.a(UTF8);
          // Gunzips only when the flag is on and Content-Encoding is "gzip" in any case. Otherwise
          // the body is decoded as text in the content type's charset.
          if (isGzipCompressedBody && "gzip".equalsIgnoreCase(contentEncoding)) {
            return gunzipBody(buffer, charset);
          }
        }

        return buffer.A().a(charset);
      } catch (Exception e) {
        return null;
      }
    }

    private String readRequestBody(ac_2 body, String contentEncoding,
        boolean isGzipCompressedBody, boolean enableBodyLogging) {
      if (body == null) {
        return null;
      }

      // The request body is written into a new local buffer, closed by try-with-resources.
      try (g_2 source = new e_2()) {
        e_2 buffer = source.c();
        body.writeTo(buffer);
        Charset charset = UTF8;
        x_2 contentType = body.contentType();

        if (!enableBodyLogging) {
          // Body logging is disabled.
          return buffer.a(0L, charset);
        }

        if (contentType != null) {
          if (contentType.toString().equals("application/octet-stream")) {
            // Binary body: log its bytes through decodeBytes.
            return decodeBytes(buffer.x());
          }

          charset = contentType.a(UTF8);
          if (isGzipCompressedBody && "gzip".equalsIgnoreCase(contentEncoding)) {
            return gunzipBody(buffer, charset);
          }
        }
        return buffer.a(charset);
      } catch (Exception e) {
        return null;
      }
    }


    private String decodeBytes(byte[] data) {
      return new h_2(data).i();
    }

    /**
     * Decompresses into a separate buffer, then decodes it with charset.
     */
    private String gunzipBody(e_2 buffer, Charset charset) {
      try (
          e_2 gunzipBuffer = new e_2();
          r_2 gzipSource = new r_2(buffer.A())
      ) {
        gunzipBuffer.a(gzipSource);
        return gunzipBuffer.a(charset);
      } catch (Exception e) {
        // Something went wrong while either gunzipping buffer or gunzipped data cannot be written
        // to string. Return uninspected value
        return buffer.A().u();
      }
    }
  }
}
