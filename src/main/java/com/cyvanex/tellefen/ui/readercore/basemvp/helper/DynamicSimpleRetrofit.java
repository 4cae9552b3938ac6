/*
 * Configures the inherited Retrofit helper with a fixed base URL and a timeout value of 3; callers
 * get an instance through getInstance, which hands this class and its constructor to the parent's
 * helper.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.helper;

public class DynamicSimpleRetrofit extends SimpleRetrofit {
    /**
     * Passed to the parent only through provideTimeout.
     */
    private static final int TIME_OUT = 3;

    public static DynamicSimpleRetrofit getInstance() {
        return getInstance(DynamicSimpleRetrofit.class, DynamicSimpleRetrofit::new);

    }

    @Override
    public String getBaseUrl() {
        return "https://api.reader.example/app/";
    }


    @Override
    public int provideTimeout() {
        return TIME_OUT;
    }

}
