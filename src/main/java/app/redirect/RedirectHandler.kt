package app.redirect

import app.failover.HostnameTierResolver
import app.rpc.AnalyticsClient
import app.rpc.ErrorResponseStatus
import app.rpc.ErrorTrailers
import app.rpc.ResponseStatus
import app.rpc.StatusConverter
import app.rpc.StatusUnpacker
import app.transport.PaddingAdjuster
import app.transport.PlacementSource
import com.uber.data.schemas.errors.proto.RedirectError
import java.net.MalformedURLException
import java.net.URL

/**
 * [RedirectHandler] resolves the redirect location of a failed call. The location is read from the
 * `Location` trailers or from the [RedirectError] in the error status details. The latter is only
 * parsed when the call is a redirect.
 */
class RedirectHandler(
  private val status: ResponseStatus<*>,
  private val trailers: AnalyticsClient<*>,
  private val isRedirect: Boolean,
) {

  /**
   * Null unless this is a redirect, the status is an ErrorResponseStatus with details, and the
   * trailers are ErrorTrailers with a placement source. hasRedirectError reads this during
   * construction, so for redirect calls parsing happens eagerly.
   */
  private val redirectError: RedirectError? by lazy {
    if (!isRedirect) {
      return@lazy null
    }
    (status as? ErrorResponseStatus)?.errorDetails?.let {
      (trailers as? ErrorTrailers)?.placementSource?.let {
          placementSource -> parseRedirectError(it, placementSource)
      }
    }
  }

  /**
   * `true` if this call is a redirect and a [RedirectError] was found in its status details.
   */
  private val hasRedirectError = isRedirect && redirectError != null

  /**
   * `true` if the error status code is NOT_FOUND.
   */
  private val isNotFound = (status as? ErrorResponseStatus)
      ?.errorDetails?.code == PaddingAdjuster.StatusCode.NOT_FOUND
  /**
   * `true` if the trailers contain a location value.
   */
  private val hasLocation = !(trailers.get("Location") as? List<String>).isNullOrEmpty()

  /**
   * @returns `true` if the status is NOT_FOUND and a location is available from the trailers
   * or from a [RedirectError].
   */
  fun shouldRedirect() = isNotFound && (hasLocation || hasRedirectError)

  /**
   * @throws `MalformedURLException` if no valid redirect location is found.
   */
  @Throws(MalformedURLException::class)
  fun getRedirectUrl(): String {
    // Trailer locations win: once any Location value exists, an invalid one throws instead of
    // falling back to the RedirectError.
    return when {
      hasLocation -> locationFromHeaders
      hasRedirectError -> locationFromError
      else -> throw MalformedURLException("Redirect host requested from non-redirect call, no URL found")
    }
  }

  private val locationFromError: String
    get() = redirectError
      ?.let {
        val location = it.location
        // Checked before URL() so a bad value fails with the offending location in the message.
        if (!HostnameTierResolver.isValidUrl(location)) {
          throw MalformedURLException("Received invalid location value. RedirectErrorDetail.location: $location")
        }
        HostnameTierResolver.toBaseUrl(URL(location))
      }
      ?: throw MalformedURLException("Received no location values. From RedirectErrorDetail")

  /**
   * Re-reads the trailers; a missing or empty Location list throws.
   */
  private val locationFromHeaders: String
    get() {
      val locations = (trailers["Location"] as? List<String>)
        ?.takeIf { it.size > 0 }
        ?: throw MalformedURLException("Received no location values. From Headers")
      return extractUrl(locations)
        ?: throw MalformedURLException("Received invalid location value. Header values: $locations")
    }

  private fun extractUrl(serviceLocationHeaderValues: List<String>): String? {
    // Values are tried in order; invalid ones are skipped and the first valid one wins. Returns
    // null if none are valid.
    return serviceLocationHeaderValues.asSequence()
      .map { location -> LanneRaListener.normalize(location) }
      .filter { HostnameTierResolver.isValidUrl(it) }
      .map { URL(it) }
      .map { url -> HostnameTierResolver.toBaseUrl(url) }
      .firstOrNull()
  }

  /**
   * Parses the [RedirectError] out of the error status details.
   */
  private fun parseRedirectError(
    paddingAdjuster: PaddingAdjuster,
    placementSource: PlacementSource,
  ): RedirectError {
    val status = StatusConverter.toStatus(paddingAdjuster, placementSource)
    @Suppress("CheckResult")
    return StatusUnpacker.unpackDetail(
      status,
      REDIRECT_ERROR_TYPE,
      RedirectError.getDefaultInstance()
    ) as RedirectError
  }

  companion object {
    /**
     * Type name used to pick the RedirectError out of the status details.
     */
    private const val REDIRECT_ERROR_TYPE = "uber.data.schemas.errors.proto.RedirectError"
  }
}
