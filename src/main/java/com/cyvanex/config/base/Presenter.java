/*
 * Click handler contract that can also load data, with a flag that tells a refresh apart.
 */
package com.cyvanex.config.base;

import android.view.View;

public interface Presenter extends View.OnClickListener {

    @Override
    void onClick(View v);

    void loadData(boolean isRefresh);

}
