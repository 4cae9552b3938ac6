/*
 * Lets the user browse directories on external storage and pick .txt files to add to the shelf.
 * refresh gets a directory's listing from loadFiles, which filters entries with TxtFileFilter,
 * sorts them with MyNameComparator, caches the result per path and stores the path in MMKV as the
 * last directory. The adapter draws each row and toggles selections in mFileSelectMap. joinShelf
 * hands the selected paths to FileImportHelper, and the ImportEvent that comes back over EventBus
 * hides the loading view and deselects imported files. The directory on screen is kept only as the
 * text of mCurDirInfo, which backToParent and the download observer read back.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.download.bean.LocalFileInfo
import com.cyvanex.tellefen.ui.bookshelf.download.helper.FileImportHelper
import com.cyvanex.tellefen.ui.bookshelf.livedatabus.CustomLiveDataBus
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.tellefen.view.recyclerviewhelper.helper.RecyclerViewHelper
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileFilter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SdcardImportFragment : BaseFragment() {

	/**
	 * The adapter holds this same list instance, so refresh clears and refills it in place;
	 * assigning a new list here would leave the adapter drawing the old one.
	 */
	var mResultList:MutableList<LocalFileInfo> = mutableListOf()
	var mAdapter:MyDirTxtAdapter? = null
	var mResult:RecyclerView? = null
	/**
	 * Holds the listings of up to 8 directories, keyed by path. A hit skips the disk scan, so
	 * changes on disk stay hidden until the entry is removed, as the web_downloaded observer does,
	 * or is evicted.
	 */
	var mListMap:LruCache<String, List<LocalFileInfo>?> = LruCache(8)
	var mBackToParent:TextView? = null
	var mCurDirInfo:TextView? = null
	/**
	 * Maps a file path to true when the file is selected; false or a missing key means not
	 * selected. Entries stay when the user changes directory.
	 */
	var mFileSelectMap:MutableMap<String?, Boolean?> = LinkedHashMap()
	var mSelectedTotalSize:TextView? = null
	var mJoinShelf:TextView? = null
	var mBottombar:View? = null
	var mFormat:SimpleDateFormat? = null
	var mMMKV:MMKV? = null
	private var mWebDownloadObserver:Observer<String>? = null
	override fun onCreateView(
		inflater:LayoutInflater,
		container:ViewGroup?,
		savedInstanceState:Bundle?
	):View? {
		val view = inflater.inflate(R.layout.import_sd_dir_scan_layout_fragment, container, false)
		mSelectedTotalSize = view.findViewById(R.id.total_size)
		mBottombar = view.findViewById(R.id.bottom_bar)
		mJoinShelf = view.findViewById(R.id.join_shelf)
		mCurDirInfo = view.findViewById(R.id.target_dir)
		mBackToParent = view.findViewById(R.id.back_to_parent)
		mResult = view.findViewById(R.id.datas)

		// Stays null if the fragment has no activity yet, and every later adapter call is
		// null-safe.
		mAdapter = activity?.let { MyDirTxtAdapter(it, mResultList) }

		RecyclerViewHelper.initRecyclerViewV(
			activity,
			mResult,
			false,
			mAdapter
		)

		view.findViewById<View>(R.id.back_to_parent).setOnClickListener {
			backToParent()
		}

		view.findViewById<TextView>(R.id.join_shelf).setOnClickListener {
			joinShelf()
		}
		// Stores the last browsed directory under "last_dir_data". loadFiles writes it and
		// updateViews reads it.
		mMMKV = MMKV.mmkvWithID("sdcard_last_dir")
		// The guard avoids a second registration if the view is created again, because
		// unregistering happens only in onDestroy.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
		return view
	}


	override fun onActivityCreated(savedInstanceState:Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// When a download finishes and the shown directory is cached, its entry is dropped and the
		// directory is reloaded from disk. An uncached directory needs nothing, since its next
		// load reads the disk anyway. Empty text means no directory has been shown yet.
		val observer = Observer<String> {
				val curDir = mCurDirInfo?.text?.toString() ?: ""
				if (TextUtils.isEmpty(curDir)) {
					return@Observer
				}
				if (mListMap.get(curDir) != null) {
					mListMap.remove(curDir)
					refresh(curDir)
				}
			}
		mWebDownloadObserver = observer
		// observeForever has no lifecycle owner, so onDestroyView must remove this observer by
		// hand.
		CustomLiveDataBus.get().with("web_downloaded", String::class.java)
			.observeForever(observer)
	}

	override fun onDestroyView() {
		mWebDownloadObserver?.let {
			CustomLiveDataBus.get().with("web_downloaded", String::class.java).removeObserver(it)
		}
		mWebDownloadObserver = null
		super.onDestroyView()
	}


	override fun updateViews() {
		super.updateViews()
		// Falls back to the storage root when no directory has been stored.
		val lastDir = mMMKV?.getString("last_dir_data", getSdcardDirPath())
		if (lastDir != null) {
			refresh(lastDir)
		}

	}


	/**
	 * Code 1 is success, 0 is failure and 2 only redraws. The toasts appear only when the tag
	 * equals this class name, which joinShelf passes as its tag; events from other senders still
	 * update the rows.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun handleImportEvent(event:ImportEvent) {
		dismissLoading()
		if (event.code == 1) {
			if (event.tag == javaClass.name) {
				ToastUtil.showMessage("成功加入书架")
				EventBus.getDefault().post(ShelfEvent(3))
			}

			// Files now reported as imported are deselected, so a later joinShelf does not send
			// them again.
			mResultList.forEach {
				if (FileImportHelper.isImported(it.file_path)) {
					mFileSelectMap[it.file_path] = false
				}
			}
			mAdapter?.notifyDataSetChanged()
		} else if (event.code == 0) {
			if (event.tag == javaClass.name) {
				ToastUtil.showMessage("加入书架失败:${(event.errorDesc)}")
			}
		} else if(event.code == 2){
			AndroidSchedulers.mainThread().scheduleDirect {
				mAdapter?.notifyDataSetChanged()
			}
		}
	}

	private fun joinShelf() {
		// Only files in the directory on screen are gathered. Selections made in other directories
		// stay in mFileSelectMap but are not sent.
		val selectedFiles = mutableMapOf<String, Boolean>()
		mResultList.forEach {
			if (mFileSelectMap[it.file_path] == true) {
				selectedFiles[it.file_path] = true
			}
		}
		if (selectedFiles.isEmpty()) {
			ToastUtil.showMessage("无选中的文件")
			return
		}
		// The loading view is hidden only in handleImportEvent, so it stays up until an
		// ImportEvent arrives.
		showLoading("")
		FileImportHelper.joinShelf(activity as ReaderBaseUiActivity?, javaClass.name, selectedFiles)
	}


	/**
	 * The total counts only files, not directories. For example, two selected files of 1024 and
	 * 3072 bytes give 4096 bytes and a count of 2, shown through Utils.sizeFormat. The join button
	 * starts grey and turns to the theme colour when at least one file is selected. The bottom bar
	 * is hidden when the directory holds only subdirectories.
	 */
	private fun refresh(path:String?) {
		this.mBackToParent?.visibility = View.VISIBLE
		this.mCurDirInfo?.text = path
		this.mResultList.clear()
		var selectedTotalSize:Long = 0
		// The returned list may be the cached instance. Its items are copied into mResultList with
		// addAll, so clearing mResultList later leaves the cache intact.
		val loadFiles = loadFiles(path, ".txt")
		var fileCount = 0;
		var selectFileCount = 0;
		loadFiles.forEach {
			if (!it.is_dir) {
				fileCount++
				if (mFileSelectMap[it.file_path] == true) {
					selectFileCount++
					selectedTotalSize += it.file_length
				}
			}
		}
		if (fileCount > 0) {
			mJoinShelf?.setTextColor(Color.parseColor("#CBCBCB"))
			this.mBottombar?.visibility = View.VISIBLE
			if (selectFileCount > 0) {
				this.mSelectedTotalSize?.text = "${Utils.sizeFormat(selectedTotalSize, 2)} (${selectFileCount}项)"
				this.mJoinShelf?.setTextColor(ApplicationContext.context().resources.getColor(R.color.theme))
			} else {
				this.mSelectedTotalSize?.text = Utils.sizeFormat(0L, 2).toString()
			}
		} else {
			this.mBottombar?.visibility = View.GONE
		}
		this.mResultList.addAll(loadFiles)
		mAdapter?.notifyDataSetChanged()
	}


	inner class MyDirTxtAdapter(context:Context, data:List<LocalFileInfo>) :
		BaseQuickAdapter<LocalFileInfo>(context, data) {
		override fun getLayoutView():Int {
			return R.layout.import_file_scan_dir_layout_item
		}

		/**
		 * Rows are recycled, so the click listener is set again on every bind. Clicking a
		 * directory opens it; clicking a file toggles its selection.
		 */
		override fun convert(holder:BaseViewHolder?, item:LocalFileInfo?, position:Int) {
			val itemImportInfo = holder?.getView(R.id.txt) as ImageView?
			val itemImportFileNum = holder?.getView(R.id.file_num) as TextView?
			val itemInfoNum = holder?.getView(R.id.date) as TextView?
			val itemInfoSize = holder?.getView(R.id.size) as TextView?
			val itemSelectImportFile = holder?.getView(R.id.select) as ImageView?
			val itemImportHadImport = holder?.getView(R.id.imported) as TextView?

			holder?.setText(R.id.title, item?.file_name)
			holder?.convertView?.setOnClickListener(object:View.OnClickListener {
				override fun onClick(v:View?) {
					if (item != null && item.is_dir) {
						item.file_path?.let { refresh(it) }
					} else {
						// A missing or false entry becomes true, and true becomes false.
						mFileSelectMap[item?.file_path] = mFileSelectMap[item?.file_path] != true
						showSelectTotalSize()
						notifyDataSetChanged()
					}
				}

			})
			if (item != null && item.is_dir) {
				itemImportInfo?.setImageResource(R.mipmap.ic_local_import_dir);
				holder?.setVisible(R.id.txt_info, false)?.setVisible(R.id.file_num, true)
					?.setVisible(R.id.status, false)

				itemImportFileNum?.text = "${item.sub_file_num}项"
			} else {
				holder?.setVisible(R.id.txt_info, true)?.setVisible(R.id.file_num, false)
					?.setVisible(R.id.status, true)

				itemImportInfo?.setImageResource(R.mipmap.ic_local_import_txt)
				itemInfoNum?.text = item?.last_modify_time_s
				itemInfoSize?.text = item?.file_length_s
				if (FileImportHelper.isImported(item?.file_path)) {
					itemSelectImportFile?.visibility = View.GONE
					itemImportHadImport?.visibility = View.VISIBLE
					// The empty listener replaces the toggle, so imported files cannot be
					// selected.
					holder?.convertView?.setOnClickListener {}
				} else {
					itemSelectImportFile?.visibility = View.VISIBLE
					itemImportHadImport?.visibility = View.GONE
					itemSelectImportFile?.setImageResource(
						if (mFileSelectMap[item?.file_path] == false || mFileSelectMap[item?.file_path]
								?: null == null
						) R.mipmap.ic_local_import_unselect
						else R.mipmap.ic_local_import_select
					)
				}
			}
		}

	}

	// Directories first, ordered by name; files after them, newest first
	class MyNameComparator : Comparator<LocalFileInfo> {
		/**
		 * A null item sorts before a non-null one, and a directory sorts before a file. Among
		 * files, the larger last_modify_time comes first: with f1 at 200 and f2 at 100 the result
		 * is -1, so f1 is placed first.
		 */
		override fun compare(f1:LocalFileInfo?, f2:LocalFileInfo?):Int {
			if (f1 == null && f2 == null) return 0
			if (f1 == null) return -1
			if (f2 == null) return 1
			return if (f1.is_dir && f2.is_dir) {
				f1.file_name.compareTo(f2.file_name)
			} else {
				if (f2.is_dir) 1
				else if (f1.is_dir) -1
				else {
					if (f2.last_modify_time > f1.last_modify_time) 1
					else if (f2.last_modify_time < f1.last_modify_time) -1
					else 0
				}
			}

		}

	}

	// Accepts readable and writable non-empty directories and .txt files
	class TxtFileFilter : FileFilter {
		/**
		 * A directory passes only if it is readable and writable and listFiles returns at least
		 * one entry of any kind. A file must be readable, writable and end in .txt, ignoring case.
		 */
		override fun accept(pathname:File):Boolean {
			if (!pathname.exists()) {
				return false
			}
			if (pathname.isDirectory && pathname.canRead() && pathname.canWrite()) {
				return pathname.listFiles()?.size ?: 0 > 0
			}
			if (pathname.isFile && pathname.canRead() && pathname.canWrite()) {
				return pathname.name.lowercase(Locale.getDefault()).endsWith(".txt")
			} else {
				return false
			}
		}

	}

	/**
	 * The formatter is created on first use and reused after that.
	 */
	private fun formatDate(result:Long):String {
		if (mFormat == null) {
			mFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
		}
		return mFormat?.format(Date(result)) ?: ""
	}

	/**
	 * The path is saved as the last directory before the cache is checked, even if listing later
	 * fails. A null path returns an empty list and saves nothing.
	 */
	private fun loadFiles(path:String?, extension:String):List<LocalFileInfo> {
		val result:MutableList<LocalFileInfo> = ArrayList()

		path?.let {
			mMMKV?.putString("last_dir_data", it)
			if (mListMap.get(path) != null) {
				return mListMap.get(path)!!
			}

			val file = File(path)
			// A null listing, as for a non-directory or an unreadable one, returns an empty list
			// and caches nothing, so the next call scans again.
			val listFiles:Array<out File?> = file.listFiles(TxtFileFilter()) ?: return@let
			listFiles.forEach { item ->
				if (item!!.isFile) {
					// Files of 1 byte or less, and files without the given extension, are skipped.
					if (!item.path.endsWith(extension, true) || item.length() <= 1) {
						return@forEach
					}
					val fileInfo = LocalFileInfo()
					fileInfo.file_name = item.getName()
					fileInfo.file_path = item.getPath()
					fileInfo.extention = extension
					fileInfo.file_length = item.length()
					fileInfo.last_modify_time = item.lastModified()
					fileInfo.file_length_s = Utils.sizeFormat(item.length(), 2)
					fileInfo.last_modify_time_s = (formatDate(item.lastModified()))
					fileInfo.is_dir = false
					fileInfo.sub_file_num = 0
					result.add(fileInfo)
				} else if (item.isDirectory) {
					// Skips any directory whose path contains "/.", meaning a hidden directory or
					// any directory inside one.
					if (item.path.indexOf("/.") == -1) {
						val fileInfo = LocalFileInfo()
						fileInfo.file_name = item.getName()
						fileInfo.file_path = item.getPath()
						fileInfo.extention = ""
						fileInfo.file_length = 0L
						fileInfo.last_modify_time = item.lastModified()
						fileInfo.file_length_s = Utils.sizeFormat(item.length(), 2)
						fileInfo.last_modify_time_s = (formatDate(item.lastModified()))
						fileInfo.is_dir = true
						// Counts every entry in the directory, not only .txt files.
						fileInfo.sub_file_num = item.listFiles()?.size ?: 0
						result.add(fileInfo)
					}

				}
			}
			Collections.sort(result, MyNameComparator())
			// The sorted list is cached, and later hits return this same instance.
			mListMap.put(path, result)
		}
		return result
	}

	private fun backToParent() {
		val curPath = this.mCurDirInfo?.text?.toString()
		var curParent = File(curPath)
		// At the storage root the activity closes instead of moving up. The check compares the
		// exact text, so the same root written another way, such as with a trailing slash, moves
		// up instead.
		if (TextUtils.equals(curPath, getSdcardDirPath())) {
			this@SdcardImportFragment.activity?.finish()
			return
		}
		// Nothing happens if the current path does not exist or has no parent.
		if (curParent.exists() && curParent.parentFile != null) {
			curParent = curParent.parentFile
			if (curParent != null) {
				refresh(curParent.path)
			}
		}
	}

	override fun onHiddenChanged(hidden:Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) {
			UmengBuriedPointUtils.getInstance()?.PageView("import_ym", "mobile_list")
		}

	}

	override fun onDestroy() {
		super.onDestroy()
		// The cache is cleared and EventBus is unregistered here, pairing with the registration in
		// onCreateView.
		mListMap.evictAll()
		EventBus.getDefault().unregister(this)
	}


	/**
	 * Returns the fixed path if Environment throws.
	 */
	private fun getSdcardDirPath():String {
		return try {
			Environment.getExternalStorageDirectory().absolutePath
		} catch (e:Throwable) {
			"/storage/emulated/0"
		}
	}


	/**
	 * Sums the same way as refresh but only over mResultList. It also sets the join button back to
	 * grey when nothing is selected, which refresh does before counting.
	 */
	private fun showSelectTotalSize() {
		var selectedTotalSize:Long = 0
		var selectFileCount = 0
		mResultList.forEach {
			if (mFileSelectMap[it.file_path] == true) {
				selectFileCount++
				selectedTotalSize += it.file_length
			}
		}
		if (selectFileCount > 0) {
			this.mSelectedTotalSize?.text = "${Utils.sizeFormat(selectedTotalSize, 2)} (${selectFileCount}项)"
			this.mJoinShelf?.setTextColor(ApplicationContext.context().resources.getColor(R.color.theme))
		} else {
			this.mSelectedTotalSize?.text = Utils.sizeFormat(0L, 2).toString()
			this.mJoinShelf?.setTextColor(Color.parseColor("#CBCBCB"))
		}
	}

}
