/*
 * OkHttp interceptor that collects one multi-line text per call and hands it to a Logger after the
 * response arrives. It records the URL, method and protocol, then runs the rest of the chain while
 * timing it. It then adds the response code, message, elapsed milliseconds and body length; higher
 * levels add request headers and request and response bodies. Short marker lines such as --> END
 * are logged separately as soon as they are reached, so they appear before the combined text. With
 * Level NONE the request passes straight through.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;

public final class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * The Logger used to write log messages.
     */
    private final Logger logger;

    /**
     * BASIC logs the request line, protocol, response status, time and body length; HEADERS adds
     * request headers and end markers; BODY also adds request and response bodies.
     */
    public enum Level {

        NONE,


        BASIC,

        HEADERS,

        BODY
    }

    public interface Logger {
        void log(String message);

        /**
         * A {@link Logger} defaults output appropriate for the current platform.
         */
        Logger DEFAULT = new Logger() {
            @Override
            public void log(String message) {
                Platform.get().log(Platform.INFO, message, null);
            }
        };
    }

    public LoggingInterceptor() {
        this(Logger.DEFAULT);
    }

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    /**
     * Volatile so that a level set on one thread is seen by calls intercepted on other threads.
     */
    private volatile Level level = Level.NONE;

    public LoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once so that a setLevel during this call cannot mix the checks below.
        Level level = this.level;

        Request request = chain.request();
        if (level == Level.NONE) {//不需要log
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY;
        // BODY implies header logging, so the body branches sit inside the header checks.
        boolean logHeaders = logBody || level == Level.HEADERS;

        StringBuffer sBuffer = new StringBuffer();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // connection is null when this runs as an application interceptor, and HTTP/1.1 is then
        // assumed.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;


        sBuffer.append("接口:").append(request.url()).append("\n");
        sBuffer.append("请求相关:").append("\n");
        sBuffer.append("\t")
                .append("请求方式:")
                .append(request.method()).append("\t")

                .append("请求协议:")
                .append(protocol(protocol)).append("\n");

        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        // The time covers everything later in the chain, including the network exchange.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // contentLength is -1 when the length is not known in advance.
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";

        //打印请求头
        if (logHeaders) {
            Headers headers = request.headers();
            int count;
            if ((count = headers.size()) > 0) {
                sBuffer.append("请求头内容：").append("\n");
                int i = 0, j = headers.size();
                for (; i < j; i++) {
                    String skipHead = headers.name(i);
                    if (!"Content-Type".equalsIgnoreCase(skipHead) && !"Content-Length".equalsIgnoreCase(skipHead)) {
                        sBuffer.append("\t").append(headers.name(i)).append("\t").append(headers.value(i)).append("\n");
                    }
                }
            }

            //1,打印请求参数
            if (logBody && hasRequestBody) {

                // A compressed body, such as one with Content-Encoding gzip, is not decoded; only
                // a marker line is logged.
                if (bodyEncoded(request.headers())) {
                    logger.log("--> END " + request.method() + " (encoded body omitted)");
                } else {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);

                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // The charset from the Content-Type wins; UTF-8 is the fallback when none
                        // is given.
                        charset = contentType.charset(UTF8);
                    }

                    logger.log("");

                    String bodyString = buffer.readString(charset);
                    // Decoded bodies of 3000 characters or more are replaced by a placeholder.
                    if (bodyString.length() < 3000) {
                        sBuffer.append("\t")
                                .append("请求体内容：")
                                .append("\n")
                                .append("\t\t")
                                .append(bodyString)
                                .append("\n");
                    } else {
                        sBuffer.append("\t")
                                .append("请求体内容：")
                                .append("\n")
                                .append("\t\t")
                                .append("过长，省略")
                                .append("\n");
                    }

                    logger.log("--> END " + request.method()
                            + " (" + requestBody.contentLength() + "-byte body)");
                }
            } else {
                logger.log("--> END " + request.method());
            }
        }


        //2,打印响应结果
        sBuffer.append("响应相关:").append("\n");
        sBuffer.append("\t").append("结果码").append(response.code()).append("\t").append("消息:").append(response.message())
                .append("\t").append("花费的时间:").append(tookMs).append("ms")
                .append("\n");

        sBuffer.append("\t")
                .append("响应体长度")
                .append("-->")
                .append(bodySize)
                .append("\n");

        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
            }

            if (!logBody) {
                logger.log("<-- END HTTP");
            } else if (bodyEncoded(response.headers())) {
                logger.log("<-- END HTTP (encoded body omitted)");
            } else {
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE bytes buffers the whole response body in memory.
                // Reading a clone leaves that buffer intact, so the caller can still read the body
                // afterwards.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }

                // A zero length skips body output, while -1, an unknown length, still prints it.
                if (contentLength != 0) {
                    String bodyString = buffer.clone().readString(charset);

                    sBuffer.append("\t")
                            .append("响应体内容")
                            .append("(")
                            .append(buffer.size())
                            .append("byte)")
                            .append(":")
                            .append("\n");

                    sBuffer.append("\t\t").append(bodyString).append("\n");

                }
            }
        }
        // The combined text is written in a single log call, so its lines stay together.
        logger.log(sBuffer.toString());
        return response;
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // Example: gzip returns true; identity in any letter case, or no header at all, returns
        // false.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private static String protocol(Protocol protocol) {
        // Any protocol other than HTTP_1_0, HTTP_2 included, is shown as HTTP/1.1.
        return protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1";
    }
}
