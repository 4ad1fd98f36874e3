/*
 * Immutable holder of nine tuning values: five float thresholds, a float yResidual and three
 * double weights, all set once by the constructor. Getters expose eight of them. yResidual has no
 * getter but still takes part in equals, hashCode and toString, so two instances are equal only
 * when all nine values match.
 */
package api;

public final class DocumentThresholds {
    private final float idThreshold;
    private final float blurThreshold;
    private final float glareThreshold;
    private final float proximityThreshold;
    private final float truncationThreshold;
    private final float yResidual;
    private final double blurWeight;
    private final double glareWeight;
    private final double idWeight;

    /**
     * Stores the arguments as given, with no range or NaN checks, so any float or double is
     * accepted, including negative values and NaN.
     */
    public DocumentThresholds(float idThreshold, float blurThreshold, float glareThreshold, float proximityThreshold, float truncationThreshold, float yResidual, double blurWeight, double glareWeight, double idWeight) {
        this.idThreshold = idThreshold;
        this.blurThreshold = blurThreshold;
        this.glareThreshold = glareThreshold;
        this.proximityThreshold = proximityThreshold;
        this.truncationThreshold = truncationThreshold;
        this.yResidual = yResidual;
        this.blurWeight = blurWeight;
        this.glareWeight = glareWeight;
        this.idWeight = idWeight;
    }

    public final float getIdThreshold() {
        return this.idThreshold;
    }

    public final float getBlurThreshold() {
        return this.blurThreshold;
    }

    public final float getGlareThreshold() {
        return this.glareThreshold;
    }

    public final float getProximityThreshold() {
        return this.proximityThreshold;
    }

    public final float getTruncationThreshold() {
        return this.truncationThreshold;
    }

    public final double getBlurWeight() {
        return this.blurWeight;
    }

    public final double getGlareWeight() {
        return this.glareWeight;
    }

    public final double getIdWeight() {
        return this.idWeight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this instanceof test admits only other DocumentThresholds
        // objects, and equality stays symmetric.
        if (!(o instanceof DocumentThresholds)) return false;
        DocumentThresholds that = (DocumentThresholds) o;
        // Float.compare and Double.compare are used instead of ==, so a NaN field equals NaN and
        // 0.0 differs from -0.0. This agrees with the bit-based Float.hashCode and Double.hashCode
        // used below.
        return Float.compare(this.idThreshold, that.idThreshold) == 0 && Float.compare(this.blurThreshold, that.blurThreshold) == 0 && Float.compare(this.glareThreshold, that.glareThreshold) == 0 && Float.compare(this.proximityThreshold, that.proximityThreshold) == 0 && Float.compare(this.truncationThreshold, that.truncationThreshold) == 0 && Float.compare(this.yResidual, that.yResidual) == 0 && Double.compare(this.blurWeight, that.blurWeight) == 0 && Double.compare(this.glareWeight, that.glareWeight) == 0 && Double.compare(this.idWeight, that.idWeight) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes in declaration order as hash * 31 + next, and int overflow
        // simply wraps. For example, field hashes 1 and 2 give 1 * 31 + 2 = 33 after the first two
        // steps.
        int hash = Float.hashCode(this.idThreshold);
        hash = hash * 31 + Float.hashCode(this.blurThreshold);
        hash = hash * 31 + Float.hashCode(this.glareThreshold);
        hash = hash * 31 + Float.hashCode(this.proximityThreshold);
        hash = hash * 31 + Float.hashCode(this.truncationThreshold);
        hash = hash * 31 + Float.hashCode(this.yResidual);
        hash = hash * 31 + Double.hashCode(this.blurWeight);
        hash = hash * 31 + Double.hashCode(this.glareWeight);
        hash = hash * 31 + Double.hashCode(this.idWeight);
        return hash;
    }

    @Override
    public String toString() {
        return "DocumentThresholds(idThreshold=" + this.idThreshold + ", blurThreshold=" + this.blurThreshold + ", glareThreshold=" + this.glareThreshold + ", proximityThreshold=" + this.proximityThreshold + ", truncationThreshold=" + this.truncationThreshold + ", yResidual=" + this.yResidual + ", blurWeight=" + this.blurWeight + ", glareWeight=" + this.glareWeight + ", idWeight=" + this.idWeight + ")";
    }
}
