/*
 * Empty supertype extended by the API request body classes.
 */
package com.dalranor.xwin.network.api.request;

public abstract class BaseRequest {
}
