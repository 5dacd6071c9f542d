package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil builds: the restaurant kit's mapper and, through its
 * dependencies, those of the kits it builds on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zomato.restaurantkit.DataBinderMapperImpl());
    }
}
