package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's mapper, which brings in the adapters library's
 * one as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obdazo.smartdnsproxyvpn.DataBinderMapperImpl());
    }
}
