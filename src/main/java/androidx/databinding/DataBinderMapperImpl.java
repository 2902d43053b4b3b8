package androidx.databinding;

// The app's mapper: the mappers of the app's modules whose bindings are built (each part adds its module's).
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xuandroidaar.xrnctspark.DataBinderMapperImpl());
    addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
    addMapper(new com.tz.gg.zz.lock.DataBinderMapperImpl());
    addMapper(new app.cleanup.res.databinding.CleanupBinderMapper());
    addMapper(com.mc.cpyr.lib_common.GameBinderMapper.INSTANCE);
    addMapper(new app.wifi.databinding.WifiBinderMapper());
    addMapper(new com.vellafen.vest.blue53wifi.WifiHomeBinderMapper());
  }
}
