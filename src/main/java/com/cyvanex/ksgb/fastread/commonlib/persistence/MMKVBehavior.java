package com.cyvanex.ksgb.fastread.commonlib.persistence;

/**
 * Contract for typed key-value storage: each getter without a default leaves the fallback value to
 * the implementation, and deleteData reports the outcome as a boolean.
 */
public interface MMKVBehavior {

    /**
     * 保存数据
     *
     * @param key
     * @param value
     */
    public void saveBoolean(String key, boolean value);

    /**
     * 保存浮点型数据
     *
     * @param key
     * @param value
     */
    public void saveFloat(String key, float value);

    /**
     * 保存长整型数据
     *
     * @param key
     * @param value
     */
    public void saveLong(String key, long value);

    /**
     * 保存double类型
     *
     * @param key
     * @param value
     */
    public void saveDouble(String key, double value);

    /**
     * 保存整型数据
     *
     * @param key
     * @param value
     */
    public void saveInt(String key, int value);

    /***
     * 保存键值对
     * @param key 键
     * @param value 值
     */
    public void saveString(String key, String value);

    /**
     * 获取布尔值
     *
     * @param key
     * @return
     */
    public boolean getBoolean(String key);

    /**
     * 根据提供的key 和Default值获取缓存浮点类型
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public float getFloat(String key, float defaultValue);

    /**
     * 根据提供的key，获取缓存浮点类型
     *
     * @param key
     */
    public float getFloat(String key);

    /**
     * 根据提供的key和默认值获取缓存长整数
     *
     * @param defaultKey
     * @param defaultValue
     * @return
     */
    public long getDefaultLong(String defaultKey, long defaultValue);

    /**
     * 根据提供的键获取参数
     *
     * @param key
     */
    public long getLong(String key);

    /**
     * 根据提供的key和默认值，获取缓存的双精度数值
     *
     * @param defaultKey
     * @param defaultValue
     * @return
     */
    public double getDefaultDouble(String defaultKey, double defaultValue);

    /**
     * 根据提供的key 获取缓存的double的值
     *
     * @param key
     */
    public double getDouble(String key);

    /**
     * 根据提供的key 获取缓存的int值
     *
     * @param key
     */
    public int getInt(String key);

    /***
     * 根据提供的key和默认值，获取缓存的int值
     *
     * @param key
     * @param defaultValue
     * @return
     *
     */
    public int getInt(String key, int defaultValue);

    /**
     * 根据提供的key 和default， 获取布尔值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public boolean getDefualtBoolean(String key, boolean defaultValue);

    /**
     * 获取键值对
     *
     * @param key 键
     * @return
     */
    public String getString(String key);

    /***
     * 获取键值对
     *
     * @param key 键
     *             获取key和DefaultValue
     * @param defaultValue
     * @return
     */
    public String getString(String key, String defaultValue);

    /**
     * 删除某个key所对应的数据
     *
     * @param key
     * @return
     */
    public boolean deleteData(String key);


}
