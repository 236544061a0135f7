package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieTask;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout in R.layout inflates under the app theme and binds through its view-binding class
 * (com.lanvinor.rootva.databinding.XxxBinding.inflate), whose bind() casts each view it looks up.
 * A layout whose binding class is not compiled is still inflated on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindsThroughItsBindingClass() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Lottie views load their raw animation on a background executor; run it in place so that
        // an animation a layout names but cannot load fails while that layout is inflated.
        Executor lottieExecutor = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run;
        List<String> failures = new ArrayList<>();
        try {
            // Every public int field in R.layout is one layout, so a new layout is tested without
            // being listed here.
            for (Field field : R.layout.class.getFields()) {
                String layout = field.getName();
                try {
                    Class<?> binding;
                    try {
                        binding = Class.forName("com.lanvinor.rootva.databinding." + bindingName(layout));
                    } catch (ClassNotFoundException e) {
                        // With no binding class, the layout is still inflated on its own, so its
                        // views and theme attributes are checked too.
                        inflater.inflate(field.getInt(null), null, false);
                        continue;
                    }
                    // Calling inflate also runs bind(), whose casts fail when a view's type no
                    // longer matches the binding.
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (InvocationTargetException e) {
                    // Reflection wraps what inflate threw, so the cause is recorded instead of the
                    // wrapper.
                    failures.add(layout + ": " + e.getCause());
                } catch (RuntimeException e) {
                    failures.add(layout + ": " + e);
                }
            }
        } finally {
            LottieTask.EXECUTOR = lottieExecutor;
        }
        // Failures are collected rather than thrown, so one run names every broken layout, not
        // just the first.
        assertEquals("layouts that fail to inflate or bind", new ArrayList<String>(), failures);
    }

    /** activity_leader_ship_details2 -> ActivityLeaderShipDetails2Binding. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            // A part that starts with a digit is left unchanged, because toUpperCase does not
            // alter digits.
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
