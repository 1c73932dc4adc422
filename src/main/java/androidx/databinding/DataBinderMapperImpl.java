/*
 * Gives DataBindingUtil its layout-to-binding lookups by adding the app's mapper once, in the
 * constructor.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It merges the app's mapper, which brings in its own
 * dependencies (the base library's and the adapters' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.welvenor.sharemall.SharemallDataBinderMapper());
    }
}
