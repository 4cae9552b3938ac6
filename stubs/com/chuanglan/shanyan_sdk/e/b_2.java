// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the auth page's look in the older minified form, kept and unused (the page never opens).
package com.chuanglan.shanyan_sdk.e;

public class b_2 {
    public static class a_2 {
        public a_2 a(int v) {
            return this;
        }

        public a_2 a(String v) {
            return this;
        }

        public a_2 b(int v) {
            return this;
        }

        public a_2 a(android.graphics.drawable.Drawable v) {
            return this;
        }

        public a_2 a(float v) {
            return this;
        }

        public a_2 b(android.graphics.drawable.Drawable v) {
            return this;
        }

        public a_2 c(int v) {
            return this;
        }

        public a_2 d(int v) {
            return this;
        }

        public a_2 e(int v) {
            return this;
        }

        public a_2 a(boolean v) {
            return this;
        }

        public a_2 f(int v) {
            return this;
        }

        public a_2 g(int v) {
            return this;
        }

        public a_2 b(String v) {
            return this;
        }

        public a_2 i(int v) {
            return this;
        }

        public a_2 c(android.graphics.drawable.Drawable v) {
            return this;
        }

        public a_2 h(int v) {
            return this;
        }

        public a_2 a(String name, String url) {
            return this;
        }

        public a_2 b(String name, String url) {
            return this;
        }

        public a_2 a(int base, int link) {
            return this;
        }

        public a_2 k(int v) {
            return this;
        }

        public a_2 b(boolean v) {
            return this;
        }

        public a_2 j(int v) {
            return this;
        }

        public a_2 l(int v) {
            return this;
        }

        public a_2 c(boolean v) {
            return this;
        }

        public a_2 n(int v) {
            return this;
        }

        public a_2 m(int v) {
            return this;
        }

        public a_2 a(android.view.View view, boolean top, boolean finish, com.chuanglan.shanyan_sdk.listener.i listener) {
            return this;
        }

        /**
         * Every setter above ignores its value, so this returns a new, empty config whatever was
         * set; the SDK's builder carries the settings into the config it builds.
         */
        public b_2 a() {
            return new b_2();
        }
    }
}
