/*
 * Wraps one shared Random instance.
 */
package com.e.yxyt.utils;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * 0（含）到 bound（不含）之间的随机整数。
     */
    public static Integer getRandom(int bound) {
        // bound must be positive; otherwise nextInt throws IllegalArgumentException.
        return RANDOM.nextInt(bound);
    }
}
