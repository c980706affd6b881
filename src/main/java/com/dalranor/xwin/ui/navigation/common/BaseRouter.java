package com.dalranor.xwin.ui.navigation.common;

/**
 * Base UI Navigation controller. Additional behaviour of the default Router could be implemented via provided sub-classes.
 */
public interface BaseRouter {

}
