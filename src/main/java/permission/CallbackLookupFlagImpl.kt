package permission

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Flag for looking up permission callbacks by request code.
 */
class CallbackLookupFlagImpl(
    private val cachedParameters: ParameterProvider
) : CallbackLookupFlag {

    /**
     * A new BoolParameter is built on each call from the fixed namespace and key.
     */
    override fun getParameter(): BoolParameter {
        return BoolParameter.create(cachedParameters, "foundations_mobile", "permission_callback_lookup_with_request_code")
    }
}
