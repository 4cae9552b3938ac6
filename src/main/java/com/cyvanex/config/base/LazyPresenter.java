/*
 * Click handler contract for views, adding no methods beyond onClick.
 */
package com.cyvanex.config.base;

import android.view.View;

public interface LazyPresenter extends View.OnClickListener {
    @Override
    void onClick(View v);
}
