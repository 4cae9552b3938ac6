/*
 * Keeps a process-wide record of which local file paths count as imported on the server, and posts
 * ImportEvent results on EventBus. The record is filled from two sources: querySimpleImportInfos
 * loads the paths the server already lists, and joinShelf sends the checked paths through
 * addImports, which adds them once the server reports success. isImported reads the record, and
 * clear empties it. Both network calls report back only through ImportEvent codes and toasts, so
 * callers must subscribe to EventBus to learn the result.
 */
package com.cyvanex.tellefen.ui.bookshelf.download.helper

import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.ImportRequstInfoList
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookshelf.ImportRequstInfo
import com.cyvanex.ksgb.fastread.model.bookshelf.IsAddLocalBookBean
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File

class FileImportHelper {
    companion object {
        /**
         * Holds only true values, so a path that is absent and a path never imported look the
         * same; it is shared by every caller because it lives in the companion.
         */
        private val sFileMap: MutableMap<String,Boolean> = mutableMapOf()

        fun getSFileMap():MutableMap<String,Boolean>  = sFileMap

        fun clear(){
            sFileMap.clear()
        }

        fun isImported(path: String?): Boolean {
            if (path == null) return false
            // A missing key gives null, which is not equal to true, so unknown paths report false.
            return sFileMap[path] == true
        }
        //已导入的文件
        fun querySimpleImportInfos(activity: ReaderBaseUiActivity?) {
            val baseRequestParams = BaseRequestParams()
            RetrofitHelper.getInstance().createService(BookService::class.java)
                .isAddLocalBook(baseRequestParams).compose(activity?.asyncRequest())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: ResponseBody) {
                        val importoryInfo = JsonUtils.json2Bean(
                            t.string(),
                            IsAddLocalBookBean::class.java
                        )
                        // Status code 1 means success; any other code only shows the server
                        // message and posts no event.
                        if (importoryInfo.result.status.code == 1) {
                            importoryInfo.result.data.address?.let {
                                for (i in it) {
                                    i?.let { sFileMap[i] = true }
                                }
                            }
                            // The elvis is applied before the comparison, so a null address list
                            // counts as size 0 and no event is posted.
                            if (importoryInfo.result.data.address?.size ?: 0 > 0) {
                                val importEvent = ImportEvent()
                                // Code 2 tells listeners the imported-path list has been
                                // refreshed.
                                importEvent.code = 2
                                EventBus.getDefault().post(importEvent)
                            }
                        } else ToastUtil.showMessage(importoryInfo.result.status.msg)
                    }

                    override fun onError(e: Throwable) {
                        // The refresh event is still posted after a failure, so listeners waiting
                        // on it are released even without new data.
                        ToastUtil.showMessage("网络异常")
                        val importEvent = ImportEvent()
                        importEvent.code = 2
                        EventBus.getDefault().post(importEvent)
                    }
                })
        }

        fun joinShelf(activity: ReaderBaseUiActivity?, tag: String, map: Map<String, Boolean>) {
            val sInfoList: MutableList<ImportRequstInfo> = mutableListOf()
            val importRequstInfoList = ImportRequstInfoList()
            // Only entries whose value is true are sent; for example {"/sdcard/a.txt": true,
            // "/sdcard/b.txt": false} gives one request with local_name "a.txt" and the MD5 of the
            // full path as hash_key. An empty or all-false map still sends a request with an empty
            // list.
            for ((k,v) in map.entries){
                if (v){
                    val info = ImportRequstInfo()
                    info.address = k
                    info.file_type = "txt"
                    info.hash_key = MD5Util.md5(k)
                    info.local_name = File(k).name
                    sInfoList.add(info)
                }

            }
            importRequstInfoList.localBookList = sInfoList
            addImports(activity, tag, importRequstInfoList)
        }

        private fun addImports(activity: ReaderBaseUiActivity?, tag: String, importRequstInfoList: ImportRequstInfoList) {
            RetrofitHelper.getInstance().createService(BookService::class.java)
                .addImport(importRequstInfoList)
                .compose<ResponseBody>(activity?.asyncRequest())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(responseBody: ResponseBody) {
                        // An OkHttp body can be read only once, so the text is kept in res.
                        val res = responseBody.string()
                        val jsonRes = JSONObject(res)
                        // Only the top-level "code" field is checked here, not the nested
                        // result.status used by querySimpleImportInfos.
                        val code = jsonRes.getInt("code")

                        val importEvent = ImportEvent()
                        // The caller's tag is copied onto every event so listeners can match a
                        // result to their own request.
                        importEvent.tag = tag
                        if (code == 1) {
                            importEvent.code = 1
                            for (info in importRequstInfoList.localBookList) {
                                if (info.address != null) {
                                    // Paths are marked only after the server accepts the whole
                                    // batch, so isImported stays false for them if the call fails.
                                    sFileMap[info.address] = true
                                }
                            }
                        } else {
                            importEvent.code = 0
                            importEvent.errorDesc = ""
                        }
                        EventBus.getDefault().post(importEvent)
                    }

                    override fun onError(e: Throwable) {
                        val importEvent = ImportEvent()
                        importEvent.tag = tag
                        importEvent.code = 0
                        // Failures reuse code 0, and errorDesc carries the exception message
                        // instead of the empty text used for a rejected response.
                        importEvent.errorDesc = e.message
                        EventBus.getDefault().post(importEvent)
                    }

                    override fun onComplete() {

                    }
                })
        }
    }
}
