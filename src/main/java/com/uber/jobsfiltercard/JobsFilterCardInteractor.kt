/*
 * Carries the filter card's lifecycle but adds no behaviour: both overrides only call super, and
 * the view binder passed as presenter does the work.
 */
package com.uber.jobsfiltercard

import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

open class JobsFilterCardInteractor(
    presenter: JobsFilterCardViewBinder,
) : Interactor<JobsFilterCardViewBinder, JobsFilterCardRouter>(presenter) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
    }

    override fun willResignActive() {
        super.willResignActive()
    }
}
