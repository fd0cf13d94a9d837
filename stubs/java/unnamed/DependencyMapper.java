// Stand-in for the data-binding runtime's mapper of library modules: no library of this app has
// binding layouts, so it maps nothing.
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DependencyMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
