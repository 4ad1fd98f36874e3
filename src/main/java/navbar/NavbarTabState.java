/*
 * Holds one navbar tab's label and icon resources, its visibility, container and router, with the
 * router created on demand from the TabRouterProvider.
 */
package navbar;

import android.view.ViewGroup;

import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.ui.core.UFrameLayout;

public class NavbarTabState {
    /**
     * Null until setContainer is called; nothing in this class creates it.
     */
    private UFrameLayout container;
    private final int labelResId;
    private final int iconResId;
    /**
     * Null until createRouter is called.
     */
    private TabViewRouter router;
    private final TabRouterProvider tabRouterFactory;
    /**
     * Defaults to false until setVisible is called.
     */
    private boolean visible;

    public NavbarTabState(int labelResId, int iconResId, TabRouterProvider tabRouterProvider) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.tabRouterFactory = tabRouterProvider;
    }

    public int getLabelResId() {
        return this.labelResId;
    }

    public int getIconResId() {
        return this.iconResId;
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
     * Each call asks the provider again and overwrites the stored router with whatever it returns.
     */
    public TabViewRouter createRouter() {
        this.router = this.tabRouterFactory.getTabRouter();
        return this.router;
    }

    /**
     * Returns null before createRouter has run, and otherwise the router's container view.
     */
    public ViewGroup getRouterView() {
        TabViewRouter tabViewRouter = this.router;
        if (tabViewRouter != null) {
            return tabViewRouter.getContainerView();
        }
        return null;
    }
}
