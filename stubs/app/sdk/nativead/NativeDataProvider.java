// Stand-in for the ad SDK's native-data source (obfuscated in the app as app.sdk.nativead.NativeDataProvider): one placeholder NativeData per loaded ad.
package app.sdk.nativead;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.Map;
import java.util.WeakHashMap;

public final class NativeDataProvider {
    private static final NativeDataProvider INSTANCE = new NativeDataProvider();

    private final Map<ADParam, NativeData> data = new WeakHashMap<>();

    public static NativeDataProvider getInstance() {
        return INSTANCE;
    }

    public synchronized NativeData getNativeData(ADParam param) {
        if (param == null || param.getStatus() == ADParam.ADItemStaus_LoadFail) return null;
        NativeData nativeData = data.get(param);
        if (nativeData == null) {
            nativeData = new NativeData(param);
            data.put(param, nativeData);
        }
        return nativeData;
    }
}
