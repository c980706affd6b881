package com.dalranor.xwin.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dependency scope for presenter level components.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PresenterScope {
}
