/*
 * Wraps TooltipManager.reset in a Completable so logout work can run it as part of a reactive
 * chain.
 */
package ftue.tooltip;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public class ClearTooltipsProvider implements javax.inject.Provider {
    private final TooltipManager tooltipManager;

    public ClearTooltipsProvider(TooltipManager tooltipManager) {
        this.tooltipManager = tooltipManager;
    }

    public Completable clearTooltips() {
        // defer postpones the reset until subscription, so building the Completable changes
        // nothing, and each subscription resets again.
        return Completable.defer((Callable<? extends CompletableSource>)(() -> {
            return this.performClear();
        }));
    }

    @Override
    public Object get() {
        // Returns the Completable itself.
        return this.clearTooltips();
    }

    private CompletableSource performClear() throws Exception {
        this.tooltipManager.reset();
        return Completable.complete();
    }
}
