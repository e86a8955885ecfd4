/*
 * A Callable that runs a fixed call sequence on the wrapped object while holding its monitor, and
 * returns null on each normal exit.
 */
package com.bumptech.glide.a;

import java.util.concurrent.Callable;

/**
 * 在缓存实例上同步执行清理
 */
class a_2 implements Callable<Void> {

    /**
     * 缓存数据实例
     */
    final b_2 a;

    a_2(b_2 cache) {
        this.a = cache;
    }

    @Override
    public Void call() throws Exception {
        // Other code synchronized on a cannot run between the i check and these calls.
        synchronized (a) {
            if (a.i == null) {
                return null;
            } else {
                a.w();

                if (a.s()) {
                    a.v();

                    a.k = 0;
                }
                return null;
            }
        }
    }
}
