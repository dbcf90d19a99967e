/*
 * Defines two minimal BaseActivity subclasses, with OrderScreen extending HomeScreen. The test
 * builds one home screen and two order screens, then asks AppManager to finish all but HomeScreen
 * and afterwards to exit. The exception matches by exact class only: OrderScreen is a subclass of
 * HomeScreen and is still finished.
 */
package com.e.yxyt.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stack of open screens: base screens join it on create, and a flow closes the screens it did
 * not open through it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    public static class HomeScreen extends BaseActivity {
        @Override
        public int getLayout() {
            // A stock framework layout gives BaseActivity a layout to inflate without needing app
            // resources.
            return android.R.layout.simple_list_item_1;
        }
    }

    public static class OrderScreen extends HomeScreen {
    }

    @Test
    public void closesAllButTheGivenScreenThenEverything() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        OrderScreen order1 = Robolectric.buildActivity(OrderScreen.class).setup().get();
        OrderScreen order2 = Robolectric.buildActivity(OrderScreen.class).setup().get();

        AppManager.getAppManager().finishAllActivityExceptActivity(HomeScreen.class);
        assertTrue(order1.isFinishing());
        assertTrue(order2.isFinishing());
        assertFalse(home.isFinishing());

        AppManager.getAppManager().AppExit(RuntimeEnvironment.getApplication());
        assertTrue(home.isFinishing());
    }
}
