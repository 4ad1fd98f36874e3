package account.limit;

import app.sheet.content.BaseModalView;

import kotlin.Unit;

import com.uber.autodispose.ScopeProvider;

/**
 * Builds a modal view for a scope, with a dismiss callback.
 */
public interface PresenterFactory{
    BaseModalView create(ScopeProvider scopeProvider, bnk.a_2<Unit> onDismiss);
}
