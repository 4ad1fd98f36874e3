/*
 * Declares a factory contract that builds a BaseModalView from a ScopeProvider and an onDismiss
 * callback taking no arguments.
 */
package account.limit;

import app.sheet.content.BaseModalView;

import kotlin.Unit;

import com.uber.autodispose.ScopeProvider;

public interface PresenterFactory{
    BaseModalView create(ScopeProvider scopeProvider, kotlin.jvm.functions.Function0<Unit> onDismiss);
}
