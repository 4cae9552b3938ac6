/*
 * Callbacks for clearing search history and for clicking history or hot-search entries.
 */
package com.cyvanex.tellefen.view.bookshelf.searchlayout;

public  interface SearchBookDefaultInterFace {
    void clearHistory();
    void onItemClcik(String name);
    void  onTextViewItemClcik(String name,String type);
}
