package androidx.databinding;

/**
 * Stands in for the mapper that the data-binding compiler generates for the app and that
 * DataBindingUtil instantiates: it joins the app module's mapper, which in turn collects the
 * mappers of the modules it depends on. The app mapper is added by its package name (the merged mapper appends ".DataBinderMapperImpl"), so that it joins when
 * its package is in the build; the config module's mapper is added directly.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvanex.config.DataBinderMapperImpl());
        addMapper("com.cyvanex.tellefen");
        // The feature modules' mappers join by name too, so their screens inflate while the app
        // module is out of the build (the merged mapper adds each mapper class once).
        addMapper("com.tellefen.home");
        addMapper("com.tellefen.login");
        addMapper("com.tellefen.usercenter");
        addMapper("com.cyvanex.reading");
    }
}
