package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates, which the data-binding compiler generates: it
 * hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brasanex.xyzvpn.DataBinderMapperImpl());
    }
}
