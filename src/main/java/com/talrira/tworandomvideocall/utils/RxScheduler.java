package com.talrira.tworandomvideocall.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Runs work on the main (UI) thread. */
public class RxScheduler {
    /** Posts the consumer to the main looper; the callers take no value from it, so it gets null. */
    public static void runOnUi(Consumer<Object> consumer) {
        new Handler(Looper.getMainLooper()).post(() -> consumer.accept(null));
    }
}
