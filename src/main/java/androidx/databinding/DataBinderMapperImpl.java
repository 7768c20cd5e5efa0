package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name: the app's mapper, which brings in
 * the mappers it depends on. Named rather than referenced, so the binding layer runs while some of
 * the app mapper's bindings are still left out of the build; it is loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.evvenor.tuiyijunren.DataBinderMapperImpl");
  }
}
