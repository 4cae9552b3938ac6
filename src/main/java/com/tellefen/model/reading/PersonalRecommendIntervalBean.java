/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.tellefen.model.reading;

public final class PersonalRecommendIntervalBean {
}
