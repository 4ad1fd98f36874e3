/*
 * Android layout that implements the review presenter's View. It looks up its child widgets after
 * inflation, exposes button clicks and a readiness signal as streams, and updates the title, page
 * count, upload indicator and advice text on request. The document image is loaded with Picasso at
 * the image view's measured size, and BitmapLoader takes over if that load fails.
 */
package com.zalrilix.presidio.freight.documentupload.review;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

class DocumentReviewView extends ULinearLayout implements DocumentReviewPresenter.View {

    private UTextView titleView;
    private UImageView addPageButton;
    private UImageView closeButton;
    private UImageView retakeButton;
    private UImageView submitButton;
    private UImageView imageView;
    private UTextView pageCountView;
    private ProgressBar progressBar;
    private ULinearLayout actionButtons;
    private UTextView adviceView;

    public DocumentReviewView(Context context) {
        this(context, null);
    }

    public DocumentReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DocumentReviewView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    /**
     * Children exist only once inflation finishes, so the lookups happen here. The initial
     * showUploading call with a count of 0 shows the action buttons and the readability reminder
     * before the presenter sends any state.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        actionButtons = (ULinearLayout) findViewById(R.id.review_actionbuttons_viewgroup);
        addPageButton = (UImageView) findViewById(R.id.review_add_page_button_view);
        titleView = (UTextView) findViewById(R.id.camera_overlay_document_title);
        progressBar = (ProgressBar) findViewById(R.id.review_loading_progressbar);
        adviceView = (UTextView) findViewById(R.id.readability_advice_textview);
        retakeButton = (UImageView) findViewById(R.id.review_retake_button_view);
        submitButton = (UImageView) findViewById(R.id.review_submit_button_view);
        imageView = (UImageView) findViewById(R.id.documentreview_imageview);
        closeButton = (UImageView) findViewById(R.id.camera_overlay_cross_button);
        pageCountView = (UTextView) findViewById(R.id.pagecount_textview);

        // Hide flashlight button on review frame
        findViewById(R.id.camera_overlay_flash_button).setVisibility(INVISIBLE);
        showUploading(false, 0);
    }

    /**
     * INVISIBLE is used rather than GONE, so the progress bar and the buttons keep their space
     * when swapped. When not uploading, a count of 2 or more shows the packet label with that
     * count, while 0 or 1 shows the readability reminder; the presenter passes its stream value
     * plus one.
     */
    @Override
    public void showUploading(boolean show, int pageCount) {
        if (show) {
            adviceView.setText(R.string.uploading_documents_label);
            progressBar.setVisibility(VISIBLE);
            actionButtons.setVisibility(INVISIBLE);

        } else {
            progressBar.setVisibility(INVISIBLE);
            actionButtons.setVisibility(VISIBLE);

            if (pageCount > 1) {
                adviceView.setText(getContext()
                        .getString(R.string.page_packet_label, pageCount));
            } else {
                adviceView.setText(R.string.readability_reminder);
            }

        }
    }

    @Override
    public void showTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Only counts above one are displayed, so a single-page document shows no counter.
     */
    @Override
    public void showPageCount(int pageCount) {
        if (pageCount > 1) {
            pageCountView.setVisibility(VISIBLE);
            pageCountView.setText(getContext()
                    .getString(R.string.page_count_label, pageCount));
        } else {
            pageCountView.setVisibility(INVISIBLE);
        }

    }

    @Override
    public void showImage(Uri imageUri) {
        // Needs the image view to be already measured, which the presenter waits for through
        // viewReady. centerInside keeps the whole page visible within those bounds.
        Picasso.get()
                .load(imageUri)
                .resize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                .centerInside()
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {}

                    @Override
                    public void onError(Exception e) {
                        BitmapLoader.loadInto(DocumentReviewView.this.getContext(),
                                imageUri,
                                imageView);
                    }
                });
    }

    @Override
    public Observable<Unit> viewReady() {
        return imageView
                .hovers()
                .filter(this::isLaidOut);
    }

    /**
     * Checks this layout's measured size rather than the image view's; hover events that arrive
     * before measurement are dropped.
     */
    private boolean isLaidOut(Unit unit) throws Exception {
        return getMeasuredHeight() > 0 && getMeasuredWidth() > 0;
    }

    @Override
    public Observable<Unit> addPageClicks() {
        return addPageButton.clicks();
    }

    @Override
    public Observable<Unit> closeClicks() {
        return closeButton.clicks();
    }

    @Override
    public Observable<Unit> retakeClicks() {
        return retakeButton.clicks();
    }

    @Override
    public Observable<Unit> submitClicks() {
        return submitButton.clicks();
    }
}
