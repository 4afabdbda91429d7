package androidx.databinding;

/**
 * The mapper DataBindingUtil creates when it loads. It merges the app's own mapper, which in turn
 * names the androidx base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cgg.gov.in.tsbiecentersinfo.DataBinderMapperImpl());
  }
}
