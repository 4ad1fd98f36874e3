package app.education;

import bnd.a_2;
import bnd.b_2;

public enum FirstTimeEducationKey {
    KEY_FIRST_TIME_EDUCATION_SAVE_PRODUCT;

    /**
     * Built once at class load from every constant, so a newly added key is included.
     */
    private static final a_2 lookup = b_2.a(values());
}
