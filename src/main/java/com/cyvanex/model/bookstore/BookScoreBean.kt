/*
 * Serializable holder for one book's scores in several rating dimensions plus an overall score and
 * score type.
 */
package com.cyvanex.model.bookstore

import java.io.Serializable

class BookScoreBean : Serializable {
    var bookId: String = "";
    var characterSetting: Double = 0.0;
    var plot: Double = 0.0;
    var punchline: Double = 0.0;
    var whole: Double = 0.0;
    var scoreType: Int = 0;
    var id: String = "";
}
