/*
 * Lazily builds the confirmation modal's object graph: a view created from the parent Context, a
 * presenter the module derives from that view, an interactor given the parent's stream, texts,
 * items and buttons, and a router that holds the view and the interactor. Each built object is
 * cached in a volatile, sentinel-initialized field using double-checked locking on this scope, so
 * repeated calls return one instance. The texts, items, buttons and stream are read from
 * Dependencies on every call.
 */
package com.uber.on_trip_confirmation_modal;

import android.content.Context;

import app.sheet.content.BaseModalView;

import sentinel.UninitializedSentinel;

import kotlin.Pair;

import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.util.ArrayList;
import java.util.Optional;

public class OnEvmeTiaModalScopeImpl implements OnEvmeTiaModalScope {

    private final OnEvmeTiaModalScope.Module defaultDependencies = new DefaultModule();
    private final OnEvmeTiaModalScopeImpl.Dependencies dependencies;
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object modalView = UninitializedSentinel.INSTANCE;

    public OnEvmeTiaModalScopeImpl(OnEvmeTiaModalScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public OnEvmeTiaModalRouter onEvmeTiaModalRouter() {
        return this.router();
    }

    OnEvmeTiaModalRouter router() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // Building the router first builds the view, then the interactor, whose
                    // presenter is built from that same cached view.
                    this.router = new OnEvmeTiaModalRouter(this.modalView(), this.interactor());
                }
            }
        }
        return (OnEvmeTiaModalRouter) this.router;
    }

    OnEvmeTiaModalInteractor interactor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // Arguments are positional and secondaryText comes before primaryText here, so
                    // reordering the two Optional<RichText> arguments would still compile but hand
                    // each text to the other parameter.
                    this.interactor = new OnEvmeTiaModalInteractor(this.stream(), this.presenter(), this.richTitle(), this.secondaryText(), this.primaryText(), this.items(), this.buttons());
                }
            }
        }
        return (OnEvmeTiaModalInteractor) this.interactor;
    }

    OnEvmeTiaModalInteractor.Presenter presenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // Made by the module's provideEventRelay from the cached modal view, so a
                    // single view backs both the router and the presenter.
                    this.presenter = this.defaultDependencies.provideEventRelay(this.modalView());
                }
            }
        }
        return (OnEvmeTiaModalInteractor.Presenter) this.presenter;
    }

    OnEvmeTiaModalView modalView() {
        if (this.modalView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.modalView == UninitializedSentinel.INSTANCE) {
                    this.modalView = this.defaultDependencies.provideModalView(this.context());
                }
            }
        }
        return (OnEvmeTiaModalView) this.modalView;
    }

    /**
     * Pass-throughs from here on are not cached; each call asks Dependencies again.
     */
    Context context() {
        return this.dependencies.context();
    }

    RichText richTitle() {
        return this.dependencies.richTitle();
    }

    OnEvmeTiaModalStream stream() {
        return this.dependencies.stream();
    }

    ArrayList<Object> items() {
        return this.dependencies.items();
    }

    ArrayList<Pair<ButtonViewModel, BaseModalView.ModalEvent>> buttons() {
        return this.dependencies.buttons();
    }

    Optional<RichText> primaryText() {
        return this.dependencies.primaryText();
    }

    Optional<RichText> secondaryText() {
        return this.dependencies.secondaryText();
    }

    // Concrete instance of the scope's abstract module.
    private static class DefaultModule extends OnEvmeTiaModalScope.Module {}

    /**
     * Parent-supplied inputs: the Context for building the view, the event stream, the title and
     * optional texts, the item list, and button models each paired with a ModalEvent.
     */
    public interface Dependencies {
        Optional<RichText> secondaryText();

        RichText richTitle();

        Optional<RichText> primaryText();

        Context context();

        ArrayList<Object> items();

        OnEvmeTiaModalStream stream();

        ArrayList<Pair<ButtonViewModel, BaseModalView.ModalEvent>> buttons();
    }
}
