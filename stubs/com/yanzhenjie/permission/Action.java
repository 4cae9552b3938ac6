// Stand-in for AndPermission 2.0's Action: told the permissions that were granted or denied.
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
