/*
 * Default BaseRetrofit setup. It picks the base URL from the DeployBean overseas flag and supplies
 * a timeout of 3. For HTTPS base URLs it limits the OkHttp client to a single TLS connection spec.
 * RetrofitHelper builds it as its default wrapper.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.helper;

import android.text.TextUtils;

import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseRetrofit;

import java.util.Collections;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class SimpleRetrofit extends BaseRetrofit {

    /**
     * Returned by provideTimeout for the base class to apply.
     */
    private static final int TIME_OUT = 3;

    /**
     * Passes the class and its constructor reference to BaseRetrofit.getInstance.
     */
    public static SimpleRetrofit getInstance() {
        return BaseRetrofit.getInstance(SimpleRetrofit.class, SimpleRetrofit::new);
    }


    @Override
    public String getBaseUrl() {
        // The flag is read on every call, so the chosen host follows DeployBean's current value.
        if (DeployBean.INSTANCE.getOverSea()) { //海外线上环境
            return "https://hkapi.reader-service.example/app/";
        } else {  //国内线上环境
            return "https://api.reader-service.example/app/";
        }
    }

    @Override
    public OkHttpClient.Builder wrapOkHttpBuilder(OkHttpClient.Builder builder) {
        String baseUrl = getBaseUrl();
        // The server setting (app.server, see RetrofitClient) points the calls at a plain-http server.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.contains("https") && System.getProperty("app.server") == null) {
            handleSsl(builder);
        }
        return builder;
    }

    @Override
    public int provideTimeout() {
        return TIME_OUT;
    }

    private void handleSsl(OkHttpClient.Builder builder) {

        // Starts from MODERN_TLS, then restricts it to TLS 1.0 to 1.2 and the listed cipher
        // suites; a server that offers none of these fails the handshake.
        ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_1, TlsVersion.TLS_1_2, TlsVersion.TLS_1_0)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();

        // Replaces the whole spec list, so this spec becomes the only one the client uses.
        builder.connectionSpecs(Collections.singletonList(cs));

    }
}
