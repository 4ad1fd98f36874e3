package app.payout.ui

import android.content.Context

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.RecomposeScopeImplKt

import boc.CoroutineScope
import boc.a

import bt.Alignment
import bt.Modifier

import com.uber.payout_speed_options.SnackbarViewModel

import leading.LeadingContent

import snackbar.SnackbarHostKt

import theme.Theme

import uimodel.IconModel

fun BoxScope.SnackBarUI(
    snackbarViewModel: SnackbarViewModel?,
    scope: CoroutineScope,
    composer: Composer,
    changed: Int
) {
    var composer: Composer = composer.b(477154442)
    if (ComposerKt.a()) {
        ComposerKt.a(477154442, changed, -1, "com.example.payout_speed_options.ui.SnackBarUI (SnackBarUI.kt:17)")
    }
    // The host state is created on each composition rather than remembered, so every run works on
    // a fresh one.
    val snackbarHostState = SnackbarHostState()
    if (snackbarViewModel != null) {
        val leadingIcon = snackbarViewModel.leadingIcon
        composer.a(487797349)
        val slot: LeadingContent.Icon?
        if (leadingIcon == null) {
            slot = null
        } else {
            // leadingIcon is used as an icon resource ID with an empty content description.
            val iconRes = leadingIcon.toInt()
            slot = LeadingContent.Icon(
                IconModel(iconRes, Theme.INSTANCE.colors(composer, Theme.stable).iconColor(), "")
            )
        }
        composer.g()
        // The host is placed inside the enclosing box using Alignment.a.b().
        SnackbarHostKt.SnackbarHost(snackbarHostState, a(Modifier.b, Alignment.a.b()), 0, slot, null, composer, LeadingContent.Icon.stable shl 9, 20)
        val localContext: CompositionLocal<Context> = androidx.compose.ui.platform.n_2.b()
        ComposerKt.a(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val obj = composer.a(localContext)
        ComposerKt.a(composer)
        val context = obj as Context
        // The message is a string resource, resolved inside the coroutine. A show is launched on
        // every composition that has a view model.
        scope.a {
            val string = context.getString(snackbarViewModel.message)
            snackbarHostState.a(string)
        }
    } else {
        // Without a view model, any snackbar currently shown by this host state is dismissed.
        val snackbarData: SnackbarData? = snackbarHostState.a()
        if (snackbarData != null) {
            snackbarData.e()
        }
    }
    if (ComposerKt.a()) {
        ComposerKt.b()
    }
    val endRestartGroup = composer.k()
    if (endRestartGroup != null) {
        endRestartGroup.a { restartComposer: Composer, _: Int ->
            SnackBarUI(snackbarViewModel, scope, restartComposer, RecomposeScopeImplKt.a(changed or 1))
        }
    }
}
