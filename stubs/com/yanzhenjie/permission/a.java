// Stand-in for AndPermission's Action under its minified name `com.yanzhenjie.permission.a`.
package com.yanzhenjie.permission;

public interface a extends Action {
}
