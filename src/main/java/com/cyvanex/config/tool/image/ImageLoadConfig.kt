package com.cyvanex.config.tool.image

import android.graphics.drawable.Drawable

/**
 * How a picture is shown: plain or with round corners (radius in dp), cropped or fitted, and the
 * drawables shown while it loads and when it fails.
 */
class ImageLoadConfig private constructor(builder: Builder) {
    val loadType = builder.loadType
    val cropType = builder.cropType
    val corner = builder.corner
    val placeholder = builder.placeholder
    val errorImage = builder.errorImage

    enum class LoadType { NORMAL, CORNER, CIRCLE }

    enum class CropType { CENTER_CROP, FIT_CENTER }

    class Builder {
        internal var loadType = LoadType.NORMAL
        internal var cropType = CropType.CENTER_CROP
        internal var corner = 0
        internal var placeholder: Drawable? = null
        internal var errorImage: Drawable? = null

        fun setLoadType(type: LoadType) = apply { loadType = type }
        fun setCropType(type: CropType) = apply { cropType = type }
        fun setCorner(radius: Int) = apply { corner = radius }
        fun placeholder(drawable: Drawable?) = apply { placeholder = drawable }
        fun errorImage(drawable: Drawable?) = apply { errorImage = drawable }
        fun build() = ImageLoadConfig(this)
    }
}
