// Stand-in for orhanobut Logger's minified facade `com.e.a.e`, handing on to the served
// com.orhanobut:logger 1.15: a(tag) = init(tag), whose settings take a(n) = methodCount(n) and
// a() = hideThreadInfo(); b(tag) = t(tag), whose printer's a(message, args) logs an error.
package com.e.a;

import com.orhanobut.logger.Logger;

public final class e {
    private e() {
    }

    public static Settings a(String tag) {
        return new Settings(Logger.init(tag));
    }

    public static Printer b(String tag) {
        return new Printer(Logger.t(tag));
    }

    public static final class Settings {
        private final com.orhanobut.logger.Settings settings;

        Settings(com.orhanobut.logger.Settings settings) {
            this.settings = settings;
        }

        public Settings a(int methodCount) {
            settings.methodCount(methodCount);
            return this;
        }

        public Settings a() {
            settings.hideThreadInfo();
            return this;
        }
    }

    public static final class Printer {
        private final com.orhanobut.logger.Printer printer;

        Printer(com.orhanobut.logger.Printer printer) {
            this.printer = printer;
        }

        public void a(String message, Object... args) {
            printer.e(message, args);
        }
    }
}
