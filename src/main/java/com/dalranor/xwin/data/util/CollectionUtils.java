package com.dalranor.xwin.data.util;

import java.util.Collections;
import java.util.List;

public class CollectionUtils {

    /**
     * Shuffles the list in place into a random order.
     */
    public static <T> void randShuffle(List<T> list) {
        Collections.shuffle(list);
    }
}
