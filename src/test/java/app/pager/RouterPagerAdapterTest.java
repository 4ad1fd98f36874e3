/*
 * Pages a RouterPagerAdapter over two RouterHolders into and out of a FrameLayout container. Each
 * holder's builder counts into built and the listener records routers in attached and detached, so
 * the test sees which tab was built, which view went into the container and which callbacks fired.
 */
package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prirodex.RouterHolder;

/** The My Jobs tab pager: a tab's screen is built only when paged in, and handed to the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouterPagerAdapterTest {

    /**
     * The smallest ViewRouter the adapter can hold: its view is a FrameLayout and its interactor
     * is empty.
     */
    static class TabRouter extends ViewRouter<FrameLayout, Interactor<Object, TabRouter>> {
        TabRouter(FrameLayout view) {
            super(view, new Interactor<Object, TabRouter>() {});
        }
    }

    private final List<Router> attached = new ArrayList<>();
    private final List<Router> detached = new ArrayList<>();
    private int built;

    /**
     * The builder runs each time the holder builds its router, raising built by one and making a
     * new FrameLayout from the container's context.
     */
    private RouterHolder tab(String title) {
        return new RouterHolder(group -> {
            built++;
            return new TabRouter(new FrameLayout(group.getContext()));
        }, title);
    }

    @Test
    public void pagingInATabBuildsItsScreenAndPagingOutDropsIt() {
        RouterHolder booked = tab("Booked");
        RouterHolder past = tab("Past");
        RouterPagerAdapter adapter = new RouterPagerAdapter(new PagerListener() {
            @Override
            public void onRouterAttached(Router router) {
                attached.add(router);
            }

            @Override
            public void onRouterDetached(Router router) {
                detached.add(router);
            }
        }, Arrays.asList(booked, past));
        ViewGroup pager = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(2, adapter.getCount());
        assertEquals("Past", adapter.getPageTitle(1));
        // Construction, getCount and getPageTitle build nothing.
        assertEquals(0, built);

        // Instantiating position 1 builds only the Past tab: the page returned is that router, its
        // view becomes the container's first child, and the Booked holder still has no router.
        Object page = adapter.instantiateItem(pager, 1);
        TabRouter router = past.routerAs(TabRouter.class);
        assertSame(router, page);
        assertNull(booked.routerAs(TabRouter.class));
        assertEquals(1, built);
        assertSame(router.getView(), pager.getChildAt(0));
        assertTrue(adapter.isViewFromObject(router.getView(), page));
        assertEquals(Arrays.asList(router), attached);

        // Destroying the page removes its view from the container and reports the same router as
        // detached.
        adapter.destroyItem(pager, 1, page);
        assertEquals(0, pager.getChildCount());
        assertEquals(Arrays.asList(router), detached);
    }
}
