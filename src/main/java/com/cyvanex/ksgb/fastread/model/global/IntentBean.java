package com.cyvanex.ksgb.fastread.model.global;

import java.io.Serializable;

/**
 * 跳转参数
 */
public class IntentBean implements Serializable {

}
