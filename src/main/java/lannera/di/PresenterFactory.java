package lannera.di;

import app.provider3.ActionPluginFactory;

import bmh.d_2;
import bmh.f_2;

import bmv.a_2;

import messageactions.MessageActionProvider;

/**
 * Turns an ActionPluginFactory, the type SsoPresenterFactory produces, into a
 * MessageActionProvider through the module.
 */
public final class PresenterFactory implements d_2 {
    private final a_2<ActionPluginFactory> presenterProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public PresenterFactory(a_2<ActionPluginFactory> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Reads the field on every call, so no result is kept here.
     */
    public MessageActionProvider createInstance() {
        return provide(this.presenterProvider.get());
    }

    public static PresenterFactory create(a_2<ActionPluginFactory> presenterProvider) {
        return new PresenterFactory(presenterProvider);
    }

    public static MessageActionProvider provide(ActionPluginFactory presenter) {
        return f_2.b(LanneRaModule.INSTANCE.providePluginFactory(presenter));
    }
}
