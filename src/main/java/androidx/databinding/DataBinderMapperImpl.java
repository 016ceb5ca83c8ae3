/*
 * Adds the app module's layout mapper to the merged mapper when it is constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new io.agora.avc.DataBinderMapperImpl());
  }
}
