package app.payout.ui

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import bt.Alignment
import bt.Modifier

import app.payout.ui.ProgressSpinnerKt

/**
 * Fills the available space with a Box that holds the spinner. Bit 1 of changedFlags means the
 * caller omitted modifier, so Modifier.b is used.
 */
fun ProgressSpinnerUI(
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    var dirty = changed
    var composer: Composer = composer.b(1516714167)
    val modifierDefault = changedFlags and 1
    var actualModifier: Modifier? = modifier
    // A defaulted modifier sets the low bits to 6. Otherwise, if the caller left bits 1–3 at 0,
    // the modifier is compared: 4 when it changed, 2 when it did not.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 14 == 0) {
        dirty = (if (composer.b(modifier)) 4 else 2) or changed
    }
    // The body is skipped only when the masked bits equal 2 and the composer allows skipping. For
    // example, dirty 6 gives 6 and 11 = 2 (skippable), while dirty 4 gives 0 and the body runs.
    if (dirty and 11 == 2 && composer.c()) {
        composer.m()
    } else {
        if (modifierDefault != 0) {
            actualModifier = Modifier.b
        }
        if (ComposerKt.a()) {
            ComposerKt.a(1516714167, dirty, -1, "com.example.payout_speed_options.ui.ProgressSpinnerUI (ProgressSpinnerUI.kt:10)")
        }
        val fillModifier = SizeKt.c(actualModifier, 0.0f, 1, null)
        val alignment = Alignment.a.e()
        composer.a(733328855)
        ComposerKt.a(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
        val measurePolicy = BoxKt.a(alignment, false, composer, 6)
        composer.a(-1323940314)
        ComposerKt.a(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
        val currentCompositeKeyHash = ComposablesKt.b(composer, 0)
        val currentCompositionLocalMap = composer.s()
        val factory = ComposeUiNode.a_5.a()
        val content = LayoutKt.a(fillModifier)
        if (composer.a() !is Applier<*>) {
            ComposablesKt.a()
        }
        composer.n()
        if (composer.b()) {
            composer.a(factory)
        } else {
            composer.o()
        }
        val updater = Updater.c(composer)
        Updater.a(updater, measurePolicy, ComposeUiNode.a_5.d())
        Updater.a(updater, currentCompositionLocalMap, ComposeUiNode.a_5.c())
        val setCompositeKeyHash = ComposeUiNode.a_5.e()
        // The key hash is written only when the node is new or its stored hash differs.
        if (updater.b() || updater.r() != currentCompositeKeyHash) {
            updater.a(currentCompositeKeyHash as Any)
            updater.a(currentCompositeKeyHash as Any, setCompositeKeyHash)
        }
        content.a(SkippableUpdater.d(SkippableUpdater.c(composer)), composer, 0)
        composer.a(2058660585)
        ComposerKt.a(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
        val boxScope = BoxScopeInstance.a as BoxScope
        // Every spinner parameter after the composer is left at its default.
        ProgressSpinnerKt.ProgressSpinner(null, 0.0f, null, 0L, null, 0L, 0L, false, null, composer, 12582912, 383)
        ComposerKt.a(composer)
        composer.g()
        composer.p()
        composer.g()
        composer.g()
        if (ComposerKt.a()) {
            ComposerKt.b()
        }
    }
    val endRestartGroup = composer.k()
    if (endRestartGroup != null) {
        val restartModifier = actualModifier
        // The rerun passes the same arguments, with bit 0 of changed set.
        endRestartGroup.a { restartComposer: Composer, _: Int ->
            ProgressSpinnerUI(restartModifier, restartComposer, RecomposeScopeImplKt.a(changed or 1), changedFlags)
        }
    }
}
