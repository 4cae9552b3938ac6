/*
 * Gson type token that keeps the generic List<BookStoreTabBean?> type at runtime.
 */
package com.cyvanex.tellefen.ui.bookstore.fragment

import com.google.gson.reflect.TypeToken
import com.tellefen.model.bookstore.BookStoreTabBean

class BookStoreFragmentSetDefalutDataTokenType : TypeToken<List<BookStoreTabBean?>?>()
