// Stand-in for Umeng push (com.umeng.message): a push message, read from the fields of a JSON object.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String custom;
    public String title;
    public String text;
    public String ticker;
    public int builder_id;

    public UMessage(JSONObject json) {
        custom = json.optString("custom");
        title = json.optString("title");
        text = json.optString("text");
        ticker = json.optString("ticker");
        builder_id = json.optInt("builder_id");
    }
}
