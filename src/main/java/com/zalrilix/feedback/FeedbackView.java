/*
 * Feedback screen: a pager of prompt pages that cannot be swiped, under a top bar with a close
 * icon, progress and an optional skip chip. It implements the presenter's view interface, turning
 * top bar clicks into the next and skip streams and applying page, progress, colour and transition
 * updates.
 */
package com.zalrilix.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;

import com.zalrilix.freight_ui.top_bar.ProgressBarTopBarView;
import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UViewPager;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class FeedbackView extends UConstraintLayout implements FeedbackPresenter.View2 {

	private UViewPager viewPager;
	private ProgressBarTopBarView topBar;

	public FeedbackView(Context context) {
		this(context, null);
	}

	public FeedbackView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The children are looked up here because they exist only once inflation has finished.
		// Swiping is off, so pages change only through setCurrentPage.
		viewPager = findViewById(R.id.feedback_view_pager);
		topBar = findViewById(R.id.feedback_top_bar);

		viewPager.setSwipeEnabled(false);
		topBar.setNavigationIcon(R.drawable.uf_ic_cross);
	}

	@Override
	public void setCurrentPage(int page) {
		if (page < viewPager.getAdapter().getCount()) {
			viewPager.setCurrentItem(page);
		}
	}

	@Override
	public void setupPager(FeedbackPagerAdapter feedbackHeader, ViewPager.OnPageChangeListener listener) {
		viewPager.setAdapter(feedbackHeader);
		viewPager.addOnPageChangeListener(listener);
	}

	@Override
	public Observable<Unit> getSkipClicks() {
		return topBar.menuClicks();
	}

	@Override
	public void setPageProgress(int screenNumber, int pageCount) {
		topBar.setProgress(screenNumber, pageCount);
	}

	@Override
	public void hideKeyboard2() {
		final UChip chip = new UChip(getContext());
		chip.setText(R.string.skip_label);
		// Not clickable itself, so a tap reaches the menu container, whose clicks are the skips.
		chip.setClickable(false);
		topBar.addMenuView(chip);
	}

	@Override
	public void showChecked() {
		topBar.setVisibility(View.GONE);
	}

	@Override
	public void showUnchecked() {
		topBar.setVisibility(View.VISIBLE);
		topBar.showMenu();
	}

	@Override
	public void setPageChangeListener(ViewPager.PageTransformer pageTransformerValue) {
		viewPager.setPageTransformer(false, pageTransformerValue);
	}

	@Override
	public void setTopBarColor(int topbarColor) {

		final int color = UiExtensionsKt.resolveAttr(getContext(), topbarColor).getColorStateList().getDefaultColor();
		topBar.setBackgroundColor(color);
	}

	@Override
	public Observable<Unit> getNextClicks() {
		return topBar.navigationClicks();
	}
}
