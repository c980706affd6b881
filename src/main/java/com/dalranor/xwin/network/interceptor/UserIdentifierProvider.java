/*
 * Supplies the user id that AccessInterceptor attaches to outgoing requests.
 */
package com.dalranor.xwin.network.interceptor;

public interface UserIdentifierProvider {
	String provideUserId();
}
