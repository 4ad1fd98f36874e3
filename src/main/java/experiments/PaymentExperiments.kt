package experiments

import app.parameters2.ParameterProvider

/**
 * The payment profiles' experiments, read from the parameters they are created over. The profile
 * holder keeps them; no experiment is read yet.
 */
interface PaymentExperiments {
    companion object {
        @JvmStatic
        fun fromProvider(provider: ParameterProvider): PaymentExperiments = object : PaymentExperiments {}
    }
}
