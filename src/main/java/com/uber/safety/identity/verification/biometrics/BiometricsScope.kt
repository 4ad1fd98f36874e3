/*
 * Motif scope for the biometrics screen. Its module inflates the view, exposes activity events,
 * builds a BiometricManager from the view group's context and wraps the view in a tracking
 * presenter.
 */
package com.uber.safety.identity.verification.biometrics

import activityevents.ActivityEvents
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import biometrics.GenericAppPermissionInteractor
import biometrics.TrackingBiometricsPresenter
import com.uber.rib.core.RxActivityEvents
import com.uber.rib.core.ViewRouter
import io.reactivex.Observable
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface BiometricsScope {

    /**
     * The return type is ViewRouter<*, *>, so callers of this accessor get none of
     * BiometricsRouter's own methods, such as openSecuritySettings.
     */
    fun router(): ViewRouter<*, *>

    abstract class BiometricsModule {

        fun createView(parentViewGroup: ViewGroup): BiometricsView {
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(
                    R.layout.ub__view_biometrics,
                    parentViewGroup,
                    false
                ) as BiometricsView
        }

        // Open, so a subclass can supply a different activity event stream. The default returns
        // rxActivityEvents.a for the ActivityEvents.ActivityEvent class.
        open fun provideActivityEvents(
            rxActivityEvents: RxActivityEvents
        ): Observable<ActivityEvents.ActivityEvent> {
            return rxActivityEvents.a(ActivityEvents.ActivityEvent::class.java)
        }

        fun provideBiometricManager(viewGroup: ViewGroup): BiometricManager {
            return BiometricManager.from(viewGroup.context)
        }

        // The inflated BiometricsView is the presenter that TrackingBiometricsPresenter wraps,
        // together with analytics.
        fun providePresenter(
            analytics: GenericAppPermissionInteractor,
            presenter: BiometricsView
        ): TrackingBiometricsPresenter {
            return TrackingBiometricsPresenter(
                analytics,
                presenter
            )
        }
    }
}
