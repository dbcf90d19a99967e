/*
 * Opens the address book with jump 90010 and checks its two rows by binding them directly through
 * row(). It opens AddAddrActivity with a SelectAddrEntity under "data" to edit that address.
 * There, a blank name only shows a toast, a seven-digit phone sends nothing, and a valid form
 * posts to /addresses/update and finishes the screen. A new address is refused with a toast until
 * a region is confirmed on the region row; it is then posted to /addresses/add.
 */
package com.e.yxyt.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.e.yxyt.ui.StoreScreens.follow;
import static com.e.yxyt.ui.StoreScreens.jump;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.addaddr.AddAddrActivity;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;
import com.e.yxyt.ui.mine.carservice.address.AddressManagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.BackendServer;

/**
 * The address book as the Mine tool grid opens it (JumpTools 90010) lists the addresses; a
 * delivery address edited as that list opens it (the address under "data"), with the form's checks
 * before anything is sent; and a new address, refused until its region is picked on the region row.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Replies come from both the address and the checkout folders.
     */
    @Rule
    public final Backend backend = new Backend("mall/address", "mall/checkout");

    @Test
    public void theAddressBookListsTheAddresses() {
        AddressManagerActivity book = follow(jump(90010, ""), AddressManagerActivity.class);
        backend.settle();
        RecyclerView list = book.findViewById(R.id.fragment_base_list_recycleview);
        // Two addresses, so the empty view stays hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, book.findViewById(R.id.activity_address_manager_emptyview).getVisibility());
        View home = row(list, 0);
        assertEquals("收货人：张三", ((TextView) home.findViewById(R.id.takeDeliveryName)).getText().toString());
        // The first row hides takeDeliveryGoodsAddr and the second shows it, as the canned
        // addresses differ.
        assertEquals(View.GONE, home.findViewById(R.id.takeDeliveryGoodsAddr).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.takeDeliveryGoodsAddr).getVisibility());
    }

    @Test
    public void editedAddressIsCheckedThenSaved() {
        // The arguments are name, 0, phone, province, city, county and street address, in the
        // order the form shows them.
        SelectAddrEntity address = new SelectAddrEntity("张三", 0, "13800000000", "江苏省", "南京市", "鼓楼区", "中山路1号");
        // This id goes out as the "id" param of the update.
        address.setId(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddrActivity.class).putExtra("data", address);
        AddAddrActivity screen = Robolectric.buildActivity(AddAddrActivity.class, intent).setup().get();
        // The region text joins province, city and county with no separator.
        assertEquals("江苏省南京市鼓楼区", ((TextView) screen.findViewById(R.id.addAddrProvinceText)).getText().toString());

        edit(screen, R.id.addAddrName).setText("");
        MallTestSupport.clickText(screen, "保存");
        // The blank name is caught before the phone is checked.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        edit(screen, R.id.addAddrName).setText("王五");
        edit(screen, R.id.addAddrPhone).setText("1380000");
        MallTestSupport.clickText(screen, "保存");
        backend.settle();
        // A seven-digit phone sends no update; no toast is asserted for it.
        assertNull(backend.last("/addresses/update"));

        edit(screen, R.id.addAddrPhone).setText("13912345678");
        MallTestSupport.clickText(screen, "保存");
        backend.settle();
        BackendServer.Request saved = backend.last("/addresses/update");
        assertEquals("3", saved.params.get("id"));
        assertEquals("王五", saved.params.get("name"));
        assertEquals("13912345678", saved.params.get("mobile"));
        assertEquals("鼓楼区", saved.params.get("county"));
        assertEquals("中山路1号", saved.params.get("detail_address"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newAddressIsSavedOnceItsRegionIsPicked() {
        AddAddrActivity screen = Robolectric.buildActivity(AddAddrActivity.class).setup().get();
        edit(screen, R.id.addAddrName).setText("王五");
        edit(screen, R.id.addAddrPhone).setText("13912345678");
        edit(screen, R.id.addAddrEditLocation).setText("中山路1号");
        MallTestSupport.clickText(screen, "保存");
        // The toast is checked before any settle, so the refusal happens at once, not after a
        // request.
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        backend.settle();
        assertNull(backend.last("/addresses/add"));

        // The region picker is opened only after this settle.
        MallTestSupport.settle(backend);
        MallTestSupport.clickText(screen, "所在地区");
        // Confirming straight away takes the region the picker shows at first.
        MallTestSupport.clickText(screen, "确定");
        assertEquals("北京市北京市东城区", ((TextView) screen.findViewById(R.id.addAddrProvinceText)).getText().toString());
        MallTestSupport.clickText(screen, "保存");
        backend.settle();
        BackendServer.Request added = backend.last("/addresses/add");
        // The three params are joined with | so one comparison checks all of them.
        assertEquals("北京市|北京市|东城区", added.params.get("province") + "|" + added.params.get("city") + "|" + added.params.get("county"));
        assertEquals("中山路1号", added.params.get("detail_address"));
        assertTrue(screen.isFinishing());
    }

    /**
     * Creates and binds a holder straight from the adapter, so a row can be checked whether or not
     * it is laid out on screen.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static EditText edit(android.app.Activity screen, int id) {
        return (EditText) screen.findViewById(id);
    }
}
