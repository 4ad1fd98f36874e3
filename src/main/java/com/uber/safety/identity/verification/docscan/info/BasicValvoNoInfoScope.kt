/*
 * Declares the Motif scope for the info screen, and in its Module the factories for its
 * dependencies. createView inflates one of two layouts, chosen by the cached centralize flag. The
 * FeatureFlags that createView and createArtworkAdapter take are built from the ParameterProvider
 * by provideValvoNoParameters. The help-node plugin is looked up by the identity-verification help
 * context and wrapped in the Optional type that the router's constructor takes.
 */
package com.uber.safety.identity.verification.docscan.info

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.identity.verification.foundation.markdown.model.MarkdownLinkConfig
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.docscan.info.viewmodel.BasicDocScanInfoViewModel
import com.zalrilix.help.core.interfaces.model.HelpContextBridge
import com.zalrilix.ui.core.resolveAttr
import identity.featureflags.FeatureFlags
import app.velrolin.VelroLinRouterFactory
import app.helpcontent.HelpContextPlugin
import motif.Scope
import app.parameters2.ParameterProvider
import com.zalrilix.presidio.freight.R

@Scope
interface BasicValvoNoInfoScope {

  fun router(): ViewRouter<*, *>

  abstract class Module {

    fun createView(
      parentViewGroup: ViewGroup,
      parameters: FeatureFlags
    ): BasicValvoNoInfoView {
      val inflater = LayoutInflater.from(parentViewGroup.context)
      val isCentralized: Boolean = parameters.getValvoNoCentralizeFlag().cachedValue
      val res = when (isCentralized) {
        true -> R.layout.ub__view_basic_doc_scan_info_v2
        else -> R.layout.ub__view_basic_doc_scan_info
      }
      // Both layouts must have a BasicValvoNoInfoView root or this cast fails. attachToRoot is
      // false, so the parent only supplies layout params.
      return inflater.inflate(res, parentViewGroup, false) as BasicValvoNoInfoView
    }

    // The adapter gets the view model's artwork list plus the flags; the view's setArtwork accepts
    // this adapter type.
    fun createArtworkAdapter(
      viewModel: BasicDocScanInfoViewModel,
      valvoNoParameters: FeatureFlags
    ): InfoArtworkAdapter =
      InfoArtworkAdapter(
        viewModel.listInfoArtworkViewModel,
        valvoNoParameters
      )

    fun provideHelpNodePlugin(pluginPoint: HelpContextPlugin): Optional<VelroLinRouterFactory> {
      // fromNullable gives an absent Optional rather than a null when no plugin is registered for
      // that context.
      return com.google.common.base.Optional.fromNullable(
        pluginPoint.getPlugin(HelpContextBridge.fromContextId(IDENTITY_VERIFICATION_HELP_CONTEXT))
      )
    }

    fun provideMarkdownLinkConfig(parentViewGroup: ViewGroup): MarkdownLinkConfig {
      // The accent colour is resolved against the parent's themed context, so link colour follows
      // the current theme.
      val linkColor =
        parentViewGroup
          .context
          .resolveAttr(R.attr.contentAccent)
          .getColor()
      return MarkdownLinkConfig(
        linkColor,
        true
      )
    }

    fun provideValvoNoParameters(cachedParameters: ParameterProvider): FeatureFlags =
      FeatureFlags.factory.create(cachedParameters)
  }
}
