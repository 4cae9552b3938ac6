/*
 * For GET requests whose query has a token parameter, this interceptor rebuilds the URL with every
 * query value re-encoded by URLEncoder as UTF-8, then passes the request on. All other requests go
 * through unchanged. The new query keeps one name=value pair per distinct parameter name, taking
 * that name's first value, and a parameter with no value is written as its bare name. Errors other
 * than JsonSyntaxException propagate to the caller.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCommonParmInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request authorised = request;
        String method = authorised.method();
        try {

            if ("GET".equals(method)) {
                HttpUrl url = authorised.url();

                //获取请求参数（名字）
                Set<String> parmNames = url.queryParameterNames();
                StringBuffer sBuffer = new StringBuffer();
                if (parmNames.size() > 0 && parmNames.contains("token")) {
                    if (parmNames.size() > 0) {
                        for (String s : parmNames) {
                            String value = url.queryParameter(s);
                            sBuffer.append(s);
                            if (value != null) {
                                // URLEncoder uses form encoding, so a space becomes + and a value
                                // such as a b&c is written as a+b%26c.
                                sBuffer.append("=").append(URLEncoder.encode(value, "UTF-8"));
                            }
                            sBuffer.append("&");
                        }
                    }

                    // The base is cut at the first ? of the full URL string, which always starts
                    // with a scheme, so a found index is never 0.
                    String urlBefore = url.toString();
                    int index = urlBefore.indexOf("?");
                    String pureUrl = "";
                    if (index > 0) {//有？可能是一个完整的url，也可能是无参的url
                        pureUrl = urlBefore.substring(0, index);
                    } else {//没有？号(无参的url)
                        pureUrl = urlBefore;
                    }
                    // Example: token=x and id=5 give base?token=x&id=5&, and the trailing & is
                    // trimmed next.
                    String urlAfter = pureUrl + "?" + sBuffer.toString();
                    //修剪后的  结束的字符串为&或者?
                    if (urlAfter.endsWith("?") || urlAfter.endsWith("&")) {
                        urlAfter = urlAfter.substring(0, urlAfter.length() - 1);
                    }

                    //构造一个新的request
                    authorised = authorised.newBuilder()
                            .url(urlAfter)
                            .build();
                }

            } else if ("POST".equals(method)) {
                if (authorised.body() instanceof FormBody) {//表单post请求
                    FormBody form = (FormBody) authorised.body();
                    FormBody.Builder builder = new FormBody.Builder();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return chain.proceed(authorised);
    }
}
