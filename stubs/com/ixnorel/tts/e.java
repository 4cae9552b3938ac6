// Stand-in for the JD AI TTS engine (com.ixnorel.tts, minified name e): no speech server and no sound. Each
// text is reported to the listener as an utterance that starts, progresses and finishes on the main thread,
// taking as long as reading it at a steady pace (faster or slower by the "sp" speed setting); pause, resume and stop act on that timing.
package com.ixnorel.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class e {
    private static final long MS_PER_CHAR = 200;
    private static final int STEPS = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private TTSParam param;
    private f listener;
    private int lastId;
    private String utteranceId;
    private long stepMs;
    private int step;
    private boolean paused;

    public e(Context context, h mode) {
    }

    /** Sets the engine's parameters. */
    public void i(TTSParam param) {
        this.param = param;
    }

    /** Sets the listener. */
    public void j(f listener) {
        this.listener = listener;
    }

    /** Speaks the text, ending any utterance that is under way. */
    public void k(String text) {
        l();
        String id = String.valueOf(++lastId);
        if (text == null || text.trim().isEmpty()) {
            handler.post(() -> {
                if (listener != null) listener.onError(id, g.ERR_TEXTEMPTY_NO);
            });
            return;
        }
        utteranceId = id;
        stepMs = Math.max(1, (long) (text.length() * MS_PER_CHAR / STEPS / speed()));
        step = 0;
        handler.post(() -> {
            if (!id.equals(utteranceId)) return;
            if (listener != null) listener.onPlayStart(id);
            handler.postDelayed(tick, stepMs);
        });
    }

    private void tick() {
        String id = utteranceId;
        if (id == null || paused) return;
        step++;
        if (listener != null) listener.onPlayProgressChanged(id, (double) step / STEPS);
        if (step < STEPS) {
            handler.postDelayed(tick, stepMs);
        } else {
            utteranceId = null;
            if (listener != null) listener.onPlayFinish(id);
        }
    }

    /** The speaking rate that the "sp" setting asks for, 1 when none is set. */
    private double speed() {
        String sp = param == null ? null : param.get("sp");
        try {
            return sp == null ? 1 : Math.max(0.1, Double.parseDouble(sp));
        } catch (NumberFormatException ex) {
            return 1;
        }
    }

    /** Pauses the utterance under way. */
    public void g() {
        if (utteranceId == null || paused) return;
        paused = true;
        handler.removeCallbacks(tick);
        if (listener != null) listener.onPlayPause(utteranceId);
    }

    /** Resumes a paused utterance. */
    public void h() {
        if (utteranceId == null || !paused) return;
        paused = false;
        if (listener != null) listener.onPlayResume(utteranceId);
        handler.postDelayed(tick, stepMs);
    }

    /** Stops the utterance under way, without a callback. */
    public void l() {
        handler.removeCallbacks(tick);
        utteranceId = null;
        paused = false;
    }
}
