// Stand-in for the data-binding runtime's DataBindingUtil: inflates a layout and asks the mapper chain,
// starting at LayoutDataBinderMapper and following collectDependencies(), for the binding of its root.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LayoutDataBinderMapper;

public final class DataBindingUtil {
    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /**
     * Unlike the library, which binds every view the layout added (an array of them when a merge
     * layout adds several) and passes its default component, this stub binds only the last child
     * and always passes a null component.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> chain = new ArrayList<>();
            Set<Class<?>> seen = new HashSet<>();
            Deque<DataBinderMapper> queue = new ArrayDeque<>();
            queue.add(new LayoutDataBinderMapper());
            while (!queue.isEmpty()) {
                DataBinderMapper mapper = queue.poll();
                if (seen.add(mapper.getClass())) {
                    chain.add(mapper);
                    queue.addAll(mapper.collectDependencies());
                }
            }
            mappers = chain;
        }
        return mappers;
    }
}
