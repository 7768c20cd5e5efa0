package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name: the app's mapper, which brings in
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evvenor.tuiyijunren.DataBinderMapperImpl());
  }
}
