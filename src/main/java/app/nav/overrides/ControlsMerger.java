/*
 * Merges layered FooterStyle overrides into one and pushes the result to the panel view. For each
 * field, combine keeps the first layer's value unless it is null, then falls back to the second.
 * The merged style takes the second layer's rank and an always-true visibility stream. onPublish
 * maps the merged footer onto the view's route summary, its tertiary and close click listeners,
 * its title and its subtitle.
 */
package app.nav.overrides;

import android.view.View;

import com.zalrilix.android.nav.ButtonMode;

import io.reactivex.Observable;

class ControlsMerger extends PropertyMerger<FooterStyle> {

  @Override
  protected FooterStyle combine(FooterStyle first, FooterStyle second) {
    // In PropertyMerger's left fold the second argument is the later item, so after the full fold
    // the result carries the last layer's rank.
    FooterStyle.FooterStyleBuilder builder = FooterStyle.builder(second.getRank(), Observable.just(true));

    View.OnClickListener leftClickListener = firstNonNull(first.getLeftClickListener(), second.getLeftClickListener());
    // Setters run only for non-null values, so a field both layers leave null keeps the builder
    // default; e.g. first leftLabel null and second "Go" merges to "Go".
    if (leftClickListener != null) {
      builder.setLeftClickListener(leftClickListener);
    }

    final String leftLabel = firstNonNull(first.getLeftLabel(), second.getLeftLabel());
    if (leftLabel != null) {
      builder.setLeftLabel(leftLabel);
    }

    final String centerLabel = firstNonNull(first.getCenterLabel(), second.getCenterLabel());
    if (centerLabel != null) {
      builder.setCenterLabel(centerLabel);
    }

    View.OnClickListener rightClickListener = firstNonNull(first.getRightClickListener(), second.getRightClickListener());
    if (rightClickListener != null) {
      builder.setRightClickListener(rightClickListener);
    }

    final String rightLabel = firstNonNull(first.getRightLabel(), second.getRightLabel());
    if (rightLabel != null) {
      builder.setRightLabel(rightLabel);
    }

    final String subtitle = firstNonNull(first.getSubtitle(), second.getSubtitle());
    if (subtitle != null) {
      builder.setSubtitle(subtitle);
    }

    final ButtonMode footerState = firstNonNull(first.getFooterState(), second.getFooterState());
    if (footerState != null) {
      builder.setFooterState(footerState);
    }

    return builder.build();
  }

  @Override
  protected void onPublish(FooterStyle footer) {
    // No view means nothing to apply; setListener dispatches again once a view is attached.
    PanelView panelView = getListener();
    if (panelView == null) {
      return;
    }
    // Footer state is passed even when null, while every field below is applied only when set.
    panelView.setRouteSummary(footer.getFooterState());
    // The left button maps to the tertiary click listener and its label to the title; the right
    // button maps to the close listener and the subtitle.
    final View.OnClickListener leftClickListener = footer.getLeftClickListener();
    if (leftClickListener != null) {
      panelView.setTertiaryClickListener(leftClickListener);
    }
    final String leftLabel = footer.getLeftLabel();
    if (leftLabel != null) {
      panelView.setTitle(leftLabel);
    }
    final View.OnClickListener rightClickListener = footer.getRightClickListener();
    if (rightClickListener != null) {
      panelView.setCloseClickListener(rightClickListener);
    }
    final String rightLabel = footer.getRightLabel();
    if (rightLabel != null) {
      panelView.setSubtitle(rightLabel);
    }
  }
}
