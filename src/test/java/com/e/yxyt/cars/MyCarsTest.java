/*
 * The add-car test walks four screens in order: the add screen starts the brand chooser, which
 * starts the series list, which starts the model list, and the chosen model then appears on the
 * first add screen, which stays alive throughout. Each step opens the next screen from the Intent
 * its predecessor started, through next, and settles the backend before touching the new screen.
 * rowWithText searches a view tree for a TextView with the given text; the brand loop uses it to
 * pick the clickable row holding a brand.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.addcar.AddCarActivity;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceCarActivity;
import com.e.yxyt.ui.v3.addcar.choice.type.TypeCarActivity;
import com.e.yxyt.ui.v3.addcar.choice.vehicle.VehicleCarActivity;
import com.e.yxyt.ui.v3.addcar.manage.CarManageActivity;
import com.e.yxyt.widget.indexlist.IndexStickyView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/**
 * Add a car (JumpTools 90018): the model is chosen brand, series, model, and the car is saved
 * with its plate; my cars (JumpTools 90017) are listed and one is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarsTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/addcar");

    private static Intent next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Searches depth first in child order, returning the first TextView whose text equals the
     * given one, or null when none does; a null text throws a NullPointerException.
     */
    private static View rowWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) return child;
            if (child instanceof ViewGroup) {
                View found = rowWithText((ViewGroup) child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void choosesTheModelAndSavesTheCar() {
        AddCarActivity add = Jump.open(AddCarActivity.class, Jump.jump(90018, "{}"));
        backend.settle();
        Jump.tap(add.findViewById(R.id.addCarSeleteLay));

        ChoiceCarActivity brands = Jump.open(ChoiceCarActivity.class, next(add));
        backend.settle();
        // The brand rows live in the RecyclerView inside IndexStickyView; idling lays them out
        // before they are walked.
        RecyclerView list = ((IndexStickyView) brands.findViewById(R.id.indexStickyView)).getRecyclerView();
        shadowOf(Looper.getMainLooper()).idle();
        View brand = null;
        // Stops at the first row that has a click listener and contains the brand text; rows
        // without listeners are passed over. If none matches, brand stays null and Jump.tap throws
        // a NullPointerException.
        for (int i = 0; i < list.getChildCount() && brand == null; i++) {
            View row = list.getChildAt(i);
            if (row.hasOnClickListeners() && row instanceof ViewGroup && rowWithText((ViewGroup) row, "比亚迪") != null) brand = row;
        }
        Jump.tap(brand);

        VehicleCarActivity series = Jump.open(VehicleCarActivity.class, next(brands));
        backend.settle();
        // The series screen asks the brand list with type "2".
        assertEquals("2", backend.last("/car/brand/list").params.get("type"));
        ListView seriesList = series.findViewById(R.id.manageCarList);
        Jump.tap(seriesList, 0);
        TypeCarActivity models = Jump.open(TypeCarActivity.class, next(series));
        backend.settle();
        ListView modelList = models.findViewById(R.id.manageCarList);
        Jump.tap(modelList, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the model fills the add screen's label with the three chosen names joined by
        // spaces.
        assertEquals("比亚迪 比亚迪 比亚迪", ((TextView) add.findViewById(R.id.addCarSeleteLayEdit)).getText().toString());

        ((EditText) add.findViewById(R.id.addCarCardNum)).setText("A12345");
        Jump.tap(add.findViewById(R.id.costCloseCar));
        backend.settle();
        java.util.Map<String, String> op = backend.last("/car/op").params;
        assertEquals("add", op.get("op_type"));
        assertEquals("川A12345", op.get("car_number"));
        // brand_ids joins the brand, series and model ids with ";;": each id is 1 here, giving
        // "1;;1;;1".
        assertEquals("1;;1;;1", op.get("brand_ids"));
        // A saved car sends the user on to MainActivity.
        assertEquals(MainActivity.class.getName(), next(add).getComponent().getClassName());
    }

    @Test
    public void listsMyCarsAndDeletesOne() {
        CarManageActivity manage = Jump.open(CarManageActivity.class, Jump.jump(90017, "{}"));
        backend.settle();
        ListView cars = manage.findViewById(R.id.manageCarList);
        // The data holds exactly one car, whose row shows its plate.
        assertEquals(1, cars.getAdapter().getCount());
        View row = Jump.row(cars, 0);
        assertEquals("川A12345", ((TextView) row.findViewById(R.id.pagerCarName)).getText().toString());
        Jump.tap(row.findViewById(R.id.delectCar));
        // The delete is sent only after the dialog is confirmed, naming the car by its id 5.
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        assertEquals("del", backend.last("/car/op").params.get("op_type"));
        assertEquals("5", backend.last("/car/op").params.get("id"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theLicencePhotoIsReadForTheUpload() throws java.io.IOException {
        AddCarActivity add = Jump.open(AddCarActivity.class, Jump.jump(90018, "{}"));
        backend.settle();
        // The scan entry starts a screen for a result, which is answered below instead of being
        // opened.
        add.findViewById(R.id.addCarScanLay).performClick();
        java.io.File photo = new java.io.File(add.getCacheDir(), "licence.png");
        // An 8x8 PNG is written into the cache directory, and its path is returned under the
        // result extra as a picker would return it.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("result", photo.getPath()));
        backend.settle();
        // Reading the photo leads to an upload-token request carrying the authorization T1.
        assertEquals("T1", backend.last("/general/uptoken").authorization);
        // Qiniu refuses the stand-in's token
        assertEquals("上传失败！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
