// Stand-in for the QQ connect SDK (com.tencent.connect): the request code of the QQ login screen.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
}
