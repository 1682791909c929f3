/*
 * Declares a class with no members, no superclass and no methods.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

public class UpgradeActivity {
}
