// Stand-in for Bugly's UpgradeInfo, an upgrade on offer (upgradeType 2 = forced). The upgrade stand-in never
// finds one.
package com.tencent.bugly.beta;

public class UpgradeInfo {

    public int upgradeType;
}
