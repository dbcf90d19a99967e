/*
 * The program's start on the host (Robolectric), as the README's start command runs it:
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * The backend stand-in serves the shipped data (stubs/backend/data), Robolectric creates the Application, the
 * launcher activity is resolved from the manifest through the PackageManager and started; each screen is written
 * to target/start/*.png and the texts on it are printed. If the privacy protocol pop-up of the first launch is
 * shown, it is agreed to and the screen behind it is written as well.
 * Not named *Test: the normal test run leaves it out.
 */
package stubs.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e.yxyt.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public final Backend backend = new Backend(Backend.SHIPPED);

    @Test
    public void start() throws Exception {
        backend.server().setQuiet(false);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (launch == null) throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        System.out.println("[start] application " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", backend " + backend.server().apiUrl() + ", launcher " + launch.getComponent().getClassName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        backend.settle();
        show(activity, "start");
        View agree = activity.getWindow().getDecorView().findViewById(R.id.tv_btn_agreed);
        if (agree != null && agree.isShown()) {
            System.out.println("[start] agreeing to the privacy protocol");
            agree.performClick();
            backend.settle();
            show(activity, "agreed");
        }
    }

    /** Writes the activity's window to target/start/NAME.png and prints the texts shown on it. */
    private static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = 720, h = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + activity.getClass().getSimpleName() + " written to " + png.getAbsolutePath());
        System.out.println("[start] texts on the screen:");
        printTexts(decor, new Rect(0, 0, w, h));
    }

    private static void printTexts(View view, Rect screen) {
        if (view.getVisibility() != View.VISIBLE) return;
        Rect r = new Rect();
        if (!view.getGlobalVisibleRect(r) || !Rect.intersects(r, screen)) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("    " + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), screen);
        }
    }
}
