package com.uber.jobsfiltercard

import com.uber.rib.core.c_2
import com.uber.rib.core.g_2

/**
 * Holds no logic of its own. Lifecycle calls only pass through to the superclass.
 */
open class JobsFilterCardInteractor(
    presenter: JobsFilterCardViewBinder,
) : c_2<JobsFilterCardViewBinder, JobsFilterCardRouter>(presenter) {

    override fun a(savedInstanceState: g_2?) {
        super.a(savedInstanceState)
    }

    override fun an_() {
        super.an_()
    }
}
