/*
 * Chooses icons for list and menu views: one method hides a category image, the other maps an icon
 * name to a drawable resource and sets it above a TextView's text.
 */
package com.cyvanex.tellefen.view

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvanex.tellefen.R

class ChooseResourceDataImage {
    fun UserCategoryIcon(position: Int, imageView: ImageView) {
        // The position argument is not read, so every call hides the image; INVISIBLE still keeps
        // its layout space, unlike GONE.
        imageView.visibility = View.INVISIBLE
    }

    fun UserFragmentBottomIcon(iconName: String?,textView: TextView) {
        // Stays -1 for a null or empty name, or for any name not listed below.
        var resource = -1
        if (!TextUtils.isEmpty(iconName)) {
            when (iconName) {
                "user_vip_qdfb_icon" -> resource = R.drawable.user_vip_qdfb_icon
                "image_my_setting" -> resource = R.drawable.user_my_setting_icon
                "user_vip_sbyh_icon" -> resource = R.drawable.user_vip_sbyh_icon
                "user_vip_bqk_icon" -> resource = R.drawable.user_vip_bqk_icon
                "image_my_help" -> resource = R.drawable.user_my_help_icon
                "image_my_localfile" -> resource = R.drawable.user_my_localfile_icon
                "image_my_author" -> resource = R.drawable.user_my_to_author_icon
                "user_vip_mfcd_icon" -> resource = R.drawable.user_vip_mfcd_icon
                "image_my_sexsetting" -> resource = R.drawable.user_my_sexsetting_icon
                "image_my_message" -> resource = R.drawable.user_my_message_icon
            }
        }
        // A zero resource id removes the top drawable, so an unknown name clears an earlier icon
        // instead of keeping it; left, right and bottom are always cleared too.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, if (resource == -1) 0 else resource, 0, 0);
    }


}
