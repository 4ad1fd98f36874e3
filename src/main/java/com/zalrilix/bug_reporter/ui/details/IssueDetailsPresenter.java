/*
 * Drives the issue details screen: bindReport fills the fields from a ReportParam, setCategory,
 * setSelectedViewInfo and setImage push state into three subjects, and buildReportParam later
 * merges that state with the current field text into a ReportParam.Builder. View events are
 * exposed as Observables, and validateInput turns title or description word counts, plus the
 * category in the default layout, into a Boolean validity stream while painting helper or error
 * text. The simplifiedLayoutEnabled flag is re-read at each decision and picks between the
 * simplified description and category field and the default title, description and category
 * button. Calling bindReport before buildReportParam lets the stored report be reused rather than
 * starting a fresh builder.
 */
package com.zalrilix.bug_reporter.ui.details;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import attachments.GenericAppPermissionInteractor;
import app.util.backport.BackportOptional;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.bugreporter.model.CategoryInfo;
import com.zalrilix.bugreporter.model.SelectedViewInfo;
import com.zalrilix.bugreporter.reporting.model.ReportParam;
import com.zalrilix.bugreporter.store.model.ImageAttachment;
import com.zalrilix.ui.commons.tooltip.Tooltip;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipDirection;
import com.zalrilix.ui.commons.tooltip.common.tooltipview.TooltipViewBase;
import com.zalrilix.ui.core.ConfirmationModal2;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextInputLayout;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import lm.x_2;

import app.bugreporter.parameters.FirstParameters;
import com.zalrilix.presidio.freight.R;
import strings.StringResolver;
import textutils.StringUtils;
import tooltipstyles.TooltipStyle;

class IssueDetailsPresenter extends ViewPresenter<IssueDetailsView> {

    /**
     * Seeded with empty, and setCategory is its only writer, so buildReportParam adds a category
     * and isValidWithCategory can be true only after setCategory has run.
     */
    private final pa.b_2<BackportOptional<CategoryInfo>> categorySubject =
            pa.b_2.a(BackportOptional.empty());

    /**
     * Written only by setSelectedViewInfo and read back by getSelectedView and
     * getSelectedViewInfo; the latter feeds the view bounds that buildReportParam keeps.
     */
    private final pa.b_2<BackportOptional<SelectedViewInfo>> viewSelectSubject =
            pa.b_2
                    .a(BackportOptional.empty());

    /**
     * Written only by setImage; image clicks and tooltip dismissals are paired with its value, and
     * buildReportParam copies a present bitmap into the first image attachment.
     */
    private final pa.b_2<BackportOptional<Bitmap>> imageSubject = pa.b_2
            .a(BackportOptional.empty());

    /**
     * Fed one Unit per tooltip dismissal by onTooltipDismissed; tooltipDismisses turns each one
     * into the current image optional.
     */
    private final pa.c_2<Unit> tooltipDismissRelay = pa.c_2.a();

    private final Context context;
    private final String reportSource;
    private final FirstParameters featureFlags;
    /**
     * Starts true and changes through setAttachmentIncluded, or in bindReport when views are
     * selected and the attachment flow is off. buildReportParam uses it as the attachment's
     * included flag when attachImage is true, and always to decide whether view bounds are kept.
     */
    private boolean attachmentIncluded = true;


    /**
     * The tooltip most recently built by showImageAnnotationTooltip; it is null until then, which
     * is why dismissTooltip checks for null.
     */
    private Tooltip tooltip;
    /**
     * Null until bindReport finishes; while null, buildReportParam starts from
     * ReportParam.builder(reportSource) and adds no image attachment or view bounds.
     */
    private ReportParam reportParam;

    IssueDetailsPresenter(IssueDetailsView view, Context context, String reportSource,
            FirstParameters featureFlags) {
        super(view);

        this.context = context;
        this.reportSource = reportSource;
        this.featureFlags = featureFlags;
    }

    void showTitle() {
        bd_().setToolbarTitle(R.string.bug_reporter_issue_details_title);
        bd_().getToolbar().setVisibility(View.VISIBLE);
    }

    /**
     * Each value is written only when it is non-null, so a null title, text, category or override
     * key leaves whatever the view already shows. The description goes to the simplified field or
     * the default edit text depending on the flag, and only the first image attachment is
     * considered.
     */
    void bindReport(ReportParam reportParam, boolean hasSelectedViews) {
        if (reportParam.getTitle() != null) {
            bd_().getTitleEditText().setText(reportParam.getTitle());
        }

        if (reportParam.getText() != null) {
            if (featureFlags.simplifiedLayoutEnabled().getCachedValue()) {
                bd_().getSimplifiedDescriptionField().setDescriptionText(reportParam.getText());
            } else {
                bd_().getDescriptionEditText().setText(reportParam.getText());
            }
        }

        if (reportParam.getCategory() != null) {
            setCategory(reportParam.getCategory());
        }

        if (reportParam.getTicketOverrideKey() != null) {
            bd_().getTicketOverrideKeyEditText().setText(reportParam.getTicketOverrideKey());
        }

        final ImageAttachment imageAttachment = getImageAttachment(reportParam);

        // With selected views the image container is hidden and only the attachment's
        // inclusion flag is taken over.
        if (hasSelectedViews) {
            bd_().getImageContainer().setVisibility(View.GONE);
            // The inclusion flag is taken over only while isAttachmentFlowEnabled is false; with
            // the flow enabled attachmentIncluded keeps its current value.
            if (imageAttachment != null && !isAttachmentFlowEnabled()) {
                attachmentIncluded = imageAttachment.included();
            }
        } else if (imageAttachment != null && imageAttachment.included()) {
            setImage(imageAttachment.image());
        } else {
            setImage(null);
        }

        // Stored last, so the getImageAttachment call above reads the new argument while
        // buildReportParam later reads this saved copy.
        this.reportParam = reportParam;
    }

    private boolean isAttachmentFlowEnabled() {
        // Both flags must be on; either one being off counts as the flow being disabled.
        return featureFlags.attachmentFlowEnabled().getCachedValue()
                && featureFlags.attachmentFlowRolloutEnabled().getCachedValue();
    }


    void setProgressVisible(boolean isVisible) {
        bd_().getProgressView().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only changes what later buildReportParam calls use; no view is updated here.
     */
    void setAttachmentIncluded(boolean attachmentIncluded) {
        this.attachmentIncluded = attachmentIncluded;
    }

    void setSubmitEnabled(boolean isEnabled) {
        bd_().getSubmitButton().setEnabled(isEnabled);
    }

    Observable<Unit> categoryClicks() {
        return bd_().getCategoryButton().clicks();
    }

    Observable<Unit> categoryFieldEvents() {
        return bd_().getCategoryField().fieldClicks();
    }

    /**
     * The navigation bar's click is what this screen treats as the report-delete trigger; the
     * confirmation modal itself comes from buildDeleteReportDialog.
     */
    Observable<Unit> reportDeleteConfirms() {
        return bd_().getNavigationBar().navigationClicks();
    }

    void setViewSelectVisible(Boolean isVisible) {
        bd_().getViewSelectContainer().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    Observable<Unit> viewSelectClicks() {
        return bd_().getViewSelectButton().clicks();
    }

    Observable<BackportOptional<Bitmap>> imageSelections() {
        // Each click is replaced by the image optional that withLatestFrom pairs with it, so
        // subscribers get the bitmap rather than the click; a click arriving before imageSubject
        // has emitted anything is dropped.
        return bd_()
                .getImageView()
                .clicks()
                .withLatestFrom(imageSubject, IssueDetailsPresenter::passThroughBitmap);
    }

    Observable<BackportOptional<Bitmap>> tooltipDismisses() {
        // Each dismissal emits the image optional current at that moment, using the same
        // withLatestFrom pairing as imageSelections.
        return tooltipDismissRelay
                .hide()
                .withLatestFrom(imageSubject, IssueDetailsPresenter::passThroughSelected);
    }

    Observable<Unit> saveClicks() {
        return bd_().getSubmitButton().clicks();
    }

    Observable<Unit> cancelClicks() {
        return bd_().getCancelButton().clicks();
    }

    Observable<Unit> mediaDeleteConfirms() {
        return bd_().deleteMediaClicks();
    }

    void setCategory(CategoryInfo categoryInfo) {
        // The subject is updated before the label, and categoryInfo must be non-null because
        // getName is called on it.
        categorySubject.accept(BackportOptional.of(categoryInfo));
        if (featureFlags.simplifiedLayoutEnabled().getCachedValue()) {
            bd_().getCategoryField().setCategoryText(categoryInfo.getName());
        } else {
            bd_().getCategoryButton().setText(categoryInfo.getName());
        }
    }

    void setSelectedViewInfo(BackportOptional<SelectedViewInfo> selectedViewInfo) {
        // Pushed before restyling, so getSelectedView reflects the new value immediately; the
        // argument itself must be non-null since isPresent is called on it.
        viewSelectSubject.accept(selectedViewInfo);

        if (selectedViewInfo.isPresent()) {
            // A present selection gets the Primary style with the update label; an empty one falls
            // back to Secondary with the default label.
            bd_().getViewSelectButton().setButtonStyle(BaseMaterialButton.ButtonStyle.Primary);
            bd_().getViewSelectButton().setText(StringResolver
                    .getString(
                            bd_().getContext(),
                            null,
                            R.string.bug_reporter_update_view_select_button_text));
        } else {
            bd_().getViewSelectButton().setButtonStyle(BaseMaterialButton.ButtonStyle.Secondary);
            bd_().getViewSelectButton()
                    .setText(
                            StringResolver
                                    .getString(
                                            bd_().getContext(),
                                            null,
                                            R.string.bug_reporter_view_select_button_text));
        }
    }

    /**
     * @return current saved {@link SelectedViewInfo} or {@link BackportOptional#empty()}.
     */
    BackportOptional<SelectedViewInfo> getSelectedView() {
        BackportOptional<SelectedViewInfo> viewSelectSubjectInner = viewSelectSubject.c();
        // A null from c() is turned into empty so callers never receive null.
        if (viewSelectSubjectInner != null) {
            return viewSelectSubjectInner;
        } else {
            return BackportOptional.empty();
        }
    }

    void setImage(Bitmap bitmap) {
        // ofNullable turns a null bitmap into empty, so clearing the image also clears the value
        // that image clicks and buildReportParam see.
        imageSubject.accept(BackportOptional.ofNullable(bitmap));

        final UFrameLayout imageContainer = bd_().getImageContainer();
        final UImageView imageView = bd_().getImageView();

        // Container visibility follows the bitmap, and isImageVisible reads exactly this
        // visibility when buildReportParam is called with attachImage false.
        if (bitmap != null) {
            imageContainer.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(new BitmapDrawable(bd_().getResources(), bitmap));
        } else {
            imageContainer.setVisibility(View.GONE);
            imageView.setImageBitmap(null);
        }
    }

    ConfirmationModal2 buildDeleteReportDialog() {
        // Returns the built modal without showing it; the caller decides when to show it and how
        // to react to its buttons.
        return ConfirmationModal2
                .builder(bd_().getContext())
                .setTitle(R.string.bug_reporter_report_confirm_delete_title)
                .setMessage(R.string.bug_reporter_report_confirm_delete_message)
                .setPrimaryButtonText(R.string.bug_reporter_report_confirm_delete_remove)
                .setSecondaryButtonText(R.string.bug_reporter_report_confirm_delete_cancel)
                .build();
    }

    ConfirmationModal2 buildDeleteMediaDialog() {
        return ConfirmationModal2
                .builder(bd_().getContext())
                .setTitle(R.string.bug_reporter_media_confirm_delete_title)
                .setMessage(R.string.bug_reporter_media_confirm_delete_message)
                .setPrimaryButtonText(R.string.bug_reporter_media_confirm_delete_remove)
                .setSecondaryButtonText(R.string.bug_reporter_media_confirm_delete_cancel)
                .build();
    }

    void showSubmissionFailure() {
        Toast.makeText(bd_().getContext(),
                R.string.bug_reporter_toast_submission_failure,
                Toast.LENGTH_LONG)
                .show();
    }

    void showImageAnnotationTooltip() {
        // Any earlier tooltip is dismissed first because the field is about to be overwritten and
        // the old one could no longer be reached here.
        dismissTooltip();

        tooltip = Tooltip
                .builder(R.string.bug_reporter_image_annotation_tooltip_message,
                        bd_().getImageView())
                .setDismissible(true)
                .setDirection(TooltipDirection.UP)
                .setPointerVisible(true)
                .setStyle(TooltipStyle.SCRIM_WITH_SPOTLIGHT)
                .setDismissListener(base -> onTooltipDismissed(base))
                .build();

        tooltip.show();
    }

    private void onTooltipDismissed(TooltipViewBase base) {
        // The relay is notified before dismissTooltip runs, and dismissTooltip skips a tooltip
        // that is already dismissed, so dismissal does not repeat.
        tooltipDismissRelay.accept(Unit.INSTANCE);
        dismissTooltip();
    }

    private void dismissTooltip() {
        // Guards against no tooltip yet and an already dismissed one, so repeated calls do
        // nothing.
        if (tooltip != null && !tooltip.isDismissed()) {
            tooltip.dismiss();
        }
    }

    Observable<Boolean> validateInput(ScopeProvider scopeProvider, final int minTitleInputLength) {
        // In the simplified layout only the description word count is validated. Its result stream
        // is subscribed once here to paint the description layout, scoped to scopeProvider, and is
        // mapped again for the caller. A second subscription therefore runs the text mapping a
        // second time. The returned Observable is not scoped and must be disposed by whoever
        // subscribes to it.
        if (featureFlags.simplifiedLayoutEnabled().getCachedValue()) {
            Observable<ValidationResult> descriptionResults = bd_()
                    .getSimplifiedDescriptionField().textChanges()
                    .map(this::countWords)
                    .map(length -> validateSimplifiedDescription(minTitleInputLength, length));

            descriptionResults
                    .as(AutoDispose.a(scopeProvider))
                    .subscribe(bindValidation(bd_().getSimplifiedDescriptionLayout()));

            return descriptionResults.map(IssueDetailsPresenter::isValid);

        } else {
            // The default layout validates title words; minTitleInputLength is used as a minimum
            // word count, not a character count. With 3, the title "fix bug" counts 2 words, which
            // gives InValid with "1 more" text.
            Observable<ValidationResult> titleResults = bd_()
                    .getTitleEditText()
                    .textChanges()
                    .map(this::countWords)
                    .map(wordCount -> validateTitle(minTitleInputLength, wordCount));

            titleResults
                    .as(AutoDispose.a(scopeProvider))
                    .subscribe(bindValidation(bd_().getTitleLayout()));

            // Category validation only paints the category layout; its Neutral state for an empty
            // category shows helper text, not an error.
            categorySubject
                    .map(this::validateCategory)
                    .as(AutoDispose.a(scopeProvider))
                    .subscribe(bindValidation(bd_().getCategoryLayout()));

            // combineLatest emits only once both the title stream and the category subject have
            // emitted, then on every change of either. A valid title still gives false while no
            // category is set.
            return Observable.combineLatest(
                    titleResults,
                    categorySubject.hide(),
                    IssueDetailsPresenter::isValidWithCategory
            );
        }
    }

    /**
     * Argument order is swapped when delegating: validateTitleInput takes the word count first and
     * the minimum second.
     */
    private ValidationResult validateSimplifiedDescription(int minTitleInputLength,
            Integer wordCount) throws Exception {
        return validateTitleInput(wordCount, minTitleInputLength);
    }

    private static Boolean isValid(ValidationResult validationResult) throws Exception {
        // Neutral, which is the result for empty text, counts as invalid just like InValid.
        return validationResult.getState() == ValidationState.Valid;
    }



    private ValidationResult validateTitle(int minTitleInputLength, Integer wordCount)
            throws Exception {
        return validateTitleInput(wordCount, minTitleInputLength);
    }

    private static Boolean isValidWithCategory(
            ValidationResult titleValidation,
            BackportOptional<CategoryInfo> categoryInfo) throws Exception {
        return titleValidation.getState() == ValidationState.Valid && categoryInfo.isPresent();
    }

    private Consumer<ValidationResult> bindValidation(final UTextInputLayout editTextLayout) {
        // Returns a consumer bound to one layout, so each validation stream paints only its own
        // field.
        return input -> applyValidation(editTextLayout, input);
    }

    private static void applyValidation(UTextInputLayout view,
            ValidationResult validationResult) throws Exception {
        // InValid shows error text and makes it visible, Neutral shows helper text visibly, and
        // Valid sets helper text to its empty message and hides the message area.
        switch(validationResult.getState()) {
            case InValid:
                view.showErrorText(validationResult.getMessage());
                view.setMessageVisible(true);
                break;
            case Neutral:
                view.showHelperText(validationResult.getMessage());
                view.setMessageVisible(true);
                break;
            case Valid:
                view.showHelperText(validationResult.getMessage());
                view.setMessageVisible(false);
                break;
        }
    }

    public void bindSelectedViewInfo(GenericAppPermissionInteractor v) {
        bd_().bindSelectedViewInfo(v);
    }


    public void showAttachmentError(AttachmentError errorType, long maxAllowedFileSize) {
        // The count message is also formatted with maxAllowedFileSize. Each branch only reveals
        // its own error view and leaves the other as it was; any other error type does nothing.
        if (errorType == AttachmentError.MAX_FILE_COUNT_ERROR) {
            String maxTotalFileSizeMsg = StringResolver.getString(bd_().getContext(),
                    null,
                    R.string.bug_reporter_file_attachment_msg_file_count,
                    maxAllowedFileSize);
            bd_().setFileCountErrorText(maxTotalFileSizeMsg);

            bd_().getFileCountErrorView().setVisibility(View.VISIBLE);
        } else if (errorType == AttachmentError.MAX_FILE_SIZE_ERROR) {
            String maxFileSizeMsg = StringResolver.getString(bd_().getContext(),
                    null,
                    R.string.bug_reporter_file_attachment_msg_file_size,
                    maxAllowedFileSize);
            bd_().setFileSizeErrorText(maxFileSizeMsg);

            bd_().getFileSizeErrorView().setVisibility(View.VISIBLE);
        }
    }

    public void showAttachmentPlaceholder() {
        // Hiding the image container here also makes isImageVisible return false for later saves
        // with attachImage false.
        bd_().getAttachmentPlaceholder().setVisibility(View.VISIBLE);
        bd_().getImageContainer().setVisibility(View.GONE);
    }

    public void setAttachButtonEnabled(boolean enabled) {
        bd_().getAttachButton().setEnabled(enabled);
    }

    public void hideAttachmentErrors() {
        // Hides both views regardless of which error was shown.
        bd_().getFileSizeErrorView().setVisibility(View.GONE);
        bd_().getFileCountErrorView().setVisibility(View.GONE);
    }

    /**
     * Result states used by validation: Neutral for empty input, InValid for too few words, and
     * Valid otherwise.
     */
    protected enum ValidationState {
        Neutral,
        Valid,
        InValid;
    }

    /**
     * Immutable pair of a message and a state; Valid results carry an empty message.
     */
    static class ValidationResult {

        private final String message;
        private final ValidationState state;

        ValidationResult(final String m, final ValidationState s) {
            message = m;
            state = s;
        }

        public ValidationState getState() {
            return state;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * A word count of 0 always gives Neutral, even when minWords is 0, and the helper text depends
     * on the layout flag. Counts between 1 and minWords minus one give InValid, with the shortfall
     * as the format argument: minWords 5 and count 2 pass 3. Any larger count gives Valid with an
     * empty message.
     */
    protected ValidationResult validateTitleInput(int wordCount, int minWords) {
        if (wordCount == 0) {
            if (featureFlags.simplifiedLayoutEnabled().getCachedValue()) {
                return new ValidationResult(
                        StringResolver.getString(context,
                                R.string.bug_reporter_issue_empty_simplified_description_helper_text),
                        ValidationState.Neutral
                );
            }
            return new ValidationResult(
                    StringResolver.getString(context, R.string.bug_reporter_issue_empty_title_helper_text),
                    ValidationState.Neutral
            );
        } else if (wordCount < minWords) {
            // The difference is always at least 1 here because wordCount is strictly below
            // minWords.
            final int diffWord = minWords - wordCount;
            return new ValidationResult(
                    StringResolver.getString(context,
                            R.string.bug_reporter_issue_minimum_words_title_helper_text,
                            diffWord),
                    ValidationState.InValid);
        } else {
            return new ValidationResult("", ValidationState.Valid);
        }
    }

    private ValidationResult validateCategory(BackportOptional<CategoryInfo> categoryInfo) {
        // A missing category is Neutral rather than InValid, so the layout shows helper text
        // instead of an error, while isValidWithCategory still reports false.
        if (categoryInfo.isPresent()) {
            return new ValidationResult("", ValidationState.Valid);
        } else {
            return new ValidationResult(
                    StringResolver.getString(context,
                            R.string.bug_reporter_issue_empty_category_helper_text
                    ),
                    ValidationState.Neutral);
        }
    }

    /**
     * Null or empty input counts as 0. Otherwise the trimmed text is split on whitespace runs, so
     * "  fix the  bug " counts 3. Whitespace-only text trims to "" and counts 0.
     */
    private int countWords(CharSequence input) {
        if (StringUtils.isEmpty(input)) {
            return 0;
        } else {
            final String trimmed = input.toString().trim();
            return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
        }
    }

    ReportParam.Builder buildReportParam(boolean attachImage) {
        // A stored report keeps all of its earlier values as the base; with no stored report, a
        // new builder is created from reportSource and the image and view-bounds steps below add
        // nothing.
        final ReportParam.Builder rpb = reportParam != null
                ? reportParam.toBuilder()
                : ReportParam.builder(reportSource);

        final ImageAttachment imageAttachment = getImageAttachment(reportParam);
        if (imageAttachment != null) {
            // With attachImage true the saved attachmentIncluded flag decides inclusion; with
            // false it is whether the image container is visible right now, so a hidden image is
            // excluded.
            final ImageAttachment.Builder ab = imageAttachment.toBuilder()
                    .included(attachImage
                            ? this.attachmentIncluded
                            : isImageVisible()
                    );

            final BackportOptional<Bitmap> bitmapWrapper = imageSubject.c();
            // The current bitmap replaces the attachment's image only when one is present;
            // otherwise the stored attachment's image is kept.
            if (bitmapWrapper != null && bitmapWrapper.isPresent()) {
                ab.image(bitmapWrapper.get());
            }

            // The single rebuilt attachment becomes the images value through x_2.a.
            rpb.setImages(x_2.a(ab.build()));
        }

        // Only a present category is written; otherwise the builder keeps whatever category the
        // stored report carried.
        if (categorySubject.c() != null && categorySubject.c().isPresent()) {
            rpb.setCategory(categorySubject.c().get());
        }

        // View bounds survive only when the stored report has them and attachmentIncluded is true,
        // independent of attachImage. Their selected view info is replaced by the current saved
        // one, which may be null. In every other case the bounds are set to null.
        if (reportParam != null
                && reportParam.getViewBoundsInfo() != null
                && attachmentIncluded) {
            rpb.setViewBoundsInfo(reportParam
                    .getViewBoundsInfo()
                    .toBuilder()
                    .setSelectedViewInfo(getSelectedViewInfo())
                    .build());
        } else {
            rpb.setViewBoundsInfo(null);
        }

        // Field text is read from the view at call time, so edits made after bindReport are
        // included; a null getText leaves the stored value in place.
        if (bd_().getTitleEditText().getText() != null) {
            rpb.setTitle(bd_().getTitleEditText().getText().toString());
        }
        if (featureFlags.simplifiedLayoutEnabled().getCachedValue()) {
            if (bd_().getSimplifiedDescriptionField().getDescriptionText() != null) {
                rpb.setText(bd_().getSimplifiedDescriptionField().getDescriptionText());
            }
        } else {
            if (bd_().getDescriptionEditText().getText() != null) {
                rpb.setText(bd_().getDescriptionEditText().getText().toString());
            }
        }
        if (bd_().getTicketOverrideKeyEditText().getText() != null) {
            rpb.setTicketOverrideKey(bd_().getTicketOverrideKeyEditText().getText().toString());
        }

        // The builder is returned unbuilt, so the caller can still change fields before building.
        return rpb;
    }

    /**
     * @return saved selected view info, or null if none is saved
     */
    private SelectedViewInfo getSelectedViewInfo() {
        BackportOptional<SelectedViewInfo> viewInfo = viewSelectSubject.c();
        // A null from c() and an empty optional both become null.
        return viewInfo != null ? viewInfo.orElse(null) : null;
    }

    boolean isImageVisible() {
        // Any visibility other than VISIBLE, such as GONE after setImage(null) or
        // showAttachmentPlaceholder, counts as not visible.
        return bd_().getImageContainer().getVisibility() == View.VISIBLE;
    }

    public ImageAttachment getImageAttachment(ReportParam reportParam) {
        // Returns null for a null report, a null image list or an empty list, and otherwise only
        // the first image; any later images are ignored.
        return reportParam != null
                && reportParam.getImages() != null
                && !reportParam.getImages().isEmpty()
                ? reportParam.getImages().get(0)
                : null;
    }

    void setSubmitLoading(boolean isLoading) {
        bd_().setLoading(isLoading);
    }

    void showEditingLayout() {
        // Swaps the default fields and category layout for the simplified containers. The
        // default-layout category validation from validateInput paints a layout that is hidden
        // after this.
        bd_().getDefaultFieldsContainer().setVisibility(View.GONE);
        bd_().getCategoryLayout().setVisibility(View.GONE);
        bd_().getSimplifiedFieldsContainer().setVisibility(View.VISIBLE);
        bd_().getCategoryField().setVisibility(View.VISIBLE);
    }

    /**
     * Returns the right side of the pair, ignoring the trigger on the left side.
     *
     * @param leftSide left side of the pair.
     * @param rightSide right side of the pair.
     * @return rightSide
     */
    private static BackportOptional passThroughSelected(final Unit leftSide,
            final BackportOptional rightSide) throws Exception {
        return rightSide;
    }

    /**
     * Returns the right side of the pair, ignoring the trigger on the left side.
     *
     * @param leftSide left side of the pair.
     * @param rightSide right side of the pair.
     * @return rightSide
     */
    private static BackportOptional passThroughBitmap(final Unit leftSide,
            final BackportOptional rightSide) throws Exception {
        return rightSide;
    }

    /**
     * The two error kinds showAttachmentError reacts to, each with its own message and error view.
     */
    public enum AttachmentError {
        MAX_FILE_COUNT_ERROR,
        MAX_FILE_SIZE_ERROR,
    }
}
