/*
 * The program's start on the host (Robolectric), as the README's start command runs it:
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * The backend stand-in serves the shipped data (stubs/backend/data), Robolectric creates the Application, the
 * launcher activity is resolved from the manifest through the PackageManager and started, and so are the services
 * it starts; each screen is written to target/start/*.png and the texts on it are printed. The run-time permissions
 * the app asks for are granted, as a user would; if the privacy protocol pop-up of the first launch is shown, it is
 * agreed to and the screen behind it is written as well.
 * Not named *Test: the normal test run leaves it out.
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
import org.robolectric.shadows.ShadowApplication;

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
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        host.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (launch == null) throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        System.out.println("[start] application " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", backend " + backend.server().apiUrl() + ", launcher " + launch.getComponent().getClassName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        for (Intent service; (service = host.getNextStartedService()) != null; ) {
            System.out.println("[start] service " + service.getComponent().getClassName());
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class),
                    service).create().startCommand(0, 1);
        }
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
        for (String text : Screen.texts(activity)) System.out.println("    " + text);
    }
}
