/*
 * Holds the tab titles and their matching fragments for a book store pager; both lists start
 * empty.
 */
package com.tellefen.home.adapter

import androidx.fragment.app.Fragment

import com.tellefen.model.bookstore.BookStoreTabBean

import java.util.ArrayList

class BookStoreViewPageData(val tabTitles:  ArrayList<BookStoreTabBean> = arrayListOf(), val pageFragments: ArrayList<Fragment> = arrayListOf())
