/*
 * Wraps one package-private int code; with no accessors, only classes in this package can reach
 * it.
 */
package com.ixlanex.brainmusic.huawei.model;

public class CollectBus {
    int code;
}
