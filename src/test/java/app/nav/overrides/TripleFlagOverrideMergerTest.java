/*
 * Combines two TripleFlagOverride layers with a TripleFlagOverrideMerger whose
 * NavigationParameters and ParameterProvider are both dynamic proxies, so which flags merge
 * depends only on the parameter names those proxies hand out.
 */
package app.nav.overrides;

import static org.junit.Assert.assertEquals;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;
import com.zalrilix.android.nav.NavigationParameters;
import io.reactivex.Observable;
import java.lang.reflect.Proxy;
import org.junit.Test;

/** Three-flag layers merge the first flag always and the other two only while their parameters are on. */
public class TripleFlagOverrideMergerTest {

    @Test
    public void onlyFlagsWhoseParameterIsOnAreMerged() {
        // Any call on this provider answers whether its first argument's parameter name is
        // "muted", so the muted switch reads on and every other switch reads off.
        ParameterProvider provider = (ParameterProvider) Proxy.newProxyInstance(ParameterProvider.class.getClassLoader(),
                new Class<?>[] {ParameterProvider.class},
                (proxy, method, args) -> "muted".equals(((BoolParameter) args[0]).getParameterName()));
        // Only mutedOverrideParameter maps to "muted"; every other method, the highlighted switch
        // included, yields a parameter named "highlighted".
        NavigationParameters parameters = (NavigationParameters) Proxy.newProxyInstance(
                NavigationParameters.class.getClassLoader(), new Class<?>[] {NavigationParameters.class},
                (proxy, method, args) -> BoolParameter.create(provider, "ns",
                        method.getName().equals("mutedOverrideParameter") ? "muted" : "highlighted"));
        TripleFlagOverride first = TripleFlagOverride.builder(750, Observable.just(true))
                .setFlag(false).setMuted(false).setHighlighted(false).build();
        TripleFlagOverride second = TripleFlagOverride.builder(250, Observable.just(true)).setFlag(true).build();

        TripleFlagOverride merged = new TripleFlagOverrideMerger(parameters).combine(first, second);

        // The compact value matches the first layer's setFlag(false), not the second layer's
        // setFlag(true).
        assertEquals(false, merged.getCompact());
        assertEquals(false, merged.getMuted());
        // Not merged: the builder's default stays.
        assertEquals(true, merged.getHighlighted());
    }
}
