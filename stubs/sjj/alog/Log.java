// Stand-in for sjj.alog's Log (jitpack only): writes its arguments to android.util.Log, tagged with
// the calling class and line; a Throwable argument is logged with its stack trace.
package sjj.alog;

public final class Log {
    private Log() {
    }

    public static void e(Object... msg) {
        print(android.util.Log.ERROR, msg);
    }

    public static void i(Object... msg) {
        print(android.util.Log.INFO, msg);
    }

    private static void print(int priority, Object[] msg) {
        String tag = "alog";
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().equals(Log.class.getName())) {
                String name = e.getClassName();
                tag = name.substring(name.lastIndexOf('.') + 1) + ":" + e.getLineNumber();
                break;
            }
        }
        StringBuilder text = new StringBuilder();
        for (Object o : msg) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(o instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        android.util.Log.println(priority, tag, text.toString());
    }
}
