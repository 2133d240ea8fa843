/*
 * Inflates every layout listed in the generated data-binding mapper's private lookup table under a
 * phone configuration and two tablet configurations, then binds each inflated root. Each binding's
 * class name must match the one derived from the root's tag, which has the form "folder/name_0".
 * Every public view field of the binding must also sit inside the bound root. expectedClass and
 * camel turn a tag into a class name, and isInside walks the parent chain. A separate test checks
 * that a tag naming no known variant is refused.
 */
package com.prirovan.smartphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.Camera;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the mapper knows inflates to the binding class its tag names, views bound. */
public class LayoutBindingTest extends AppTest {

    @Test
    public void phoneLayoutsBind() throws Exception {
        // Runs with the default qualifiers, so layouts resolve from the plain layout folder.
        inflateAll();
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void sw600dpLayoutsBind() throws Exception {
        inflateAll();
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void sw720dpLayoutsBind() throws Exception {
        inflateAll();
    }

    @Test
    public void anUnknownTagIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.view_header_general, null, false);
        // No variant exists for this folder, so the mapper cannot pick a binding class for the
        // tag.
        view.setTag("layout-sw999dp/view_header_general_0");
        try {
            DataBindingUtil.bind(view);
            fail("an unknown tag must be refused");
        } catch (IllegalArgumentException expected) {
            // The refusal must name the layout so that a failing bind can be traced.
            assertTrue(expected.getMessage().contains("view_header_general"));
        }
    }

    private void inflateAll() throws Exception {
        // The QR scanner's view needs a camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The camera info and the two feature flags below must be in place before any layout is
        // inflated, because inflation builds the scanner's view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // The lookup is a private static field of the generated mapper, read by reflection. Its
        // keys are layout resource ids, and only keyAt is used.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        int inflated = 0;
        for (int i = 0; i < layouts.size(); i++) {
            View root;
            try {
                // A null parent with attachToRoot false returns the layout's own root, which
                // carries the tag that the binding checks.
                root = LayoutInflater.from(activity).inflate(layouts.keyAt(i), null, false);
            } catch (Resources.NotFoundException tabletOnly) {
                continue; // draft_item and outbox_item exist only as sw720dp variants
            }
            // Only layouts that actually inflated under the current qualifiers are counted.
            inflated++;
            String tag = (String) root.getTag();
            ViewDataBinding binding = DataBindingUtil.bind(root);
            // The tag doubles as the failure message, so a mismatch names the layout variant.
            assertEquals(tag, expectedClass(tag), binding.getClass().getSimpleName());
            // The public view fields live on the abstract binding class that the generated Impl
            // extends, which is why the superclass is searched.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) continue;
                View view = (View) field.get(binding);
                // A null field is a view that this variant of the layout does not contain, so it
                // is not checked.
                if (view != null) assertTrue(tag + " " + field.getName(), isInside(view, binding.getRoot()));
            }
        }
        // The floor stops the test from passing when most layouts are skipped or the lookup turns
        // out empty.
        assertTrue(inflated >= 61);
    }

    /**
     * "layout-sw600dp-land/view_account_list_0" names ViewAccountListBindingSw600dpLandImpl; a layout
     * with a single variant has no qualifier in its class name.
     */
    private static String expectedClass(String tag) {
        // For "layout-sw600dp-land/view_account_list_0", folder is "layout-sw600dp-land" and
        // layout drops the last two characters ("_0"), giving "view_account_list".
        String folder = tag.substring(0, tag.indexOf('/'));
        String layout = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        // "-sw600dp-land" becomes "_sw600dp_land" and camel gives "Sw600dpLand", so the probe is
        // ViewAccountListBindingSw600dpLandImpl. For a plain "layout" folder the qualifier part is
        // empty.
        String qualified = camel(layout) + "Binding" + camel(folder.replace("layout", "").replace('-', '_')) + "Impl";
        try {
            // Only whether the qualified class exists matters. When it is missing, the layout has
            // a single variant.
            Class.forName("com.prirovan.smartphone.databinding." + qualified);
            return qualified;
        } catch (ClassNotFoundException singleVariant) {
            return camel(layout) + "BindingImpl";
        }
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // The folder string starts with an underscore, which yields an empty first part. Empty
        // parts are skipped, and each other part only has its first character upper-cased, so
        // "sw600dp" becomes "Sw600dp".
        for (String part : name.split("_")) {
            if (!part.isEmpty()) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    private static boolean isInside(View view, View root) {
        // Climbs from the view toward the top until it reaches root, and a view that is root
        // itself counts as inside. A parent that is null or not a View ends the walk with false.
        for (ViewParent parent = view.getParent(); view != root; parent = view.getParent()) {
            if (!(parent instanceof View)) return false;
            view = (View) parent;
        }
        return true;
    }
}
