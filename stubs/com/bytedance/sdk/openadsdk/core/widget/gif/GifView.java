// Stand-in for the Pangle SDK's GifView (com.bytedance.sdk.openadsdk.core.widget.gif): an image view that loads the given picture with Glide.
package com.bytedance.sdk.openadsdk.core.widget.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String url) {
        Glide.with(this).load(url).into(this);
    }
}
