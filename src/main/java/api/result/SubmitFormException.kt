/*
 * Runtime exception carrying a message and optional cause, plus an optional identity error and
 * form errors from two SilkScreen models.
 */
package api.result

import com.uber.model.core.generated.rtapi.services.silkscreen.SubmitFormErrors

class SubmitFormException(
    message: String,
    cause: Throwable? = null,
    val response: IdentityError? = null,
    private val formErrors: SubmitFormErrors? = null,
    val errors: com.uber.model.core.generated.edge.services.silkscreen.SubmitFormErrors? = null) :
    RuntimeException(message, cause)
