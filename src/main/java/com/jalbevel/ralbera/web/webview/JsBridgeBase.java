/*
 * Abstract base type that JsBridge extends; it declares no members.
 */
package com.jalbevel.ralbera.web.webview;

public abstract class JsBridgeBase {
}
