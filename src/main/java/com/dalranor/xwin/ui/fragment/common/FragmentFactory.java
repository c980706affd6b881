/*
 * Creates a BaseFragment on demand, as HostFragment does once for its first child.
 */
package com.dalranor.xwin.ui.fragment.common;

public interface FragmentFactory {
    BaseFragment create();
}
