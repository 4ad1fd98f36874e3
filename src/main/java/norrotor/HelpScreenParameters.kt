package norrotor

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

interface HelpScreenParameters {
    val helpScreenEnabled: BoolParameter

    companion object {
        /**
         * Callers get the interface from here and never name the implementing class.
         */
        fun create(cachedParameters: ParameterProvider): HelpScreenParameters {
            return HelpScreenParametersImpl(cachedParameters)
        }
    }
}
