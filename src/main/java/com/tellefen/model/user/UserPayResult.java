package com.tellefen.model.user;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns, read by its keys.
 */
public class UserPayResult {
    private String resultStatus;
    private String result;

    public UserPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
