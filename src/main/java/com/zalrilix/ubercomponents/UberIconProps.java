package com.zalrilix.ubercomponents;

import kotlin.Metadata;

import aig.DefaultConstructorMarker;
import aig.Intrinsics;

import iu.ApiValue;

@Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001:\u0001\tJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0012\u0010\u0006\u001a\u00020\u00032\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\n", d2 = {"Lcom/zalrilix/ubercomponents/UberIconProps;", "", "onNameChanged", "", "name", "", "onTintColorChanged", "tintColor", "Lcom/zalrilix/ubercomponents/UberIconProps$TintColor;", "TintColor", "libraries.common.screenflow-components-gen.uber.src_release"})
public interface UberIconProps {
    void onNameChanged(String str);

    void onTintColorChanged(TintColor tintColor);

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0015\b\u0086\u0001\u0018\0 \u00172\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0017B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0010\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\u0002\n\0j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014j\u0002\b\u0015j\u0002\b\u0016\u00a8\u0006\u0018", d2 = {"Lcom/zalrilix/ubercomponents/UberIconProps$TintColor;", "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "ICONPRIMARY", "ICONSECONDARY", "ICONTERTIARY", "ICONINVERSE", "ICONINVERSESECONDARY", "ICONACCENT", "ICONRATING", "ICONPOSITIVE", "ICONNEGATIVE", "ICONWARNING", "ICONTIER1PRIMARY", "ICONTIER2PRIMARY", "ICONTIER3PRIMARY", "ICONTIER4PRIMARY", "ICONTIER1SECONDARY", "ICONTIER2SECONDARY", "ICONTIER3SECONDARY", "ICONTIER4SECONDARY", "Companion", "libraries.common.screenflow-components-gen.uber.src_release"})
    public enum TintColor {
        @ApiValue(a = "iconPrimary")
        ICONPRIMARY("iconPrimary"),
        @ApiValue(a = "iconSecondary")
        ICONSECONDARY("iconSecondary"),
        @ApiValue(a = "iconTertiary")
        ICONTERTIARY("iconTertiary"),
        @ApiValue(a = "iconInverse")
        ICONINVERSE("iconInverse"),
        @ApiValue(a = "iconInverseSecondary")
        ICONINVERSESECONDARY("iconInverseSecondary"),
        @ApiValue(a = "iconAccent")
        ICONACCENT("iconAccent"),
        @ApiValue(a = "iconRating")
        ICONRATING("iconRating"),
        @ApiValue(a = "iconPositive")
        ICONPOSITIVE("iconPositive"),
        @ApiValue(a = "iconNegative")
        ICONNEGATIVE("iconNegative"),
        @ApiValue(a = "iconWarning")
        ICONWARNING("iconWarning"),
        @ApiValue(a = "iconTier1Primary")
        ICONTIER1PRIMARY("iconTier1Primary"),
        @ApiValue(a = "iconTier2Primary")
        ICONTIER2PRIMARY("iconTier2Primary"),
        @ApiValue(a = "iconTier3Primary")
        ICONTIER3PRIMARY("iconTier3Primary"),
        @ApiValue(a = "iconTier4Primary")
        ICONTIER4PRIMARY("iconTier4Primary"),
        @ApiValue(a = "iconTier1Secondary")
        ICONTIER1SECONDARY("iconTier1Secondary"),
        @ApiValue(a = "iconTier2Secondary")
        ICONTIER2SECONDARY("iconTier2Secondary"),
        @ApiValue(a = "iconTier3Secondary")
        ICONTIER3SECONDARY("iconTier3Secondary"),
        @ApiValue(a = "iconTier4Secondary")
        ICONTIER4SECONDARY("iconTier4Secondary");
        
        public static final Companion Companion = new Companion(null);
        public final String value;

        @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0007\u00a8\u0006\u0007", d2 = {"Lcom/zalrilix/ubercomponents/UberIconProps$TintColor$Companion;", "", "()V", "fromString", "Lcom/zalrilix/ubercomponents/UberIconProps$TintColor;", "value", "", "libraries.common.screenflow-components-gen.uber.src_release"})
        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final TintColor fromString(String str) {
                TintColor tintColor;
                if (str == null) {
                    return null;
                }
                TintColor[] values2 = TintColor.values();
                int length = values2.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        tintColor = null;
                        break;
                    }
                    tintColor = values2[i];
                    if (Intrinsics.a(tintColor.value, str)) {
                        break;
                    }
                    i++;
                }
                if (tintColor != null) {
                    return tintColor;
                }
                throw new IllegalArgumentException("Unknown TintColor: " + str);
            }
        }

        TintColor(String str) {
            this.value = str;
        }

        public static final TintColor fromString(String str) {
            return Companion.fromString(str);
        }
    }
}
