/*
 * Envelope for a server reply: result carries the status and payload, and the other fields carry
 * paging counts and cursors as the server sent them. toString reads result.data, so result must be
 * non-null when it is called.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

//公共返回数据实体
public class BaseResultBean<T> {


    public BaseResultDataBean<T> result;
    public int num;//返回条数
    public int cur_page;//当前页
    public String total_num;//总条数
    public int total_page;//总页数
    public String cur_redis_pos;
    public String cur_redis_end;
    public String next_redis_pos;
    public String book_comment_num;
    public String chapter_comment_num;

    @Override
    public String toString() {
        return "BaseResultBean{" +
                "result=" + result +
                ", data=" + result.data +
                ", num=" + num +
                ", cur_page=" + cur_page +
                ", total_num='" + total_num + '\'' +
                ", total_page=" + total_page +
                '}';
    }
}
