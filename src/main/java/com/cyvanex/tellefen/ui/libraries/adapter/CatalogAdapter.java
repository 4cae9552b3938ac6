/*
 * Lists a book's chapters in a RecyclerView and highlights the chapter saved as the reader's
 * current progress for the given book id. The constructor and notifyChapter both read that saved
 * record from SettingManager into currentChapter. onBindViewHolder compares each item's sort value
 * with it, colours the title and records the matching row in currentPosition. Row clicks go to the
 * registered listener with the bound position. setData swaps the list without notifying, so a
 * notify call such as notifyChapter must follow it.
 */
package com.cyvanex.tellefen.ui.libraries.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.tellefen.common.utils.manager.SettingManager;
import com.tellefen.model.common.BookRecordBean;
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.Holder> {

  private List<ChapterByListSuccessBean> data;
  /**
   * Updated only while binding, so it holds the last bound row whose sort matched and stays 0
   * until such a row has been bound.
   */
  public int currentPosition;
  private Context context;
  private int currentChapter = 0;// 当前观看章节
  private int preChapterType = 0;

  public CatalogAdapter(Context context, List<ChapterByListSuccessBean> data, String bookid) {
    // With no saved record currentChapter keeps its default 0, so only an item whose sort is 0
    // gets highlighted.
    BookRecordBean bookRecordBean = SettingManager.Companion.getInstance().getCurReadProgress(bookid);
    if (bookRecordBean != null) {
      currentChapter = bookRecordBean.getChapter();
    }
    this.data = data;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public void notifyChapter(String bookid) {
    BookRecordBean bookRecordBean = SettingManager.Companion.getInstance().getCurReadProgress(bookid);
    if (bookRecordBean != null) {
      currentChapter = bookRecordBean.getChapter();
    }
    // A full rebind is needed so that the previously highlighted row is recoloured as well as the
    // new one.
    notifyDataSetChanged();
  }

  /**
   * Takes a newly loaded chapter list in place of the one shown; notifyChapter then rebinds.
   */
  public void setData(List<ChapterByListSuccessBean> data) {
    this.data = data;
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  private OnItemClickListener onItemClickListener;

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull Holder viewHolder, @SuppressLint("RecyclerView") int position) {
    ChapterByListSuccessBean item = data.get(position);
    // Matching uses the item's sort field, not its list index: a saved chapter of 5 highlights
    // whichever row has sort 5.
    if (currentChapter == item.sort) {
      viewHolder.section_title.setTextColor(Color.parseColor("#3385FD"));
      currentPosition = position;
    } else {
      // The else branch resets the colour because holders are recycled and may still carry the
      // highlight from another row.
      viewHolder.section_title.setTextColor(Color.parseColor("#333333"));
    }
    viewHolder.section_title.setText(item.title);

    // A listener set after rows are bound reaches only rows bound after that.
    if (onItemClickListener != null) {
      viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Tracker.onClick(v);
          onItemClickListener.onItemClick(position);
        }
      });
    }

  }

  public static class Holder extends RecyclerView.ViewHolder {
    public TextView content;
    public TextView section_title;
    public ImageView section_read_state;
    public ImageView section_pay_state;

    public Holder(View view) {
      super(view);
      content = view.findViewById(R.id.content);
      section_title = view.findViewById(R.id.textView_drawerCatalogTitle);
      section_read_state = view.findViewById(R.id.imageView_drawerCatalogRead);
      section_pay_state = view.findViewById(R.id.imageView_drawerCatalogPay);
    }
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(context).inflate(R.layout.chapterlist_section_item, null, false));
  }

}
