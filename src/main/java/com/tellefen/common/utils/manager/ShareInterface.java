/*
 * Contract for showing a share action for a ShareBean in a Context and reporting an Integer result
 * back through a Kotlin Function1 callback.
 */
package com.tellefen.common.utils.manager;

import android.content.Context;

import com.tellefen.model.libraries.bookdetails.ShareBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ShareInterface {

    void show(Context context, ShareBean shareBean, Function1<? super Integer, Unit> shareResult);
}
