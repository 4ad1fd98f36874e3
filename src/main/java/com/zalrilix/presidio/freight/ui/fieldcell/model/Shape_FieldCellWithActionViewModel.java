/*
 * Mutable implementation of FieldCellWithActionViewModel that stores the three properties in plain
 * fields, with value-based equality, hashing and toString. Each setter changes this instance and
 * returns it, so create().setTitle(...).setValue(...) builds one object. Because the fields can
 * change after construction, an instance's hash code changes with them.
 */
package com.zalrilix.presidio.freight.ui.fieldcell.model;

import com.uber.model.core.generated.freight.page.ClickAction;

public final class Shape_FieldCellWithActionViewModel extends FieldCellWithActionViewModel {

    private ClickAction clickAction;
    private String title;
    private CharSequence value;

    /**
     * Package-private, so code outside this package gets instances only through
     * FieldCellWithActionViewModel.create().
     */
    Shape_FieldCellWithActionViewModel() {
    }

    @Override
    public ClickAction getClickAction() {
        return clickAction;
    }

    @Override
    public FieldCellWithActionViewModel setClickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public FieldCellWithActionViewModel setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public CharSequence getValue() {
        return value;
    }

    @Override
    public FieldCellWithActionViewModel setValue(CharSequence value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the exact same runtime class, so another subclass with equal fields is not
        // equal. Each property pair matches when both are null or when equals() holds.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FieldCellWithActionViewModel that = (FieldCellWithActionViewModel) obj;
        return ((that.getTitle() == null) ? (getTitle() == null) : that.getTitle().equals(getTitle()))
            && ((that.getValue() == null) ? (getValue() == null) : that.getValue().equals(getValue()))
            && ((that.getClickAction() == null) ? (getClickAction() == null) : that.getClickAction().equals(getClickAction()));
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with
        // null counted as 0. With all three fields null, the result is 1 multiplied by 1000003
        // three times, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : this.value.hashCode();
        h *= 1000003;
        h ^= (clickAction == null) ? 0 : this.clickAction.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FieldCellWithActionViewModel{"
            + "title=" + title
            + ", value=" + value
            + ", clickAction=" + clickAction
            + "}";
    }

}
