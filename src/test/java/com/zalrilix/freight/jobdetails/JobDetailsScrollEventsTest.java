package com.zalrilix.freight.jobdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent;
import com.zalrilix.presidio.freight.R;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job details binds its scroll stream when its screen is attached, before the view enters the window (as the interactor
 * does): the scroll view's scroll events reach it once shown, and the stream ends when the view leaves the window.
 */
@RunWith(RobolectricTestRunner.class)
public class JobDetailsScrollEventsTest {

    @Test
    public void scrollEventsBoundBeforeAttachArriveUntilDetach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_Freight_Redesign);
        FrameLayout window = new FrameLayout(activity);
        activity.setContentView(window);
        JobDetailsView details = (JobDetailsView) LayoutInflater.from(activity).inflate(R.layout.job_details, window, false);
        ((ViewGroup) details.findViewById(R.id.job_details_content)).addView(new View(activity),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20000));
        TestObserver<ViewScrollChangeEvent> scrolls = details.locationUpdates().test();

        window.addView(details);
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.scrollview).scrollTo(0, 300);
        shadowOf(Looper.getMainLooper()).idle();
        scrolls.assertValueCount(1);
        assertEquals(300, scrolls.values().get(0).getScrollY());

        window.removeView(details);
        assertTrue(scrolls.isTerminated());
    }
}
