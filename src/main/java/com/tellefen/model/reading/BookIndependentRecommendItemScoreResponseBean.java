/*
 * Holds one String, whole, readable through a getter only; there is no setter.
 */
package com.tellefen.model.reading;

import java.io.Serializable;

public final class BookIndependentRecommendItemScoreResponseBean implements Serializable {
    private String whole;

    public final String getWhole() {
        return this.whole;
    }
}
