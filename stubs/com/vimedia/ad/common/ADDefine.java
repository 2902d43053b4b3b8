// Stand-in for the vimedia ad SDK's constants holder (com.vimedia.ad.common.ADDefine): the load result kinds.
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
