package navbar;

import android.view.ViewGroup;

import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.ui.core.UFrameLayout;

/**
 * Per-tab holder. Container and router stay null until they are set or created, and visible starts
 * false.
 */
public class NavbarTabState {
    private UFrameLayout container;
    private final int tabIndex;
    private final int tabLabelResId;
    private TabViewRouter router;
    private final TabRouterProvider tabRouterFactory;
    private boolean visible;

    public NavbarTabState(int tabIndex, int tabLabelResId, TabRouterProvider tabRouterProvider) {
        this.tabIndex = tabIndex;
        this.tabLabelResId = tabLabelResId;
        this.tabRouterFactory = tabRouterProvider;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    public int getTabLabelResId() {
        return this.tabLabelResId;
    }

    public TabRouterProvider getTabRouterFactory() {
        return this.tabRouterFactory;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public UFrameLayout getContainer() {
        return this.container;
    }

    public void setContainer(UFrameLayout uFrameLayout) {
        this.container = uFrameLayout;
    }

    public TabViewRouter getRouter() {
        return this.router;
    }

    /**
     * Each call asks the provider for a router and replaces the stored one.
     */
    public TabViewRouter createRouter() {
        this.router = this.tabRouterFactory.getTabRouter();
        return this.router;
    }

    public ViewGroup getRouterView() {
        TabViewRouter tabViewRouter = this.router;
        // Null until createRouter has been called.
        if (tabViewRouter != null) {
            return tabViewRouter.getContainerView();
        }
        return null;
    }
}
