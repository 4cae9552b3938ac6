/*
 * Touch listener that turns holding a view into an onPress call and releasing it into onUp. On
 * down it schedules a main-thread task through ThreadPool.submit with 1000 and 100. Up or cancel
 * disposes that task. Moving beyond the touch slop before the task first runs disposes it and
 * suppresses onUp. Once the task has run, canCancel is false and later movement is ignored. Only
 * one task is held at a time, in the AtomicReference.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.cyvanex.config.tool.ThreadPool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public class FontLongPress implements View.OnTouchListener {

    private AtomicReference<Disposable> disposable = new AtomicReference<>();
    private boolean canCancel = true;
    private boolean isMove = false;
    private float xDown;
    private float yDown;
    private final Callback callback;

    public FontLongPress(Callback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                xDown = event.getX();
                yDown = event.getY();
                isMove = false;
                canCancel = true;
                Disposable d = ThreadPool.submit(AndroidSchedulers.mainThread(), () -> {
                    canCancel = false;
                    callback.onPress(v);
                }, 1000, 100);
                // DisposableHelper.set disposes any task already stored before storing the new
                // one, so a second down never leaves two tasks scheduled.
                DisposableHelper.set(disposable, d);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                DisposableHelper.set(disposable, null);
                // onUp fires for cancel as well as up, unless the gesture has been judged a move.
                if (!isMove)
                    callback.onUp(v);
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop check runs only until the task has run or a move has been detected.
                if (canCancel && !isMove) {
                    int touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    isMove = Math.abs(xDown - event.getX()) > touchSlop || Math.abs(yDown - event.getY()) > touchSlop;
                    if (isMove) {
                        DisposableHelper.set(disposable, null);
                    }
                }
                break;
        }
        // Returning true consumes the whole gesture, so this listener keeps receiving its move and
        // up events.
        return true;
    }

    public interface Callback {
        void onPress(View view);

        void onUp(View view);
    }
}
