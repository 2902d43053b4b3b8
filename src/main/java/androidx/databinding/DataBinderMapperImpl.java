package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xuandroidaar.xrnctspark.DataBinderMapperImpl());
    addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
  }
}
