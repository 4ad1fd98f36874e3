/*
 * Pager adapter over a list of feedback pages; each page builds its own view inside the pager's
 * container, and that view is removed again when the pager discards its position.
 */
package com.zalrilix.feedback;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.feedback.prompts.FeedbackPage;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPagerAdapter extends PagerAdapter {

	private List<FeedbackPage> pages = new ArrayList<>();

	/**
	 * Replaces the whole page list and tells the pager to query the count and pages again.
	 */
	public void setPages(List<FeedbackPage> pages) {
		this.pages = pages;
		this.notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		View titlePageView = pages.get(position).getPageView(collection);
		collection.addView(titlePageView);

		return titlePageView;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return object == view;
	}

}
