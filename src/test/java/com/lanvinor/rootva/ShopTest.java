/*
 * Robolectric tests drive the reselling shop and online service screens through the app's UI, then
 * check both what the screens show and what the backend Store recorded in its lists. The
 * navigation helpers build on each other. home opens the main screen for a new customer with a
 * given verification state and voucher balance, and keeps that customer in user. shop opens the
 * category grid from a home tile, and product walks from a category row to one product's details.
 * The ordering tests then pass through the cart, form and confirm screens in that order, while the
 * history tests add store records directly before opening the lists.
 */
package com.lanvinor.rootva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvinor.rootva.Adapter.ProductsCategoryAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

import backend.Store;

/** Jobs 29-32 (reselling shop, products, ordering for a customer, order history) and 34-35 (online services). */
public class ShopTest extends AppSupport {
    /**
     * Expected toast when the voucher balance is too low. The product and service checks put the
     * balance and a space in front of it, as in "100.0 " plus this text, while the confirm
     * screen's advance check shows it alone.
     */
    static final String NO_VOUCHER = "\u0986\u09aa\u09a8\u09be\u09b0 \u09ad\u09be\u0989\u099a\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u098f \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987";

    /**
     * The customer made by the most recent home call. Asserts compare store records and its
     * voucher against it, so it is only meaningful after home, or a helper that calls home, has
     * run.
     */
    Store.User user;

    /**
     * The tests pass 1 or 3 for accounts allowed to order and 0 for one that is not; voucher is
     * the starting balance.
     */
    MainActivity home(int verified, double voucher) {
        return openMain(user = customer(verified, voucher));
    }

    /** The shop's category grid, opened from the home tile. */
    RecyclerView shop(int verified, double voucher) {
        MainActivity main = home(verified, voucher);
        // Home tile index 2 opens the shop fragment; the online service tests use index 4.
        tile(main, 2);
        RecyclerView categories = main.findViewById(R.id.recyclerView);
        // The list holds the category adapter only once the categories are in place, so callers
        // can click its rows as soon as this returns.
        waitUntil("categories", () -> categories.getAdapter() instanceof ProductsCategoryAdapter);
        return categories;
    }

    /** The details of the category's product at position, reached from the shop tile. */
    ProductDetailsActivity product(int verified, double voucher, int category, int position) {
        // Each follow picks up the activity that the previous click started, so these steps must
        // run in this order.
        row(shop(verified, voucher), category).performClick();
        RecyclerView products = follow(ProductsActivity.class).findViewById(R.id.recyclerView);
        row(products, position).performClick();
        return follow(ProductDetailsActivity.class);
    }

    /**
     * Fills every field the form checks, choosing division, then district, then upazila. The tests
     * get a delivery charge of 60 for Dhaka City and 120 for Rajshahi.
     */
    static void fillForm(OrderFormActivity form, String division, String district, String area) {
        type(form, R.id.etName, "Rina Akter");
        type(form, R.id.etPhone, "01811111111");
        pick(form, R.id.spDivision, division);
        pick(form, R.id.spDistrict, district);
        pick(form, R.id.spUpazila, area);
        type(form, R.id.etAddress, "House 5");
    }

    /** Presses Confirm on the order screen and agrees in its dialog. */
    static void confirm(OrderConfirmActivity screen) {
        // Without checkPolicy ticked the click only shows a toast, so callers tick it first.
        click(screen, R.id.btnConfirm);
        confirm();
    }

    @Test
    public void shopTileShowsTheCategories() {
        RecyclerView categories = shop(0, 0);
        assertEquals("Fashion", rowText(categories, 0, R.id.serviceName));
        assertEquals("Gadgets", rowText(categories, 1, R.id.serviceName));
        // Clicking the second category opens its product list, titled with the category name.
        row(categories, 1).performClick();
        ProductsActivity products = follow(ProductsActivity.class);
        assertEquals("Gadgets Products", text(products, R.id.titleTextView));
    }

    @Test
    public void backAndTheHomeTabLeaveTheShopTileForHome() {
        MainActivity main = home(0, 0);
        tile(main, 2);
        // Inside beforeReply, the tutorial click and a back press on the shop tile bring the home
        // fragment back without starting any activity.
        beforeReply(() -> {
            click(main, R.id.tvTutorial);
            main.getOnBackPressedDispatcher().onBackPressed();
            idle();
        });
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME").isVisible());
        assertNull(shadowOf(app).getNextStartedActivity());
        tile(main, 2);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("SHOP").isVisible());
        // Once the home tab is already showing, back shows an alert dialog instead of leaving.
        View home = tab(main, R.id.home, "HOME");
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(home.isShown());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aPushForTheShopOpensTheShopAndBackReturnsHome() {
        loginAs(customer(0, 0));
        // The open_fragment extra set to shop_fragment makes the main screen start on the shop
        // fragment, and back still returns to home.
        MainActivity main = launch(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("open_fragment", "shop_fragment"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("SHOP").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("HOME").isVisible());
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HOME").isVisible());
    }

    @Test
    public void categoryListsItsProductsAndOpensTheirDetails() {
        row(shop(0, 0), 0).performClick();
        RecyclerView products = follow(ProductsActivity.class).findViewById(R.id.recyclerView);
        assertEquals("Ladies Bag", rowText(products, 1, R.id.productName));
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("Price \u09f3 480.00", rowText(products, 1, R.id.productPrice));
        assertEquals("Reselling Price \u09f3 650.00", rowText(products, 1, R.id.productResellingPrice));
        row(products, 1).performClick();
        ProductDetailsActivity details = follow(ProductDetailsActivity.class);
        assertEquals("Ladies Bag", text(details, R.id.productDetailName));
        // The list shows prices with two decimals and the details screen with one, as in 480.00
        // against 480.0.
        assertEquals("Price \u09f3 480.0", text(details, R.id.productDetailPrice));
        assertEquals("Leather-look hand bag.", text(details, R.id.productDetailDescription));
    }

    @Test
    public void resellerOrdersForACustomerInDhakaCityPayingDeliveryInAdvance() {
        ProductDetailsActivity details = product(1, 500, 0, 0);
        click(details, R.id.orderButton);
        OrderCartActivity cart = follow(OrderCartActivity.class);
        // The cart starts at an 850 sell price. An empty sell price later shows -650 per item, so
        // earning per item is sell price minus 650. One press of plus gives quantity 2 and (850 -
        // 650) × 2 = 400, and the stored total is 850 × 2 = 1700.
        assertEquals("850.00", text(cart, R.id.etSellPrice));
        click(cart, R.id.btnPlus);
        assertEquals("400.00 TK", text(cart, R.id.tvExtraIncome));
        click(cart, R.id.btnProceed);
        OrderFormActivity form = follow(OrderFormActivity.class);
        fillForm(form, "Dhaka", "Dhaka City", "Mirpur");
        click(form, R.id.paymentButton);
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        // Dhaka City delivery is 60, and the same 60 is paid in advance from the voucher, so the
        // balance goes 500 - 60 = 440.
        assertEquals("60.00 TK", text(confirm, R.id.tvDeliveryCharge));
        assertEquals("60.00 TK", text(confirm, R.id.tvAdvance));
        click(confirm, R.id.checkPolicy);
        confirm(confirm);
        // The confirm screen finishes only once the order is accepted, so this waits for the
        // reply.
        waitUntil("order", confirm::isFinishing);

        assertEquals("Order placed successfully", toast());
        // The newest order is the last one in the store's list.
        Store.Order order = store.orders.get(store.orders.size() - 1);
        assertEquals(user.id, order.userId);
        assertEquals("Cotton Panjabi", order.productName);
        assertEquals(2, order.quantity);
        assertEquals(1700, order.totalPrice, 0);
        assertEquals(400, order.totalEarning, 0);
        assertEquals("House 5, Mirpur, Dhaka City, Dhaka", order.customerAddress);
        assertEquals("Wallet Balance Advance", order.gateway);
        assertEquals(440, user.voucher, 0);
        // A placed order leads to the order list, where the new order shows as pending.
        RecyclerView orders = follow(OrdersDetailsActivity.class).findViewById(R.id.recyclerView);
        assertEquals("Cotton Panjabi", rowText(orders, 0, R.id.tvProductName));
        assertEquals("pending", rowText(orders, 0, R.id.chipStatus));
        // VOUCHER_BALANCE is a static on MainActivity, read across screens, so it is polled until
        // it also reads 440.
        waitUntil("balance refresh", () -> MainActivity.VOUCHER_BALANCE == 440);
    }

    @Test
    public void orderingNeedsVoucherForDeliveryAndAVerifiedAccount() {
        // A 100 balance is refused on the details screen: the toast puts the balance before
        // NO_VOUCHER and the add-voucher popup shows.
        ProductDetailsActivity poor = product(1, 100, 0, 0);
        click(poor, R.id.orderButton);
        assertEquals("100.0 " + NO_VOUCHER, toast());
        assertEquals(R.drawable.add_voucher_balance, popupImage());

        // An unverified account with 200 gets the verify-soon popup instead. Neither account
        // reaches the cart.
        ProductDetailsActivity unverified = product(0, 200, 0, 0);
        click(unverified, R.id.orderButton);
        assertEquals(R.drawable.img_verify_soon, popupImage());
        assertFalse(anyStarted(OrderCartActivity.class));
    }

    @Test
    public void cartKeepsOneItemAndServerRefusesAnOrderWithoutSellPrice() {
        click(product(1, 500, 0, 0), R.id.orderButton);
        OrderCartActivity cart = follow(OrderCartActivity.class);
        // Minus at quantity 1 leaves 1, so the cart never drops below one item.
        click(cart, R.id.btnMinus);
        assertEquals("1", text(cart, R.id.tvQty));
        // An empty sell price counts as 0, giving 0 - 650 = -650 per item. The app still lets the
        // order through to the confirm screen, and only the server refuses it.
        type(cart, R.id.etSellPrice, "");
        assertEquals("-650.00 TK", text(cart, R.id.tvEarningPerItem));
        click(cart, R.id.btnProceed);
        OrderFormActivity form = follow(OrderFormActivity.class);
        fillForm(form, "Rajshahi", "Rajshahi", "Paba");
        click(form, R.id.paymentButton);
        OrderConfirmActivity confirm = follow(OrderConfirmActivity.class);
        // Rajshahi delivery is 120.
        assertEquals("120.00 TK", text(confirm, R.id.tvDeliveryCharge));
        click(confirm, R.id.checkPolicy);
        confirm(confirm);
        // A refused order keeps the confirm screen open and stores nothing for the user.
        waitUntil("refusal", () -> "Required fields are missing or invalid".equals(toast()));
        assertFalse(confirm.isFinishing());
        assertTrue(store.orders.stream().noneMatch(o -> o.userId == user.id));
    }

    /** Presses the form's payment button and returns the toast it gave. */
    static String submit(OrderFormActivity form) {
        // Resetting the recorded toasts first means a click that shows no toast cannot return a
        // message left over from an earlier submit.
        ShadowToast.reset();
        click(form, R.id.paymentButton);
        return toast();
    }

    @Test
    public void orderFormNeedsEveryField() {
        click(product(1, 500, 0, 0), R.id.orderButton);
        click(follow(OrderCartActivity.class), R.id.btnProceed);
        OrderFormActivity form = follow(OrderFormActivity.class);
        // Checks run in the order name, phone, upazila, district, division, address. With name and
        // phone set and no place chosen, the first complaint is the upazila.
        assertEquals("Name is required", submit(form));
        type(form, R.id.etName, "Rina Akter");
        assertEquals("Phone number is required", submit(form));
        type(form, R.id.etPhone, "01811111111");
        assertEquals("Select Upazila", submit(form));
        // After a full fill, clearing one field at a time and then restoring it exposes each
        // remaining check on its own.
        fillForm(form, "Dhaka", "Gazipur", "Kaliakior");
        type(form, R.id.spDistrict, "");
        assertEquals("Select District", submit(form));
        type(form, R.id.spDistrict, "Gazipur");
        type(form, R.id.spDivision, "");
        assertEquals("Select Division", submit(form));
        type(form, R.id.spDivision, "Dhaka");
        type(form, R.id.etAddress, "");
        assertEquals("Address is required", submit(form));
        // No confirm screen opens while any check fails.
        assertFalse(anyStarted(OrderConfirmActivity.class));
    }

    @Test
    public void confirmNeedsThePolicyAndVoucherForAdvanceOrTakesCashOnDelivery() {
        // Position 1 of category 0 is the product listed with a 650 reselling price. Its 120
        // voucher exactly covers the 120 Rajshahi delivery.
        click(product(1, 120, 0, 1), R.id.orderButton);
        click(follow(OrderCartActivity.class), R.id.btnProceed);
        OrderFormActivity form = follow(OrderFormActivity.class);
        fillForm(form, "Rajshahi", "Rajshahi", "Paba");
        click(form, R.id.paymentButton);
        OrderConfirmActivity first = follow(OrderConfirmActivity.class);
        // Confirming before ticking the policy only shows a toast.
        click(first, R.id.btnConfirm);
        assertEquals("\u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 Return & Refund Policy \u09a4\u09c7 \u09b8\u09ae\u09cd\u09ae\u09a4 \u09b9\u09cb\u09a8\u0964", toast());
        click(first, R.id.checkPolicy);
        confirm(first);
        // Paying the advance takes the voucher from 120 to 0.
        waitUntil("advance order", () -> first.isFinishing() && MainActivity.VOUCHER_BALANCE == 0);
        assertEquals(0, user.voucher, 0);

        follow(OrdersDetailsActivity.class);
        // The earlier form activity is still alive, so pressing its payment button again starts a
        // second confirm screen for the same item.
        click(form, R.id.paymentButton);
        OrderConfirmActivity second = follow(OrderConfirmActivity.class);
        click(second, R.id.checkPolicy);
        confirm(second);
        // With a 0 voucher the advance check fails with NO_VOUCHER alone.
        assertEquals(NO_VOUCHER, toast());
        assertEquals(R.drawable.add_voucher_balance, popupImage());
        click(second, R.id.btnCashOnDelivery);
        // Cash on delivery asks 650 + 120 = 770, the reselling price plus delivery, and leaves the
        // voucher at 0.
        assertEquals("= 770.0 TK", text(second, R.id.tvCashAmount));
        confirm(second);
        waitUntil("cash order", second::isFinishing);

        Store.Order cash = store.orders.get(store.orders.size() - 1);
        assertEquals("Cash On Delivery", cash.gateway);
        assertEquals(120, cash.deliveryCharge, 0);
        assertEquals(0, user.voucher, 0);
        // Both the advance order and the cash order are stored for this user.
        assertEquals(2, store.orders.stream().filter(o -> o.userId == user.id).count());
    }

    /** An order of the user's, stored as submit_order_request.php stores it, then given its status. */
    void order(String product, String status, String reason) {
        Store.Order o = new Store.Order();
        // Ids follow the list size, so records added here run 1, 2, 3 in insertion order.
        o.id = store.orders.size() + 1;
        o.userId = user.id;
        o.productName = product;
        o.productPrice = 480;
        o.status = "pending";
        o.createdAt = LocalDateTime.now();
        store.orders.add(o);
        // A status other than pending goes through the store's setter, which also takes the reason
        // a cancelled row shows.
        if (!status.equals("pending")) store.setOrderStatus(o.id, status, reason);
    }

    @Test
    public void orderHistoryShowsEachStepOrTheEmptyAnimation() {
        // The history button sits in the main layout around the shop list. It is found from the
        // list's root view and clicked again later without reopening the shop.
        View orderHistory = shop(1, 0).getRootView().findViewById(R.id.orderHistory);
        orderHistory.performClick();
        OrdersDetailsActivity empty = follow(OrdersDetailsActivity.class);
        // With no orders, the list shows its empty animation.
        waitUntil("empty orders", () -> empty.findViewById(R.id.animationLayout).getVisibility() == View.VISIBLE);

        order("Ladies Bag", "delivered", null);
        order("Cotton Panjabi", "cancelled", "Out of stock");
        order("Bluetooth Earbuds", "shipped", null);
        orderHistory.performClick();
        RecyclerView rows = follow(OrdersDetailsActivity.class).findViewById(R.id.recyclerView);
        // Rows come newest first: the third order added (shipped) is row 0 and the first
        // (delivered) is row 2.
        assertEquals("shipped", rowText(rows, 0, R.id.chipStatus));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.ivCancelled).getVisibility());
        assertEquals("cancelled", rowText(rows, 1, R.id.chipStatus));
        // Only the cancelled row shows its reason, with this prefix, and the cancelled icon.
        assertEquals("Canceled Reason: Out of stock", rowText(rows, 1, R.id.tvRejectReason));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.ivCancelled).getVisibility());
        assertEquals("delivered", rowText(rows, 2, R.id.chipStatus));
        // 480 is the price that order() sets.
        assertEquals("\u09f3 480.0", rowText(rows, 2, R.id.tvPrice));
    }

    OnlineServiceActivity onlineServices(int verified, double voucher) {
        tile(home(verified, voucher), 4);
        OnlineServiceActivity screen = follow(OnlineServiceActivity.class);
        // Waits until at least one service is listed, so callers can use rows 0 and 1.
        waitUntil("services", () -> ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return screen;
    }

    @Test
    public void verifiedUserOrdersAnOnlineService() {
        OnlineServiceActivity screen = onlineServices(1, 500);
        RecyclerView services = screen.findViewById(R.id.recyclerView);
        assertEquals("Facebook Page Setup", rowText(services, 0, R.id.serviceTitle));
        assertEquals("Reselling Price \u09f3 500.00", rowText(services, 0, R.id.serviceResellPrice));
        row(services, 0).findViewById(R.id.orderButton).performClick();
        idle();
        // The order dialog asks for a WhatsApp number. Telegram is left untouched and stored as
        // N/A.
        answer(R.id.etWhatsapp, "01712345678", R.id.btnSubmitOrder);
        // A success shows two toasts, the submit message and then Balance Updated. Waiting for the
        // second and then checking the first was shown confirms both.
        waitUntil("order", () -> "Balance Updated".equals(toast()));

        assertTrue(ShadowToast.showedToast("Order submitted successfully!"));
        Store.ServiceOrder order = store.serviceOrders.get(store.serviceOrders.size() - 1);
        assertEquals(user.id, order.userId);
        assertEquals("Facebook Page Setup", order.serviceName);
        assertEquals("01712345678", order.whatsapp);
        assertEquals("N/A", order.telegram);
        // The balance goes from 500 to 200, a charge of 300, in the store and in the static copy
        // on MainActivity.
        assertEquals(200, user.voucher, 0);
        assertEquals(200, MainActivity.VOUCHER_BALANCE, 0);
    }

    @Test
    public void onlineServiceNeedsVerificationVoucherAndWhatsApp() {
        // State 0 is stopped at the tile, with a toast and the verify-soon popup.
        tile(home(0, 0), 4);
        assertEquals("\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0987\u0989\u099c\u09be\u09b0 \u0985\u09a8\u09b2\u09be\u0987\u09a8 \u09b8\u09c7\u09ac\u09be \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7", toast());
        assertEquals(R.drawable.img_verify_soon, popupImage());

        // State 3 counts as verified. With a 300 voucher, row 1 is refused with the balance before
        // NO_VOUCHER, while row 0 goes on to its dialog.
        OnlineServiceActivity screen = onlineServices(3, 300);
        RecyclerView services = screen.findViewById(R.id.recyclerView);
        row(services, 1).findViewById(R.id.orderButton).performClick();
        assertEquals("300.0 " + NO_VOUCHER, toast());
        assertEquals(R.drawable.add_voucher_balance, popupImage());

        row(services, 0).findViewById(R.id.orderButton).performClick();
        idle();
        // An empty number puts an error on the field and keeps the dialog open, so the same dialog
        // is answered again.
        answer(R.id.etWhatsapp, "", R.id.btnSubmitOrder);
        assertEquals("WhatsApp number required", String.valueOf(((TextView) dialog().findViewById(R.id.etWhatsapp)).getError()));
        // Dropping the account to state 0 after the dialog opened makes the server refuse: nothing
        // is stored and the balance stays 300.
        store.setVerificationState(user.id, 0);
        answer(R.id.etWhatsapp, "01712345678", R.id.btnSubmitOrder);
        waitUntil("refusal", () -> "Failed to submit order. Try again.".equals(toast()));
        assertTrue(store.serviceOrders.stream().noneMatch(o -> o.userId == user.id));
        assertEquals(300, user.voucher, 0);
    }

    /** An online service order of the user's, stored as submit_online_service_order.php stores it, then given its status. */
    void serviceOrder(String status, String reason) {
        Store.ServiceOrder o = new Store.ServiceOrder();
        // Same id scheme as order(), so ids follow insertion order.
        o.id = store.serviceOrders.size() + 1;
        o.userId = user.id;
        o.serviceName = "YouTube Channel Setup";
        o.whatsapp = "01712345678";
        o.telegram = "N/A";
        o.price = 400;
        o.status = "pending";
        o.createdAt = LocalDateTime.now();
        store.serviceOrders.add(o);
        if (!status.equals("pending")) store.setServiceOrderStatus(o.id, status, reason);
    }

    @Test
    public void onlineServiceHistoryShowsEachStatusOrTheEmptyView() {
        // A 0 voucher still opens and lists the services.
        OnlineServiceActivity screen = onlineServices(1, 0);
        menuItem(screen, R.id.history);
        OnlineServiceHistoryActivity empty = follow(OnlineServiceHistoryActivity.class);
        waitUntil("empty history", () -> empty.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);

        // Added as approved, confirmed, rejected, then pending. The list shows them newest first
        // with capitalised labels, and only the rejected row shows its reason card.
        serviceOrder("approved", null);
        serviceOrder("confirmed", null);
        serviceOrder("rejected", "Page name taken");
        serviceOrder("pending", null);
        menuItem(screen, R.id.history);
        RecyclerView rows = follow(OnlineServiceHistoryActivity.class).findViewById(R.id.recyclerOrders);
        assertEquals("Pending", rowText(rows, 0, R.id.chipStatus));
        assertEquals("Rejected", rowText(rows, 1, R.id.chipStatus));
        assertEquals("Page name taken", rowText(rows, 1, R.id.tvRejectReason));
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.cardRejectReason).getVisibility());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.cardRejectReason).getVisibility());
        assertEquals("Confirmed", rowText(rows, 2, R.id.chipStatus));
        assertEquals("Approved", rowText(rows, 3, R.id.chipStatus));
        // 400 is the price serviceOrder() sets, shown without the space the shop history puts
        // after the currency sign.
        assertEquals("\u09f3400.0", rowText(rows, 3, R.id.tvPrice));
    }
}
