/*
 * Empty final class with no fields, methods or annotations.
 */
package com.dranetia.customerdisplay.app;

public final class App_ComponentTreeDeps {
}
