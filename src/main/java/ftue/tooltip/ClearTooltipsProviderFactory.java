/*
 * Dagger factory that builds a ClearTooltipsProvider by passing the TooltipManager from its
 * provider to TooltipModule.provideClearer.
 */
package ftue.tooltip;

public final class ClearTooltipsProviderFactory implements dagger.internal.Factory {

    private final TooltipModule module;
    private final javax.inject.Provider<TooltipManager> managerProvider;

    @Override
    public Object get() {
        return this.getClearer();
    }

    public ClearTooltipsProviderFactory(TooltipModule module, javax.inject.Provider<TooltipManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public ClearTooltipsProvider getClearer () {
        // Every call asks the manager provider again, and the module builds a new
        // ClearTooltipsProvider each time.
        return provideClearer(this.module, this.managerProvider.get());
    }

    public static ClearTooltipsProviderFactory create(TooltipModule module, javax.inject.Provider<TooltipManager> managerProvider) {
        return new ClearTooltipsProviderFactory(module, managerProvider);
    }

    public static ClearTooltipsProvider provideClearer(TooltipModule instance, TooltipManager manager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideClearer(manager));
    }
}
