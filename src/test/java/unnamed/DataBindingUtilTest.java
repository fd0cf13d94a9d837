/*
 * Checks the app's data-binding lookup. DataBindingUtil asks a mapper for the binding class of a
 * layout. The app's LayoutDataBinderMapper answers for its own layouts after checking the root
 * view's tag. A layout that belongs to the SDK is bound by the SDK's mapper further down the
 * chain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.databinding.SdkDigRdBindingImpl;
import com.talrira.tworandomvideocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    @Test
    public void setContentViewBindsTheLayoutViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SkipItemFileBinding binding = DataBindingUtil.setContentView(activity, R.layout.skip_item_file);
        assertTrue(binding instanceof SkipItemFileBindingImpl);
        // The binding's root and its fields are the same view objects the Activity holds, not
        // copies of them.
        assertSame(activity.findViewById(R.id.itemContainer), binding.getRoot());
        assertSame(activity.findViewById(R.id.appNameText), binding.appNameText);
        assertSame(activity.findViewById(R.id.appLogoImage), binding.appLogoImage);
    }

    @Test
    public void mapperChainRules() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // a layout of the SDK is bound by the SDK's mapper, reached through the chain
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.sdk_dig_rd, null, false) instanceof SdkDigRdBindingImpl);

        LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();
        View wrongTag = new FrameLayout(RuntimeEnvironment.getApplication());
        wrongTag.setTag("layout/skip_dialog_0");
        try {
            // The tag names a different layout from the one asked for, so the mapper throws, and
            // the message names the layout it expected.
            mapper.getDataBinder(null, wrongTag, R.layout.skip_item_file);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("skip_item_file"));
        }
        try {
            // A root view with no tag fails before any layout check is made.
            mapper.getDataBinder(null, new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.skip_item_file);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A layout the app's mapper does not own gives null even when the tag does not match,
        // which leaves it to the next mapper in the chain.
        assertNull(mapper.getDataBinder(null, wrongTag, R.layout.sdk_dig_rd));
        // Tags map back to layout ids, and an unknown or null tag gives 0 rather than an
        // exception.
        assertEquals(R.layout.activity_splash, mapper.getLayoutId("layout/activity_splash_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 0 is the generated "_all" entry.
        assertEquals("_all", mapper.convertBrIdToString(0));
    }
}
