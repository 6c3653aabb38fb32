package androidx.databinding;

/** The merged mapper that DataBindingUtil loads by this name: the app's mapper and those it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnerel.yydh.DataBinderMapperImpl());
    }
}
