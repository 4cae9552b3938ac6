package com.cyvanex.tellefen.ui.readercore.basemvp;

import com.cyvanex.config.tool.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * net callback base class
 */
public abstract class SuperCallBack<T> implements Callback<ResponseData<T>> {

    /**
     * This also calls onFinish. A subclass that overrides it without calling super skips onFinish.
     */
    @Override
    public void onFailure(Call<ResponseData<T>> call, Throwable t) {
        onFinish(call);
    }

    @Override
    public void onResponse(Call<ResponseData<T>> call, Response<ResponseData<T>> response) {
        ResponseData<T> data = response.body();
        // A null body or result counts as an http failure. A missing status counts as a format
        // failure.
        if (data != null && data.getResult() != null) {
            ResponseData.ResultBean<T> result = data.getResult();
            if (result.getStatus() == null) {
                onFailure(call, new Throwable("Unknown response data format"));
                return;
            }
            // Only code 0 is success. Any other code goes to onFailure with the server message.
            if (result.getStatus().getCode() == 0) {
                onSuccess(call, result.getData());
            } else {// business fail call back
                onFailure(call, new Throwable(result.getStatus().getMsg()));
                return;
            }
        } else {// http call back fail
            LogUtils.logd(SuperCallBack.class.getSimpleName(), "onResponse - Status : " + response.code());
            onFailure(call, new Throwable("Unknown http parse error!"));
            return;
        }
        // Reached only on success; the failure paths above get onFinish from onFailure.
        onFinish(call);
    }

    /**
     * success will call back
     *
     * @param response response data
     */
    public abstract void onSuccess(Call<ResponseData<T>> call, T response);

    /**
     * the request finish will call back
     */
    public void onFinish(Call<ResponseData<T>> call) {

    }
}
