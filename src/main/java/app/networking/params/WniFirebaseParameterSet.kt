package app.networking.params

import com.uber.parameters.models.BoolParameter

/** The Firebase remote config switch of the network layer (WniFirebaseParameters). */
interface WniFirebaseParameterSet {
    val isKillSwitchEnabled: BoolParameter
}
