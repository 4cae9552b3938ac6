/*
 * Binds downloaded web files to list rows. Each row shows the file name and its formatted content
 * length. Its delete button asks for confirmation, then cancels the file's download task and drops
 * the row. Tapping the row opens the file path in NewAdBookReaderActivity as a txt book. isClear
 * runs when a deletion empties the list. context is cast to UserDownLoadCenterActivity and
 * mContext to Activity, so the adapter must be created with that activity.
 */
package com.cyvanex.tellefen.adapter.user

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.NewAdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.tellefen.ui.bookshelf.download.manager.WebDownloadManager
import com.cyvanex.tellefen.ui.user.activity.UserDownLoadCenterActivity
import com.cyvanex.tellefen.view.global.dialog.base.CommonDialog
import com.tellefen.model.search.DownloadFileInfo as WebDownloadInfo

class WebDownloadcenterAdapter(
    val context: Context,
    val list: MutableList<WebDownloadInfo>,
    private val isClear: Runnable? = null
) : BaseQuickAdapter<WebDownloadInfo>(context, list) {

    override fun getLayoutView(): Int = R.layout.usercenter_download_item

    override fun convert(holder: BaseViewHolder?, item: WebDownloadInfo?, position: Int) {
        val title: TextView? = holder?.getView(R.id.title_s)
        val size: TextView? = holder?.getView(R.id.size_s)
        title?.text = item?.file_name
        // A null content_length makes the whole let expression null, so the string template shows
        // the text null after the prefix.
        size?.text = "已下载 共${item?.content_length?.let { Utils.sizeFormat(it, 2) }}"
        holder?.setOnClickListener(R.id.del, object : View.OnClickListener {
            override fun onClick(v: View?) {
                CommonDialog.show(
                    mContext as Activity,
                    "确定删除此下载内容？",
                    object : CommonDialog.Callback {
                        override fun onSure(dialog: Dialog) {
                            // 取消下载中的任务
                            WebDownloadManager.instance?.cancelTask(item?.url)
                            // position is the one captured when this row was bound.
                            // notifyDataSetChanged then rebinds every row, so the remaining rows
                            // capture their new positions.
                            list.removeAt(position)
                            notifyDataSetChanged()
                            if (list.size == 0) {
                                isClear?.run()
                            }
                            (context as UserDownLoadCenterActivity).loadWebDownloadInfos()
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }
                    }).setSureText("删除")
            }
        })
        holder?.convertView?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(mContext, NewAdBookReaderActivity::class.java)
                intent.putExtra("book_path", item?.file_path)
                intent.putExtra("book_read_spend", "")
                intent.putExtra("book_type", "txt")
                intent.putExtra("book_url", item?.url)
                context.startActivity(intent)
            }

        })
    }
}
