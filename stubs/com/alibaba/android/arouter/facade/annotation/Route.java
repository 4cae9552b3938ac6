// Stand-in for ARouter's @Route (com.alibaba:arouter-annotation): the path a class is reached by.
// Kept at run time, because the stand-in ARouter collects routes by scanning the class path.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
