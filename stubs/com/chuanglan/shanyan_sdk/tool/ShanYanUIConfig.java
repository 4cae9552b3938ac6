// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): the auth page's look, set through the minified builder methods the app calls and unused (the page never opens).
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    public static class Builder {
        public Builder Z1(int v) {
            return this;
        }

        public Builder b2(String v) {
            return this;
        }

        public Builder c2(int v) {
            return this;
        }

        public Builder a2(android.graphics.drawable.Drawable v) {
            return this;
        }

        public Builder M1(float v) {
            return this;
        }

        public Builder W1(android.graphics.drawable.Drawable v) {
            return this;
        }

        public Builder Y1(int v) {
            return this;
        }

        public Builder U1(int v) {
            return this;
        }

        public Builder X1(int v) {
            return this;
        }

        public Builder V1(boolean v) {
            return this;
        }

        public Builder e2(int v) {
            return this;
        }

        public Builder d2(int v) {
            return this;
        }

        public Builder Q1(String v) {
            return this;
        }

        public Builder R1(int v) {
            return this;
        }

        public Builder T1(int v) {
            return this;
        }

        public Builder N1(int v) {
            return this;
        }

        public Builder S1(int v) {
            return this;
        }

        public Builder O1(android.graphics.drawable.Drawable v) {
            return this;
        }

        public Builder P1(int v) {
            return this;
        }

        public Builder k2(boolean v) {
            return this;
        }

        public Builder K1(String name, String url) {
            return this;
        }

        public Builder L1(String name, String url) {
            return this;
        }

        public Builder J1(int base, int link) {
            return this;
        }

        public Builder f2(int v) {
            return this;
        }

        public Builder h2(boolean v) {
            return this;
        }

        public Builder i2(int v) {
            return this;
        }

        public Builder g2(int v) {
            return this;
        }

        public Builder j2(boolean v) {
            return this;
        }

        public Builder m2(int v) {
            return this;
        }

        public Builder l2(int v) {
            return this;
        }

        public Builder H1(android.view.View view, boolean top, boolean finish, com.chuanglan.shanyan_sdk.listener.i listener) {
            return this;
        }

        /**
         * Every setter above ignores its value, so this returns a new, empty config whatever was
         * set; the SDK's builder carries the settings into the config it builds.
         */
        public ShanYanUIConfig I1() {
            return new ShanYanUIConfig();
        }
    }
}
