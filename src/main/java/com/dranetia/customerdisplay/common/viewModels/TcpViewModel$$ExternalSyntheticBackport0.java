/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.dranetia.customerdisplay.common.viewModels;

public final class TcpViewModel$$ExternalSyntheticBackport0 {
}
