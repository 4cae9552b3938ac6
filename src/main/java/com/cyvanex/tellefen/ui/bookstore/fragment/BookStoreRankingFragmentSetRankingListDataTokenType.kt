/*
 * Gson type token for the non-null generic type MainListDataBean<BookStoreBookListBean>, so its
 * contents deserialize as book list beans.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import com.google.gson.reflect.TypeToken
import com.cyvanex.model.bookstore.BookStoreBookListBean
import com.cyvanex.model.main.MainListDataBean

class BookStoreRankingFragmentSetRankingListDataTokenType : TypeToken<MainListDataBean<BookStoreBookListBean>>()
