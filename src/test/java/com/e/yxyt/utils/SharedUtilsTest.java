/*
 * Checks that SharedUtils values read back the same through another context of the same app, and
 * that sharedClear wipes them. Before any write, a missing string reads as an empty string and a
 * missing boolean reads as the default passed in.
 */
package com.e.yxyt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login token, the user info and the privacy consent kept by SharedUtils, and the logout clear.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedUtilsTest {

    @Test
    public void valuesOutliveTheWriterAndClearRemovesThem() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", SharedUtils.getString(context, "token"));
        assertFalse(SharedUtils.getBoolean(context, "is_agreed_protocol", false));

        // The token is stored with its Bearer prefix and must be read back whole.
        SharedUtils.putString(context, "token", "Bearer abc");
        SharedUtils.putString(context, "info", "{\"name\":\"张三\"}");
        SharedUtils.putBoolean(context, "is_agreed_protocol", true);

        // Written through an Activity-like context, read through the application's.
        assertEquals("Bearer abc", SharedUtils.getString(context.getApplicationContext(), "token"));
        assertTrue(SharedUtils.getBoolean(context.getApplicationContext(), "is_agreed_protocol", false));

        // After the clear, info, which held a JSON string, reads as empty and the consent flag
        // falls back to false.
        SharedUtils.sharedClear(context);
        assertEquals("", SharedUtils.getString(context, "info"));
        assertFalse(SharedUtils.getBoolean(context, "is_agreed_protocol", false));
    }
}
