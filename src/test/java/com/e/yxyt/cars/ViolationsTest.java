/*
 * Queries traffic violations through code 80006 against the answers from "cars/violation", or from
 * a variant chosen by open(state). The list test checks the query parameters and the one record
 * shown. The edit, delete and add tests each go from the list to an editor, send one op request
 * with its op_type, and then use reopensTheList to check that both screens finished and a new list
 * was started. The last test swipes the car cards until the add card can be tapped.
 */
package com.e.yxyt.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationActivity;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationAddFragment;
import com.e.yxyt.ui.v3.inquiryviolation.add.AddViolationActivity;
import com.e.yxyt.ui.v3.inquiryviolation.edit.EditViolationActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.backend.Backend;

/**
 * Traffic violations (JumpTools 80006) of my first car are queried and listed. A car whose
 * details the query service rejects is completed on the edit screen; a car is deleted there; with
 * no car the first one is added, or from the last car card. Every change reopens the list and closes the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class ViolationsTest {

    @Rule
    public final SignedIn user = new SignedIn();

    @Rule
    public final Backend backend = new Backend("cars/violation");

    private InquiryViolationActivity open(String state) {
        // A state selects the answer set "cars/violation-" + state, with the base set named as
        // well: "incomplete" loads "cars/violation-incomplete". A null state keeps the rule's own
        // answers.
        if (state != null) backend.server().setData(Backend.resolve("cars/violation-" + state, "cars/violation"));
        InquiryViolationActivity list = Jump.open(InquiryViolationActivity.class, Jump.jump(80006, "{}"));
        backend.settle();
        return list;
    }

    /** After a change the old list screen is closed and a new one started. */
    private static void reopensTheList(InquiryViolationActivity old, android.app.Activity editor) {
        // The main looper is idled first, so finish calls posted by the save or delete run before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(old.isFinishing());
        assertTrue(editor.isFinishing());
        // The new list is started by the editor, not by the old list screen, so the editor's next
        // started activity is the one checked.
        assertEquals(InquiryViolationActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsTheViolationsOfMyCar() {
        InquiryViolationActivity screen = open(null);
        // The record query names the first car by its plate and engine code.
        Map<String, String> query = backend.last("/records/list").params;
        assertEquals("川A12345", query.get("car_number"));
        assertEquals("654321", query.get("car_engine_code"));
        ListView records = screen.findViewById(R.id.verticalRecyclerView);
        assertEquals(1, records.getAdapter().getCount());
        android.view.View row = Jump.row(records, 0);
        assertEquals("闯红灯", ((TextView) row.findViewById(R.id.itemInquiryViolationDsc)).getText().toString());
        assertEquals("￥200", ((TextView) row.findViewById(R.id.itemInquiryViolationMoney)).getText().toString());
        assertEquals("2024-05-01 10:00", ((TextView) screen.findViewById(R.id.inquiryTimeDsc)).getText().toString());
    }

    @Test
    public void incompleteCarDetailsAreEditedAndSaved() {
        InquiryViolationActivity screen = open("incomplete");
        // In the incomplete state the list shows a dialog; confirming it starts the edit screen
        // for that car.
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        Intent next = shadowOf(screen).getNextStartedActivity();
        EditViolationActivity edit = Jump.open(EditViolationActivity.class, next);
        // The plate is split on the edit screen: its first character goes into the province text
        // and the rest into the plate field.
        assertEquals("川", ((TextView) edit.findViewById(R.id.textConunt)).getText().toString());
        assertEquals("A12345", ((EditText) edit.findViewById(R.id.editLicensePlate)).getText().toString());
        ((EditText) edit.findViewById(R.id.editFrameNum)).setText("777777");
        // The save button shares the id costCloseCar with the trip screen's button, and the add
        // screen below uses it too.
        Jump.tap(edit.findViewById(R.id.costCloseCar));
        backend.settle();
        Map<String, String> op = backend.last("/violationQuery/car/op").params;
        assertEquals("edit", op.get("op_type"));
        // id 3 identifies the car being edited, and car_number rejoins the province and the plate
        // into one string.
        assertEquals("3", op.get("id"));
        assertEquals("川A12345", op.get("car_number"));
        assertEquals("777777", op.get("car_code"));
        reopensTheList(screen, edit);
    }

    @Test
    public void aCarIsDeletedAfterConfirmation() {
        InquiryViolationActivity screen = open("incomplete");
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        EditViolationActivity edit = Jump.open(EditViolationActivity.class, shadowOf(screen).getNextStartedActivity());
        // Deleting takes two taps, the delete button and then the confirm button of the dialog it
        // opens; the request is only checked after both.
        Jump.tap(edit.findViewById(R.id.costCloseDel));
        Jump.tap(ShadowDialog.getLatestDialog().findViewById(R.id.authOk));
        backend.settle();
        assertEquals("del", backend.last("/violationQuery/car/op").params.get("op_type"));
        reopensTheList(screen, edit);
    }

    @Test
    public void withoutACarTheFirstOneIsAdded() {
        InquiryViolationActivity screen = open("none");
        // With no car, the time line shows the no-car message instead of a query time.
        assertEquals("暂无车辆信息！", ((TextView) screen.findViewById(R.id.inquiryTimeDsc)).getText().toString());
        Jump.tap(screen.findViewById(R.id.inquiryEmpty));
        AddViolationActivity add = Jump.open(AddViolationActivity.class, shadowOf(screen).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.editLicensePlate)).setText("B54321");
        ((EditText) add.findViewById(R.id.editFrameNum)).setText("111111");
        ((EditText) add.findViewById(R.id.editEngineNum)).setText("222222");
        Jump.tap(add.findViewById(R.id.costCloseCar));
        backend.settle();
        Map<String, String> op = backend.last("/violationQuery/car/op").params;
        assertEquals("add", op.get("op_type"));
        // Only "B54321" was typed, and the request carries "川B54321": the province text is put in
        // front of the typed plate.
        assertEquals("川B54321", op.get("car_number"));
        reopensTheList(screen, add);
    }

    /** Cars with no violation keep their cards on screen; swiping past them reaches the card that adds a car. */
    @Test
    public void carsWithoutViolationsKeepTheirCardsUpToTheAddCard() {
        InquiryViolationActivity screen = open("clean");
        // With no violation the empty view is shown, while the car cards stay in the pager above
        // it.
        assertTrue(screen.findViewById(R.id.emptyViewLayout).isShown());
        ViewPager cards = screen.findViewById(R.id.mallGoodsBanner);
        // Two swipes move the pager past the car cards to the add card, so its fragment has a view
        // to tap.
        Jump.swipe(cards);
        Jump.swipe(cards);
        for (Fragment card : screen.getSupportFragmentManager().getFragments()) {
            // Only an add-card fragment is tapped. If none had a view, no activity would start,
            // and the open below would get no intent.
            if (card instanceof InquiryViolationAddFragment) Jump.tap(card.getView().findViewById(R.id.inquiryEmpty));
        }
        Jump.open(AddViolationActivity.class, shadowOf(screen).getNextStartedActivity());
    }
}
