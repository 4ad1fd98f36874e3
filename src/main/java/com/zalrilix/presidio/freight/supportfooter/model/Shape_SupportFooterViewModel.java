/*
 * An immutable-looking value object for a support footer that is in fact mutable: it holds a
 * button orientation and three integer fields. The setters return this so calls can be chained.
 * Value equality, hashing and toString cover all four fields, in the same order: title,
 * orientation, primary text, secondary text.
 */
package com.zalrilix.presidio.freight.supportfooter.model;

import unnamed.ButtonGroup;

public final class Shape_SupportFooterViewModel extends SupportFooterViewModel {

    private ButtonGroup.Orientation buttonOrientation;
    private int primaryButtonText;
    private int secondaryButtonText;
    private int title;

    /**
     * Package-private, so instances are created only inside this package and usually filled
     * through the chained setters.
     */
    Shape_SupportFooterViewModel() {
    }

    @Override
    public ButtonGroup.Orientation getButtonOrientation() {
        return buttonOrientation;
    }

    @Override
    public SupportFooterViewModel setButtonOrientation(ButtonGroup.Orientation buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
        return this;
    }

    @Override
    public int getPrimaryButtonText() {
        return primaryButtonText;
    }

    @Override
    public SupportFooterViewModel setPrimaryButtonText(int primaryButtonText) {
        this.primaryButtonText = primaryButtonText;
        return this;
    }

    @Override
    public int getSecondaryButtonText() {
        return secondaryButtonText;
    }

    @Override
    public SupportFooterViewModel setSecondaryButtonText(int secondaryButtonText) {
        this.secondaryButtonText = secondaryButtonText;
        return this;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public SupportFooterViewModel setTitle(int title) {
        this.title = title;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing runtime classes rather than using instanceof means only another
        // Shape_SupportFooterViewModel can be equal, never some other subclass of
        // SupportFooterViewModel.
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        SupportFooterViewModel that = (SupportFooterViewModel) o;
        // Orientation may be null on both sides and still match; the other fields are plain int
        // comparisons read through the other object's getters.
        return (this.title == that.getTitle())
                && (that.getButtonOrientation() != null
                        ? that.getButtonOrientation().equals(this.buttonOrientation)
                        : this.buttonOrientation == null)
                && (this.primaryButtonText == that.getPrimaryButtonText())
                && (this.secondaryButtonText == that.getSecondaryButtonText());
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing, in a fixed order;
        // int overflow simply wraps. For example, with title 7 the first two steps give 1000003 ^
        // 7 = 1000004. A null orientation adds 0.
        int h = 1;
        h *= 1000003;
        h ^= this.title;
        h *= 1000003;
        h ^= (this.buttonOrientation == null) ? 0 : this.buttonOrientation.hashCode();
        h *= 1000003;
        h ^= this.primaryButtonText;
        h *= 1000003;
        h ^= this.secondaryButtonText;
        return h;
    }

    @Override
    public String toString() {
        // The label reads SupportFooterViewModel rather than the concrete class name, so logs show
        // the abstract type.
        return "SupportFooterViewModel{"
                + "title=" + title
                + ", buttonOrientation=" + buttonOrientation
                + ", primaryButtonText=" + primaryButtonText
                + ", secondaryButtonText=" + secondaryButtonText
                + "}";
    }

}
