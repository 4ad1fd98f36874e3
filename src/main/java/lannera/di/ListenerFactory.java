package lannera.di;

import bmh.d_2;
import bmh.f_2;

import imageloader.DisplayMessagingImageLoader;

/**
 * Supplies the module's DisplayMessagingImageLoader; the class name does not match that type.
 */
public final class ListenerFactory implements d_2 {
    @Override
    public Object get() {
        return createInstance();
    }

    public DisplayMessagingImageLoader createInstance() {
        return provide();
    }

    /**
     * A single instance, created when the holder class is first initialized.
     */
    public static ListenerFactory getInstance() {
        return ListenerHolder.INSTANCE;
    }

    public static DisplayMessagingImageLoader provide() {
        return f_2.b(LanneRaModule.INSTANCE.createImageLoader());
    }

    private static final class ListenerHolder {
        private static final ListenerFactory INSTANCE = new ListenerFactory();
    }
}
