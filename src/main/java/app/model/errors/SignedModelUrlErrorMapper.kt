/*
 * Maps a GetSignedModelUrlErrors response to a DownloadException, keeping the original errors in
 * the cause.
 */
package app.model.errors

import com.uber.model.core.generated.edge.services.michelangelomobile.GetSignedModelUrlErrors
import download.error.DownloadError
import download.error.DownloadException
import download.error.SignedModelUrlException

internal fun GetSignedModelUrlErrors.toModelError(): DownloadException =
    DownloadException(
        error = when {
            // Order matters: when several accessors return non-null, only the earliest one here
            // decides the DownloadError type, and its toString() becomes the message. Anything
            // unmatched falls to UnknownError with the whole response's text.
            internalError() != null -> DownloadError.InternalError(internalError().toString())
            deviceIntegrityFailure() != null ->
                DownloadError.DeviceIntegrityFailure(deviceIntegrityFailure().toString())

            invalidArgumentError() != null ->
                DownloadError.InvalidArgumentError(invalidArgumentError().toString())

            notFoundError() != null -> DownloadError.NotFoundError2(notFoundError().toString())
            rateLimited() != null -> DownloadError.RateLimited2(rateLimited().toString())
            unauthorized() != null -> DownloadError.Unauthorized2(unauthorized().toString())
            else -> DownloadError.UnknownError(toString())
        },
        cause = SignedModelUrlException(this, toString())
    )
