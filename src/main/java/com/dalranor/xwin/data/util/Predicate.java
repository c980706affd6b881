/*
 * A single-method check on a value of type T that returns true when the value matches.
 */
package com.dalranor.xwin.data.util;

public interface Predicate<T> {
    boolean test(T t);
}
