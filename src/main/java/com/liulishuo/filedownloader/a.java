/*
 * Declares the download task contract named a, whose setter-style methods return a so calls can
 * chain, along with nested interfaces b, c, d and a_2. a_2 carries a single method that takes a
 * task.
 */
package com.liulishuo.filedownloader;

/**
 * 下载任务
 */
public interface a {

    a A(String value, boolean flag);

    long B();

    a E(boolean flag);

    /**
     * Takes the a_2 callback type that w also accepts.
     */
    boolean G(a_2 callback);

    int H();

    boolean J();

    a L(int value);

    boolean N();

    a O(int value);

    boolean S();

    a T(int value);

    String U();

    a V(FileDownloadListener listener);

    int b();

    Throwable c();

    boolean d();

    int e();

    a f(boolean flag);

    int getId();

    FileDownloadListener getListener();

    String getPath();

    byte getStatus();

    Object getTag();

    String getUrl();

    a h(String value);

    String j();

    a l(boolean flag);

    c m();

    long o();

    boolean p();

    boolean pause();

    int q();

    a r(Object value);

    boolean s();

    int v();

    /**
     * Returns a, like the other setter-style methods here, so another call can follow on the
     * result.
     */
    a w(a_2 callback);

    int x();

    interface d {
        void g();

        void n();

        void p();
    }

    interface b {
        void C();

        boolean D();

        Object F();

        void I();

        boolean M();

        a P();

        boolean Q();

        void R();

        void a();

        void i();

        int k();

        l.a n();

        boolean u(int value);

        void y(int value);
    }

    /**
     * 接收任务的回调
     */
    interface a_2 {
        void a(a task);
    }

    interface c {
        int a();
    }

}
