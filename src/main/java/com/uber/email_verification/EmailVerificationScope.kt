/*
 * Motif scope that exposes the step's router and inflates the step's view from a layout, not
 * attached to the given parent.
 */
package com.uber.email_verification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.presidio.freight.R
import motif.Scope

@Scope
interface EmailVerificationScope {

    fun router(): EmailVerificationRouter

    abstract class Builder {

        /**
         * The cast throws if the layout's root is not an EmailVerificationView.
         */
        fun createView(parentViewGroup: ViewGroup): EmailVerificationView =
            LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.email_verification_view, parentViewGroup, false) as EmailVerificationView
    }
}
