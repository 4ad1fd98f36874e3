/*
 * Describes a footer as a ButtonMode, left and right click listeners with their labels, a center
 * label and a subtitle, on top of PanelState's rank and visibility. Instances come from
 * FooterStyleBuilder, which starts with every field null except the mode, defaulted to
 * HIDE_BOTH_BUTTON. Its setters each return the builder for chaining. build rejects a null mode
 * and otherwise hands every value to the package-private constructor. equals requires the same
 * runtime class and equal base state, then compares the mode with == and every other field through
 * Objects.equals.
 */
package app.nav.overrides;

import android.view.View;

import com.zalrilix.android.nav.ButtonMode;

import io.reactivex.Observable;

import java.util.Objects;

public class FooterStyle extends PanelState {
    /**
     * Non-null for any instance made through build, which refuses a null mode.
     */
    private final ButtonMode footerState;
    private final View.OnClickListener leftClickListener;
    private final String leftLabel;
    private final View.OnClickListener rightClickListener;
    private final String rightLabel;
    private final String centerLabel;
    private final String subtitle;

    /**
     * The parameter order puts centerLabel between leftLabel and rightClickListener, unlike the
     * field order, so any positional call must follow this signature.
     */
    FooterStyle(int rank,
                Observable<Boolean> visibility,
                ButtonMode footerState,
                View.OnClickListener leftClickListener,
                String leftLabel,
                String centerLabel,
                View.OnClickListener rightClickListener,
                String rightLabel,
                String subtitle) {
        super(rank, visibility);
        this.footerState = footerState;
        this.leftClickListener = leftClickListener;
        this.leftLabel = leftLabel;
        this.rightClickListener = rightClickListener;
        this.rightLabel = rightLabel;
        this.centerLabel = centerLabel;
        this.subtitle = subtitle;
    }

    public static class FooterStyleBuilder extends PanelStateBuilder {
        private ButtonMode footerState;
        private View.OnClickListener leftClickListener;
        private String leftLabel;
        private View.OnClickListener rightClickListener;
        private String rightLabel;
        private String centerLabel;
        private String subtitle;

        protected FooterStyleBuilder(int rank,
                                     Observable<Boolean> visibility) {
            super(rank, visibility);
            // Because of this default, a builder that never calls setFooterState still passes the
            // null check in build.
            footerState = ButtonMode.HIDE_BOTH_BUTTON;
        }

        /**
         * Passing null is accepted here but makes a later build throw IllegalStateException.
         */
        public FooterStyleBuilder setFooterState(ButtonMode footerState) {
            this.footerState = footerState;
            return this;
        }

        public FooterStyleBuilder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public FooterStyleBuilder setLeftLabel(String leftLabel) {
            this.leftLabel = leftLabel;
            return this;
        }

        public FooterStyleBuilder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public FooterStyleBuilder setRightLabel(String rightLabel) {
            this.rightLabel = rightLabel;
            return this;
        }

        public FooterStyleBuilder setCenterLabel(String centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public FooterStyleBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Only the mode is checked; listeners and labels may all be null, so a footer with only a
         * center label set still builds.
         */
        public FooterStyle build() {
            if (footerState == null)
                throw new IllegalStateException("A footer state must be set");

            return new FooterStyle(rank,
                    visibility,
                    footerState,
                    leftClickListener,
                    leftLabel,
                    centerLabel,
                    rightClickListener,
                    rightLabel,
                    subtitle);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        FooterStyle that = (FooterStyle) o;
        // The mode is compared by reference with ==, and the remaining six fields with
        // Objects.equals, which treats two nulls as equal.
        return footerState == that.footerState &&
                Objects.equals(leftClickListener, that.leftClickListener) &&
                Objects.equals(leftLabel, that.leftLabel) &&
                Objects.equals(rightClickListener, that.rightClickListener) &&
                Objects.equals(rightLabel, that.rightLabel) &&
                Objects.equals(centerLabel, that.centerLabel) &&
                Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // Lists the same seven fields that equals compares, plus the base hash, so equal footers
        // always get equal hashes.
        return Objects.hash(super.hashCode(), footerState, leftClickListener, leftLabel, rightClickListener, rightLabel, centerLabel, subtitle);
    }

    /**
     * Used in place of the constructor, which is package-private.
     */
    public static FooterStyle.FooterStyleBuilder builder(int rank,
                                                         Observable<Boolean> visibility) {
        return new FooterStyle.FooterStyleBuilder(rank, visibility);
    }

    public ButtonMode getFooterState() {
        return footerState;
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public String getCenterLabel() {
        return centerLabel;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
