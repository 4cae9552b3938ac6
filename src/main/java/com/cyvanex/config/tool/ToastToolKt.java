/*
 * Shows short toasts through ToastUtils.INSTANCE and ignores null text; the Chinese variant first
 * counts the characters accepted by ExpandKt.isChinese.
 */
package com.cyvanex.config.tool;

public final class ToastToolKt {

    public static final void showToast(String text) {
        if (text != null) {
            ToastUtils.INSTANCE.showShort(text);
        }
    }

    /**
     * 仅当中文字符超过一半时才弹出
     */
    public static final void showChineseToast(String text) {
        if (text != null) {
            int count = 0;

            for (int i = 0; i < text.length(); ++i) {
                if (ExpandKt.isChinese(text.charAt(i))) {
                    ++count;
                }
            }

            int length = text.length();
            // Integer halving: for 5 characters length / 2 is 2, so at least 3 must be Chinese; an
            // empty string never shows.
            if (length > 0 && count > length / 2) {
                ToastUtils.INSTANCE.showShort(text);
            }
        }

    }
}
