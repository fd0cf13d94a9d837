/*
 * Binds the main screen: a drawer holding text navigation items, a menu button, three action
 * buttons and an ad area. All of them are resolved by id into final fields when the binding is
 * constructed.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_main2_new. */
public class MainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final ImageView btnMenu;
    public final TextView btnInstantCall;
    public final TextView btnScheduleCall;
    public final TextView btnAddPerson;
    public final FrameLayout adContainer;
    public final ImageView adPlaceholder;
    public final TextView navHome;
    public final TextView navRegister;
    public final TextView navRate;
    public final TextView navShare;
    public final TextView navPrivacy;
    public final TextView navCloseMenu;

    protected MainBinding(View root) {
        super(root);
        // This drawer is found under R.id.drawerLayout, not the R.id.drawer_layout id the
        // information bindings use. The two are distinct resources, so the layout must carry the
        // one this binding asks for or the field is null.
        drawerLayout = root.findViewById(R.id.drawerLayout);
        btnMenu = root.findViewById(R.id.btnMenu);
        btnInstantCall = root.findViewById(R.id.btnInstantCall);
        btnScheduleCall = root.findViewById(R.id.btnScheduleCall);
        btnAddPerson = root.findViewById(R.id.btnAddPerson);
        adContainer = root.findViewById(R.id.adContainer);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        navHome = root.findViewById(R.id.navHome);
        navRegister = root.findViewById(R.id.navRegister);
        navRate = root.findViewById(R.id.navRate);
        navShare = root.findViewById(R.id.navShare);
        navPrivacy = root.findViewById(R.id.navPrivacy);
        navCloseMenu = root.findViewById(R.id.navCloseMenu);
    }
}
