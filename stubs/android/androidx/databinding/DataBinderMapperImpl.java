// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes
// into an app (not run here): joins the app module's mapper, which names the library mappers it needs.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jalbevel.ralbera.DataBinderMapperImpl");
    }
}
