/*
 * Asks for a list of runtime permissions one at a time, each as a single-permission request using
 * the model's own request code. setPermissionModels must supply the list before
 * requestNextPermission starts the chain. The activity forwards its results to
 * onRequestPermissionsResult, which updates the matching model and asks for the next one. Requests
 * pass through a LiveData observed with the activity's lifecycle, so the system prompt is launched
 * only while the activity is active.
 */
package com.tellefen.home.helper

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class PermissionHelper(private val activity: FragmentActivity) {

    /**
     * 内部使用属性
     */
    private var permissionModels: Array<PermissionModel>? = null

    /**
     * postValue delivers the model to the observer on the main thread; if two values are posted
     * before delivery, only the last one arrives.
     */
    private val liveData = MutableLiveData<PermissionModel?>()

    private var listener: PermissionListener? = null

    private val requestCode = 291

    init {
        liveData.observe(activity, PermissionObserver(activity))
    }

    private class PermissionObserver(private val activity: FragmentActivity) :
        Observer<PermissionModel?> {
        /**
         * A null value launches no request.
         */
        override fun onChanged(permissionModel: PermissionModel?) {
            if (permissionModel == null) return;
            ActivityCompat.requestPermissions(
                activity,
                Array(1) { permissionModel?.permission },
                permissionModel!!.requestCode
            )
        }


    }

    /**
     * Picks the first model not yet prompted, or else the first prompted one not marked granted.
     * Both flags are set before posting, so a model is posted at most twice. When no model
     * remains, or none were set, it reports onAfterApplyAllPermission, and any throwable reports
     * onPermissionError instead.
     */
    fun requestNextPermission() {
        try {
            if (permissionModels != null) {
                permissionModels!!.forEach {
                    if (!it.prompted) {
                        it.prompted = true
                        liveData.postValue(it)
                        return
                    } else if (!it.granted) {
                        it.granted = true
                        liveData.postValue(it)
                        return
                    }
                }
            }

            listener?.onAfterApplyAllPermission()
        } catch (e: Throwable) {
            e.printStackTrace()
            listener?.onPermissionError()
        }
    }

    /**
     * Requires permissionModels to be set already; returns the first model whose permission string
     * matches.
     */
    private fun findModel(permission: String): PermissionModel? {
        for (model in permissionModels!!) {
            if (model.permission == permission) {
                return model
            }
        }
        return null
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray?
    ) {

        // A null or empty result does nothing, so the chain stops there.
        if (grantResults != null && grantResults.isNotEmpty()) {

            // Only the first permission is examined, which fits the one-permission requests; a
            // permission with no model ends the whole chain.
            val model = permissions[0]?.let { findModel(it) };

            if (model == null) {
                listener?.onAfterApplyAllPermission();
                return;
            }

            // A denial marks the model granted so it is not asked again and then moves on;
            // onApplyOnPermission is called only for an actual grant.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!model.granted) {
                    model.granted = true

                    requestNextPermission()

                    return
                }

            } else {
                listener?.onApplyOnPermission(requestCode)
                model.granted = true
            }

            requestNextPermission()
        }
    }

    fun setPermissionModels(permissionModels: Array<PermissionModel>) {
        this.permissionModels = permissionModels
        // Records each model's position in the array.
        for (i in permissionModels.indices) {
            val model = permissionModels[i]
            model.index = i
        }
    }

    fun setOnApplyPermissionListener(onApplyPermissionListener: PermissionListener) {
        listener = onApplyPermissionListener
    }

    interface PermissionListener {
        fun onApplyOnPermission(requestCode: Int)
        fun onAfterApplyAllPermission()
        fun onPermissionError();
    }

    class PermissionModel(
        val name: String,
        val permission: String,
        val explain: String,
        val negativeButtonText: String,
        val positiveButtonText: String,
        val requestCode: Int
    ) {

        var index: Int = 0

        /**
         * Set once the model has been posted for its first request.
         */
        var prompted = false;

        var granted = false

    }
}
