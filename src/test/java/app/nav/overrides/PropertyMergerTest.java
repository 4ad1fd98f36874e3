/*
 * Binds a FlagOverrideMerger to a PanelView that only records calls, then hands it two layers, and
 * checks the exact call list, so both the order and the count of setAnimated calls are fixed.
 */
package app.nav.overrides;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A merger resets the panel while it has no layers and publishes the merged layers once it has some. */
public class PropertyMergerTest {

    @Test
    public void bindingWithoutLayersResetsThePanelAndLayersArePublished() {
        List<String> calls = new ArrayList<>();
        // Each call on the proxy is logged as the method name followed by its argument array;
        // returning null fits only void methods, since a proxy that returns null for a primitive
        // result throws.
        PanelView panelView = (PanelView) Proxy.newProxyInstance(PanelView.class.getClassLoader(),
                new Class<?>[] {PanelView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + Arrays.toString(args));
                    return null;
                });
        FlagOverrideMerger merger = new FlagOverrideMerger();

        merger.setListener(panelView);
        merger.setItems(Arrays.asList(
                ToggleState.builder(750, Observable.just(true)).setEnabled(true).build(),
                ToggleState.builder(250, Observable.just(true)).build()));

        assertEquals(Arrays.asList("setAnimated [false]", "setAnimated [true]"), calls);
    }
}
