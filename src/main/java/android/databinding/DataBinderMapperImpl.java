/*
 * Registers the com.prirovan.smartphone mapper once, in a package-private constructor, so only
 * this package can create the merged mapper.
 */
package android.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates. It answers through the app module's
 * mapper and the mappers that one names in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirovan.smartphone.DataBinderMapperImpl());
  }
}
