package app.rave.inject

import com.uber.rave.Rave

object RaveProviders {

    fun providesRave(): Rave {
        // Each call returns Rave.getInstance(); nothing is constructed here.
        return Rave.getInstance()
    }
}
