package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the app's own mapper, which in turn
 * collects the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only androidx.databinding code such as DataBindingUtil can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.tormetor.splitstoryvideo.DataBinderMapperImpl());
  }
}
