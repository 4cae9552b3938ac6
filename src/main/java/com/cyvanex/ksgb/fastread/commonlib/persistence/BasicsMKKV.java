package com.cyvanex.ksgb.fastread.commonlib.persistence;

import com.tencent.mmkv.MMKV;

/**
 * 基本MMKV存储操作
 */
public abstract class BasicsMKKV {
    //MMKV
    protected MMKV mmkv;
}
