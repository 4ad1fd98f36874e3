package download.error

import com.uber.model.core.generated.edge.services.michelangelomobile.GetSignedModelUrlErrors

/**
 * Wraps the GetSignedModelUrlErrors
 */
class SignedModelUrlException(
    private val error: GetSignedModelUrlErrors,
    message: String,
) : Exception(message)
