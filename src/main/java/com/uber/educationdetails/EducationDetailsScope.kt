/*
 * A Motif scope for the screen. It exposes the router and serves as parent for both the card
 * plugin factory and the footer plugin factory. The Module supplies a card factory built with this
 * scope, a fresh GridAdapter, and the inflated view. The cast in createView fails if the layout's
 * root is not an EducationDetailsView.
 */
package com.uber.educationdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import freight.education2.EducationPluginFactory
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import motif.Scope
import app.plugin.factory.FeatureGate
import com.zalrilix.presidio.freight.R
import app.feedback.di.EducationDetailsPlugins

@Scope
interface EducationDetailsScope :
  EducationPluginFactory.EducationParent,
  EducationDetailsPlugins.EducationDetailsBuilder {

  fun getRouter(): EducationDetailsRouter

  abstract class Module {

    fun providePluginPoint(
      cachedExperiments: CachedExperiments,
      pluginSettings: FeatureGate,
      educationDetailsScope: EducationDetailsScope
    ): EducationPluginFactory = EducationPluginFactory(cachedExperiments, pluginSettings, educationDetailsScope)

    fun provideRecyclerAdapter() = GridAdapter()

    /**
     * Passing false leaves the view unattached; the parent only supplies its context and layout
     * parameters.
     */
    fun createView(parentViewGroup: ViewGroup): EducationDetailsView {
      return LayoutInflater.from(parentViewGroup.context)
        .inflate(
          R.layout.education_details,
          parentViewGroup,
          false
        ) as EducationDetailsView
    }
  }
}
