// Stand-in for ARouter's IProvider: a service reached by its route path, made once and given the context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
