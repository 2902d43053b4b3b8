package androidx.databinding;

// The app's mapper: the mappers of the app's modules whose bindings are built (each part adds its module's).
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xuandroidaar.xrnctspark.DataBinderMapperImpl());
<<<<<<< ours
    addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
=======
    addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
>>>>>>> theirs
  }
}
