/*
 * Fills bookmark rows through BaseQuickAdapter, showing each mark's title, description, creation
 * time and how far into the book it sits. The progress is the mark's chapter as a percentage of
 * the chapter count that SettingManager holds for this adapter's book id.
 */
package com.cyvanex.tellefen.ui.libraries.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.manager.SettingManager;
import com.tellefen.model.common.BookMark;
import com.cyvanex.tellefen.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CatalogBookMarkAdapter extends BaseQuickAdapter<BookMark, BaseViewHolder> {

  /**
   * The pattern separates date and time with a full-width space rather than an ASCII one.
   */
  private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd　HH:mm:ss");
  private DecimalFormat decimalFormat = new DecimalFormat("0.##");
  private String bookId;

  public CatalogBookMarkAdapter(int layoutResId, List<BookMark> data, String bookId) {
    super(layoutResId, data);
    this.bookId = bookId;
  }

  @Override
  public void convert(BaseViewHolder helper, BookMark item) {
    helper.setText(R.id.textView_bookCatalogMarkTitle, item.title);
    helper.setText(R.id.textView_bookCatalogMarkContentDec, item.desc);
    int chapterCount = SettingManager.Companion.getInstance().getChapterCount(bookId);
    // Integer division drops the fraction: chapter 3 of 8 gives 300 / 8 = 37, shown as "37%". A
    // chapter count of 0 makes this division throw ArithmeticException.
    int progress = item.chapter*100 / (chapterCount );
    // Because progress is already an int, the "0.##" pattern never prints decimals here.
    String readProgress = decimalFormat.format(Double.parseDouble(progress + "")) + "%";
    String time = simpleDateFormat.format(new Date(item.time));
    helper.setText(R.id.textView_bookCatalogMarkCreateTime,time);
    helper.setText(R.id.textView_bookCatalogMarkReadTotal,readProgress);
  }
}
