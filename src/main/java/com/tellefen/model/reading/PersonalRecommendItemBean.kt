/*
 * Observable, serializable recommended book item built from a recommendation response, with null
 * fields falling back to empty strings and a missing book id to "0".
 */
package com.tellefen.model.reading

import androidx.databinding.BaseObservable
import java.io.Serializable

class PersonalRecommendItemBean : BaseObservable, Serializable {
    var id = ""
    var title = ""
    var introduce = ""
    var cover = ""

    constructor() : super()

    constructor(responseBean: PersonalRecommendResponseBean) : this() {
        id = (responseBean.bookId ?: 0L).toString()
        title = responseBean.bookTitle ?: ""
        introduce = responseBean.bookIntro ?: ""
        cover = responseBean.coverUrl ?: ""
    }
}
