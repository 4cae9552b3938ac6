/*
 * A concrete subclass that only passes the Context to ActiveCodeBase's constructor.
 */
package com.selroza.activeCode;

import android.content.Context;

public class ActiveCode extends ActiveCodeBase {

    public ActiveCode(Context context) {
        super(context);
    }
}
