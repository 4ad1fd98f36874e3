package ftue.tooltip;

/**
 * Supplies a ClearTooltipsProvider built by TooltipModule around the manager from managerProvider.
 */
public final class ClearTooltipsProviderFactory implements bmh.d_2 {

    private final TooltipModule module;
    private final bmv.a_2<TooltipManager> managerProvider;

    @Override
    public Object get() {
        return this.getClearer();
    }

    public ClearTooltipsProviderFactory(TooltipModule module, bmv.a_2<TooltipManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public ClearTooltipsProvider getClearer () {
        // managerProvider is resolved on every call, and the module creates a new clearer each
        // time.
        return provideClearer(this.module, this.managerProvider.get());
    }

    public static ClearTooltipsProviderFactory create(TooltipModule module, bmv.a_2<TooltipManager> managerProvider) {
        return new ClearTooltipsProviderFactory(module, managerProvider);
    }

    public static ClearTooltipsProvider provideClearer(TooltipModule instance, TooltipManager manager) {
        return bmh.f_2.b(instance.provideClearer(manager));
    }
}
