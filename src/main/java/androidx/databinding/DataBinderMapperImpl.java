package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by this name: the app's mapper, which brings in
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // by name: the app mapper joins the build only when every layout binding it names compiles
    addMapper("com.evvenor.tuiyijunren.DataBinderMapperImpl");
  }
}
