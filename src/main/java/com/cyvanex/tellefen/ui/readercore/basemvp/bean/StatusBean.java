/*
 * Reply status: a code, its message and a source list. BaseResult treats code 0 as success and
 * throws with code and msg for any other code.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

import java.util.List;

public class StatusBean {
    /**
     * code : 0
     * msg : 成功
     */

    public int code;
    public String msg;
    public List<String> source;
}
