/*
 * Turns an ImageLoadConfig into Glide request options and loads any model Glide accepts into an
 * ImageView. ImageLoader only returns the GlideLoader object, and the ImageView.load extension
 * takes the same path. The crop transform runs first, then the corner or circle shape, with the
 * config's placeholder and error drawables.
 */
package com.cyvanex.config.tool.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads pictures (a URL, a Uri or a file) into image views, through Glide.
 */
object ImageLoader {
    fun getGlideInstance(): GlideLoader = GlideLoader
}

object GlideLoader {
    fun load(view: ImageView, url: Any?, config: ImageLoadConfig = ImageLoadConfig.Builder().build()) {
        val crop = if (config.cropType == ImageLoadConfig.CropType.FIT_CENTER) FitCenter() else CenterCrop()
        val options = when (config.loadType) {
            // Radius is the dp value times screen density, kept at least 1 px because
            // RoundedCorners needs a positive radius: 8 dp at density 2.75 gives 22 px, and 0 dp
            // gives 1.
            ImageLoadConfig.LoadType.CORNER -> RequestOptions().transform(crop, RoundedCorners(
                (config.corner * view.resources.displayMetrics.density).toInt().coerceAtLeast(1)))
            ImageLoadConfig.LoadType.CIRCLE -> RequestOptions().transform(crop, CircleCrop())
            else -> RequestOptions().transform(crop)
        }.placeholder(config.placeholder).error(config.errorImage)
        // Glide.with(view) ties the request to the view's lifecycle.
        Glide.with(view).load(url).apply(options).into(view)
    }
}

/** Loads url into this view as config says. */
fun ImageView.load(url: Any?, config: ImageLoadConfig = ImageLoadConfig.Builder().build()) =
    GlideLoader.load(this, url, config)
