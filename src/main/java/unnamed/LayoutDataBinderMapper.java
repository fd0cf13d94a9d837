/*
 * Maps layout resource ids and root-view tags to generated binding classes for the data binding
 * runtime. LAYOUT_IDS turns a resource id into a local number from 1 to 30, which selects a switch
 * case in getDataBinder; that case checks the root view's tag before building the binding.
 * LayoutTagMap runs the other way, from tag to resource id, for getLayoutId. collectDependencies
 * names two further mappers to be consulted as well, and BrNames gives names for binding variable
 * ids. All tables are static and are filled once by static initialisers.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;
import com.sdk.ads.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are local numbers from 1 to 30; the capacity of 30 fits
     * these entries. SparseIntArray.get returns 0 for an absent key, so 0 must never be used as a
     * local number, because it is how getDataBinder recognises an unknown layout.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(30);

    static {
        // Adding a layout takes three matching edits: a new local number here, a case with that
        // number in getDataBinder with its tag check, and the tag in LayoutTagMap. A number with
        // no case falls through the switch to the null return.
        LAYOUT_IDS.put(R.layout.activity_add_person_new, 1);
        LAYOUT_IDS.put(R.layout.activity_advice_information_new, 2);
        LAYOUT_IDS.put(R.layout.activity_advice_new, 3);
        LAYOUT_IDS.put(R.layout.activity_advice_one_new, 4);
        LAYOUT_IDS.put(R.layout.activity_advice_three_new, 5);
        LAYOUT_IDS.put(R.layout.activity_advice_two_new, 6);
        LAYOUT_IDS.put(R.layout.activity_chatroom_new, 7);
        LAYOUT_IDS.put(R.layout.activity_details_new, 8);
        LAYOUT_IDS.put(R.layout.activity_details_one_new, 9);
        LAYOUT_IDS.put(R.layout.activity_details_two_new, 10);
        LAYOUT_IDS.put(R.layout.activity_information_new, 11);
        LAYOUT_IDS.put(R.layout.activity_information_one_new, 12);
        LAYOUT_IDS.put(R.layout.activity_information_two_new, 13);
        LAYOUT_IDS.put(R.layout.activity_instant_call_new, 14);
        LAYOUT_IDS.put(R.layout.activity_main2_new, 15);
        LAYOUT_IDS.put(R.layout.activity_main_new, 16);
        LAYOUT_IDS.put(R.layout.activity_makecall_new, 17);
        LAYOUT_IDS.put(R.layout.activity_one2one, 18);
        LAYOUT_IDS.put(R.layout.activity_register, 19);
        LAYOUT_IDS.put(R.layout.activity_room_one, 20);
        LAYOUT_IDS.put(R.layout.activity_schedule_call_new, 21);
        LAYOUT_IDS.put(R.layout.activity_seconds_new, 22);
        LAYOUT_IDS.put(R.layout.activity_set__schedule_new, 23);
        LAYOUT_IDS.put(R.layout.activity_splash, 24);
        LAYOUT_IDS.put(R.layout.dig_rd, 25);
        LAYOUT_IDS.put(R.layout.skip_activity_animation, 26);
        LAYOUT_IDS.put(R.layout.skip_activity_animation1, 27);
        LAYOUT_IDS.put(R.layout.skip_activity_animationmore, 28);
        LAYOUT_IDS.put(R.layout.skip_dialog, 29);
        // The highest number here, 30, must stay equal to the last switch case.
        LAYOUT_IDS.put(R.layout.skip_item_file, 30);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 2 fits the two mappers; they are returned in the order added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // This mapper is fully qualified because the next one has the same simple name and is
        // imported from another package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR_NAMES holds only id 0, so any other id gets null from SparseArray.get.
        return BrNames.BR_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id reads back as 0 and goes straight to the null return without the
        // view being examined.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A missing tag throws RuntimeException, and a
            // tag that does not match throws IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag by exact equality with "layout/<name>_0", the same string
            // LayoutTagMap maps back to the resource id. Example: R.layout.activity_splash gives
            // 24, the tag "layout/activity_splash_0" matches, and ActivitySplashBindingImpl is
            // built. The same view tagged "layout/activity_main_new_0" instead throws, with that
            // tag in the message.
            switch(localizedLayoutId) {
                case  1:
                    if ("layout/activity_add_person_new_0".equals(tag)) {
                        return new ActivityAddPersonNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_person_new is invalid. Received: " + tag);
                case  2:
                    if ("layout/activity_advice_information_new_0".equals(tag)) {
                        return new ActivityAdviceInformationNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_advice_information_new is invalid. Received: " + tag);
                case  3:
                    if ("layout/activity_advice_new_0".equals(tag)) {
                        return new ActivityAdviceNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_advice_new is invalid. Received: " + tag);
                case  4:
                    if ("layout/activity_advice_one_new_0".equals(tag)) {
                        return new ActivityAdviceOneNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_advice_one_new is invalid. Received: " + tag);
                case  5:
                    if ("layout/activity_advice_three_new_0".equals(tag)) {
                        return new ActivityAdviceThreeNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_advice_three_new is invalid. Received: " + tag);
                case  6:
                    if ("layout/activity_advice_two_new_0".equals(tag)) {
                        return new ActivityAdviceTwoNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_advice_two_new is invalid. Received: " + tag);
                case  7:
                    if ("layout/activity_chatroom_new_0".equals(tag)) {
                        return new ActivityChatroomNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chatroom_new is invalid. Received: " + tag);
                case  8:
                    if ("layout/activity_details_new_0".equals(tag)) {
                        return new ActivityDetailsNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details_new is invalid. Received: " + tag);
                case  9:
                    if ("layout/activity_details_one_new_0".equals(tag)) {
                        return new ActivityDetailsOneNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details_one_new is invalid. Received: " + tag);
                case  10:
                    if ("layout/activity_details_two_new_0".equals(tag)) {
                        return new ActivityDetailsTwoNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details_two_new is invalid. Received: " + tag);
                case  11:
                    if ("layout/activity_information_new_0".equals(tag)) {
                        return new ActivityInformationNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information_new is invalid. Received: " + tag);
                case  12:
                    if ("layout/activity_information_one_new_0".equals(tag)) {
                        return new ActivityInformationOneNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information_one_new is invalid. Received: " + tag);
                case  13:
                    if ("layout/activity_information_two_new_0".equals(tag)) {
                        return new ActivityInformationTwoNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information_two_new is invalid. Received: " + tag);
                case  14:
                    if ("layout/activity_instant_call_new_0".equals(tag)) {
                        return new ActivityInstantCallNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_instant_call_new is invalid. Received: " + tag);
                case  15:
                    // Exact equality keeps activity_main2_new and activity_main_new apart: a view
                    // tagged for one cannot be bound as the other, even though their names share a
                    // prefix.
                    if ("layout/activity_main2_new_0".equals(tag)) {
                        return new ActivityMain2NewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main2_new is invalid. Received: " + tag);
                case  16:
                    if ("layout/activity_main_new_0".equals(tag)) {
                        return new ActivityMainNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
                case  17:
                    if ("layout/activity_makecall_new_0".equals(tag)) {
                        return new ActivityMakecallNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_makecall_new is invalid. Received: " + tag);
                case  18:
                    // This layout and a few below have no "_new" suffix; the tag must follow the
                    // layout name exactly.
                    if ("layout/activity_one2one_0".equals(tag)) {
                        return new ActivityOne2oneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_one2one is invalid. Received: " + tag);
                case  19:
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                case  20:
                    if ("layout/activity_room_one_0".equals(tag)) {
                        return new ActivityRoomOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_one is invalid. Received: " + tag);
                case  21:
                    if ("layout/activity_schedule_call_new_0".equals(tag)) {
                        return new ActivityScheduleCallNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_schedule_call_new is invalid. Received: " + tag);
                case  22:
                    if ("layout/activity_seconds_new_0".equals(tag)) {
                        return new ActivitySecondsNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_seconds_new is invalid. Received: " + tag);
                case  23:
                    // The tag keeps the double underscore of the layout name, while the binding
                    // class name drops it. A tag written with a single underscore throws here.
                    if ("layout/activity_set__schedule_new_0".equals(tag)) {
                        return new ActivitySetScheduleNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set__schedule_new is invalid. Received: " + tag);
                case  24:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case  25:
                    if ("layout/dig_rd_0".equals(tag)) {
                        return new DigRdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dig_rd is invalid. Received: " + tag);
                case  26:
                    if ("layout/skip_activity_animation_0".equals(tag)) {
                        return new SkipActivityAnimationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for skip_activity_animation is invalid. Received: " + tag);
                case  27:
                    if ("layout/skip_activity_animation1_0".equals(tag)) {
                        return new SkipActivityAnimation1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for skip_activity_animation1 is invalid. Received: " + tag);
                case  28:
                    if ("layout/skip_activity_animationmore_0".equals(tag)) {
                        return new SkipActivityAnimationmoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for skip_activity_animationmore is invalid. Received: " + tag);
                case  29:
                    if ("layout/skip_dialog_0".equals(tag)) {
                        return new SkipDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for skip_dialog is invalid. Received: " + tag);
                case  30:
                    if ("layout/skip_item_file_0".equals(tag)) {
                        return new SkipItemFileBindingImpl(component, view);
                    }
                    // Throwing on a mismatch, rather than returning null, turns a wrongly tagged
                    // root view into an immediate error that includes the received tag.
                    throw new IllegalArgumentException("The tag for skip_item_file is invalid. Received: " + tag);
            }
        }
        // Reached for layouts absent from LAYOUT_IDS and for a local number with no case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, only the first view's tag is checked, and a null tag throws
            // RuntimeException as in the single-view overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup. Any tag absent from TAG_TO_LAYOUT also gives
        // 0, so callers cannot tell these two cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT.get(tag);
        // The null check guards the unboxing; an unknown tag makes HashMap.get return null, which
        // would otherwise throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The inverse of the tag checks in getDataBinder. Each key is the exact tag a case expects,
     * mapped to the resource id that LAYOUT_IDS starts from. Example: "layout/skip_dialog_0" gives
     * R.layout.skip_dialog, which gives 29 and then SkipDialogBindingImpl.
     */
    public static class LayoutTagMap {

        /**
         * The capacity of 30 only sizes the map at the start; HashMap still resizes once the load
         * factor is passed, so adding entries needs no change here.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<String, Integer>(30);

        static {
            TAG_TO_LAYOUT.put("layout/activity_add_person_new_0", R.layout.activity_add_person_new);
            TAG_TO_LAYOUT.put("layout/activity_advice_information_new_0", R.layout.activity_advice_information_new);
            TAG_TO_LAYOUT.put("layout/activity_advice_new_0", R.layout.activity_advice_new);
            TAG_TO_LAYOUT.put("layout/activity_advice_one_new_0", R.layout.activity_advice_one_new);
            TAG_TO_LAYOUT.put("layout/activity_advice_three_new_0", R.layout.activity_advice_three_new);
            TAG_TO_LAYOUT.put("layout/activity_advice_two_new_0", R.layout.activity_advice_two_new);
            TAG_TO_LAYOUT.put("layout/activity_chatroom_new_0", R.layout.activity_chatroom_new);
            TAG_TO_LAYOUT.put("layout/activity_details_new_0", R.layout.activity_details_new);
            TAG_TO_LAYOUT.put("layout/activity_details_one_new_0", R.layout.activity_details_one_new);
            TAG_TO_LAYOUT.put("layout/activity_details_two_new_0", R.layout.activity_details_two_new);
            TAG_TO_LAYOUT.put("layout/activity_information_new_0", R.layout.activity_information_new);
            TAG_TO_LAYOUT.put("layout/activity_information_one_new_0", R.layout.activity_information_one_new);
            TAG_TO_LAYOUT.put("layout/activity_information_two_new_0", R.layout.activity_information_two_new);
            TAG_TO_LAYOUT.put("layout/activity_instant_call_new_0", R.layout.activity_instant_call_new);
            TAG_TO_LAYOUT.put("layout/activity_main2_new_0", R.layout.activity_main2_new);
            TAG_TO_LAYOUT.put("layout/activity_main_new_0", R.layout.activity_main_new);
            TAG_TO_LAYOUT.put("layout/activity_makecall_new_0", R.layout.activity_makecall_new);
            TAG_TO_LAYOUT.put("layout/activity_one2one_0", R.layout.activity_one2one);
            TAG_TO_LAYOUT.put("layout/activity_register_0", R.layout.activity_register);
            TAG_TO_LAYOUT.put("layout/activity_room_one_0", R.layout.activity_room_one);
            TAG_TO_LAYOUT.put("layout/activity_schedule_call_new_0", R.layout.activity_schedule_call_new);
            TAG_TO_LAYOUT.put("layout/activity_seconds_new_0", R.layout.activity_seconds_new);
            TAG_TO_LAYOUT.put("layout/activity_set__schedule_new_0", R.layout.activity_set__schedule_new);
            TAG_TO_LAYOUT.put("layout/activity_splash_0", R.layout.activity_splash);
            TAG_TO_LAYOUT.put("layout/dig_rd_0", R.layout.dig_rd);
            TAG_TO_LAYOUT.put("layout/skip_activity_animation_0", R.layout.skip_activity_animation);
            TAG_TO_LAYOUT.put("layout/skip_activity_animation1_0", R.layout.skip_activity_animation1);
            TAG_TO_LAYOUT.put("layout/skip_activity_animationmore_0", R.layout.skip_activity_animationmore);
            TAG_TO_LAYOUT.put("layout/skip_dialog_0", R.layout.skip_dialog);
            TAG_TO_LAYOUT.put("layout/skip_item_file_0", R.layout.skip_item_file);
        }
    }

    /**
     * Names for binding variable ids, read by convertBrIdToString.
     */
    public static class BrNames {

        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

        static {
            // This is the only entry, and it fills the capacity of 1 given above.
            BR_NAMES.put(0, "_all");
        }
    }
}
