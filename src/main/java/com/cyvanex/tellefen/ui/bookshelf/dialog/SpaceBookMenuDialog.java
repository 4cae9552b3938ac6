package com.cyvanex.tellefen.ui.bookshelf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.reader.ListenBookActivity;
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity;

import java.util.List;

/**
 * The books of a shelf entry of type 2 (two books under one title): tapping one opens it in the
 * reader, or in the player for an audio book.
 */
public class SpaceBookMenuDialog {

    /** Gives the shelf's cover view of the book at the given place in the entry, or null. */
    public interface CoverViewCallback {
        View getCoverView(int rebuildPosition);
    }

    public static void show(Activity activity, String title, List<BookShelfMyCollectBean.RowsBean.ContentInfoBean.AppBookListBean> books, CoverViewCallback callback) {
        if (activity == null || books == null) return;
        Dialog dialog = new Dialog(activity, R.style.bottom_dialog_style);
        dialog.setContentView(R.layout.bookshelf_space_book_menu_dialog);
        ((TextView) dialog.findViewById(R.id.textView_spaceTitle)).setText(title);
        LinearLayout list = dialog.findViewById(R.id.linearLayout_spaceBooks);
        for (int i = 0; i < books.size(); i++) {
            BookShelfMyCollectBean.RowsBean.ContentInfoBean.AppBookListBean book = books.get(i);
            TextView row = new TextView(activity);
            row.setPadding(24, 24, 24, 24);
            row.setText(book.getBook_title());
            row.setOnClickListener(v -> {
                dialog.dismiss();
                Intent intent;
                if (book.getBook_type() == 1) {
                    intent = new Intent(activity, ListenBookActivity.class);
                    intent.putExtra("key_book_id", book.getBook_id() + "");
                } else {
                    intent = new Intent(activity, AdBookReaderActivity.class);
                    intent.putExtra("book_id", book.getBook_id() + "");
                    intent.putExtra("order", book.getRead_chapter() + "");
                }
                activity.startActivity(intent);
            });
            list.addView(row);
        }
        dialog.show();
    }
}
