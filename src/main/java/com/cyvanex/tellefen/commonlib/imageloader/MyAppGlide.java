/*
 * Glide's generated app module, with manifest parsing turned off, so Glide does not look for
 * modules declared in the manifest.
 */
package com.cyvanex.tellefen.commonlib.imageloader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlide extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
