/*
 * Declares the dependency scope for the header. The parent supplies the view group, parameters,
 * screen stack, view model, flow dependency, analytics and help plugin point. From these, the
 * Module builds the view, the optional help plugin, the selector parameters, the link styling and
 * the link launcher that the interactor and router receive. The router is the scope's only exposed
 * output.
 */
package com.uber.safety.identity.verification.flow.selector.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.identity.verification.foundation.markdown.model.MarkdownLinkConfig
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.b_2
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.verification.flow.selector.SelectorParameters
import com.uber.safety.identity.verification.integration.models.IdentityVerificationFlowSelectorConfiguration.IdentityVerificationFlowSelectorDependency
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.help.core.interfaces.model.HelpContextBridge
import com.zalrilix.ui.core.resolveAttr
import app.velrolin.VelroLinRouterFactory
import app.helpcontent.HelpContextPlugin
import motif.Creatable
import motif.Scope
import app.parameters2.ParameterProvider
import app.permission.check.LinkLauncherImpl
import app.permission.check.PermissionChecker
import com.zalrilix.presidio.freight.R
import identity.verification2.VerificationSession

@Scope
interface BasicDradaToHeaderScope : Creatable<BasicDradaToHeaderScope.Dependencies> {

  fun router(): ViewRouter<*, *>

  interface Dependencies {
    fun viewGroup(): ViewGroup

    fun cachedParameters(): ParameterProvider

    fun activityHost(): b_2

    fun screenStack(): ScreenStack

    fun viewModel(): BasicDradaToHeaderViewModel

    fun dradaToDependency(): IdentityVerificationFlowSelectorDependency

    fun analytics(): AnalyticsTracker

    fun pluginPoint(): HelpContextPlugin
  }

  abstract class Module {
    /**
     * The verification session comes from the flow-selector dependency instead of being created in
     * this scope.
     */
    fun provideAnalyticsVerificationSessionProvider(
      dependency: IdentityVerificationFlowSelectorDependency,
    ): VerificationSession {
      return dependency.analyticsVerificationSessionProvider()
    }

    /**
     * The view takes the parent's layout params but is not attached here. The cast throws
     * ClassCastException unless the layout's root is a BasicDradaToHeaderView.
     */
    fun createView(parentViewGroup: ViewGroup): BasicDradaToHeaderView {
      return LayoutInflater.from(parentViewGroup.context)
        .inflate(
          R.layout.ub__view_identity_verification_flow_selector_header,
          parentViewGroup,
          false,
        ) as BasicDradaToHeaderView
    }

    /**
     * Example: with showHelp true and helpNodeContextId null, the lookup uses
     * defaultHelpContextId(). If the plugin point returns null for that context, the result is
     * absent, the interactor hides help, and the router only logs a click.
     */
    fun providePluginHelpNode(
      viewModel: BasicDradaToHeaderViewModel,
      pluginPoint: HelpContextPlugin,
    ): Optional<VelroLinRouterFactory> =
      if (viewModel.showHelp) {
        Optional.fromNullable(
          pluginPoint.getPlugin(
            HelpContextBridge.fromContextId(
              viewModel.helpNodeContextId ?: defaultHelpContextId(),
            ),
          ),
        )
      } else {
        // When showHelp is false, the plugin point is never queried.
        Optional.absent()
      }

    fun provideSelectorParameters(cachedParameters: ParameterProvider) =
      SelectorParameters.from(cachedParameters)

    fun provideMarkdownLinkConfig(parentViewGroup: ViewGroup): MarkdownLinkConfig {
      val context = parentViewGroup.context
      // The link color comes from the contentPrimary attribute resolved in the parent's context,
      // so links follow the surrounding theme. Links are always underlined.
      val linkColor = context.resolveAttr(R.attr.contentPrimary).data
      return MarkdownLinkConfig(
        linkColor = linkColor,
        isUnderline = true,
      )
    }

    /**
     * Binds the checker used by the router's openLink to LinkLauncherImpl.
     */
    fun provideLinkNavigationHelper(impl: LinkLauncherImpl): PermissionChecker = impl
  }
}
