/*
 * Declares the scope for the compliance violations screen. Its module supplies the items source, a
 * new grid adapter and the inflated view, and the scope exposes the router.
 */
package com.uber.compliance_violations

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.GridAdapter
import motif.Scope
import com.zalrilix.presidio.freight.R
import compliance.ComplianceEventsMerger
import compliance.ComplianceItemsSource

@Scope
interface ComplianceViolationsScope {

  abstract class ComplianceViolationsModule {
    fun provideAdapter(): ComplianceItemsSource {
      return ComplianceEventsMerger()
    }

    fun providePresenter(): GridAdapter {
      return GridAdapter()
    }

    /**
     * The view is inflated without attaching it to the parent. The cast throws if the layout's
     * root is not a ComplianceViolationsView.
     */
    fun createView(parentViewGroup: ViewGroup): ComplianceViolationsView {
      val viewPerson = LayoutInflater.from(parentViewGroup.context)
        .inflate(R.layout.compliance_violations_view, parentViewGroup, false)
      return viewPerson as ComplianceViolationsView
    }
  }

  val router: ComplianceViolationsRouter
}
