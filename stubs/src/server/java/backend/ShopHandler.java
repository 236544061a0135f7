// Stand-in for the app's REST backend: the reselling shop (categories, products, orders) and online
// services with their orders.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.BadRequest;
import backend.BackendServer.Request;
import backend.Store.Order;
import backend.Store.ServiceOrder;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ShopHandler {
    /** The text OrderConfirmActivity looks for. */
    static final String ORDER_INVALID = "Required fields are missing or invalid";

    private final Store store;

    ShopHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("get_categories.php", r -> store.list("categories"));
        server.route("get_products_by_category.php", this::products);
        server.route("submit_order_request.php", this::order);
        server.route("get_user_orders.php", this::orders);
        server.route("get_online_services.php", r -> json("error", false, "services", store.list("online_services")));
        server.route("submit_online_service_order.php", this::serviceOrder);
        server.route("get_user_online_service_orders.php", this::serviceOrders);
    }

    private Object products(Request r) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("category_id").getAsString().equals(r.text("category_id"))) rows.add(p);
        }
        return rows;
    }

    /** "Wallet Balance Advance" pays the delivery charge from the voucher balance now; the earning is paid on delivery. */
    private Object order(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        JsonObject product = store.find("products", "id", r.text("product_id"));
        String gateway = r.text("payment_gateway");
        int quantity = r.param("quantity") == null ? 0 : r.intParam("quantity");
        double totalPrice = r.param("total_price") == null ? 0 : r.doubleParam("total_price");
        double delivery = r.param("delivery_charge") == null ? -1 : r.doubleParam("delivery_charge");
        if (product == null || quantity < 1 || totalPrice <= 0 || delivery < 0 || r.text("customer_name").isEmpty()
                || r.text("customer_number").isEmpty() || r.text("customer_address").isEmpty()
                || !(gateway.equals("Wallet Balance Advance") || gateway.equals("Cash On Delivery"))) {
            return json("success", false, "message", ORDER_INVALID);
        }
        boolean advance = gateway.equals("Wallet Balance Advance");
        String name = product.get("name").getAsString();
        if (advance && !store.payFromVoucher(user, delivery, "Order", "Delivery charge: " + name)) {
            throw new BadRequest("Not enough voucher balance for the delivery charge");
        }
        Order o = new Order();
        o.id = store.orders.size() + 1;
        o.userId = user.id;
        o.productId = product.get("id").getAsInt();
        o.productName = name;
        o.productPrice = product.get("price").getAsDouble();
        o.quantity = quantity;
        o.totalPrice = totalPrice;
        o.totalEarning = totalPrice - o.productPrice * quantity;
        o.deliveryCharge = delivery;
        o.advance = advance ? delivery : 0;
        o.customerName = r.text("customer_name");
        o.customerNumber = r.text("customer_number");
        o.customerAddress = r.text("customer_address");
        o.gateway = gateway;
        o.status = "pending";
        o.createdAt = store.now();
        store.orders.add(o);
        return json("success", true, "message", "Order placed successfully", "order_id", o.id);
    }

    private Object orders(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Order o = store.orders.get(i);
            if (o.userId != user.id) continue;
            rows.add(json("id", o.id, "product_name", o.productName, "product_price", o.productPrice,
                    "created_at", Store.fmt(o.createdAt), "order_status", o.status, "cancel_reason", o.cancelReason));
        }
        return json("success", true, "orders", rows);
    }

    private Object serviceOrder(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        JsonObject service = store.find("online_services", "id", r.text("service_id"));
        if (service == null) return json("error", true, "message", "Service not found");
        if (r.text("whatsapp").isEmpty()) return json("error", true, "message", "WhatsApp number is required");
        if (!Store.verified(user)) return json("error", true, "message", "Only verified users can order");
        String name = service.get("name").getAsString();
        double price = service.get("price").getAsDouble();
        if (!store.payFromVoucher(user, price, "Online Service", "Online service: " + name)) {
            return json("error", true, "message", "Not enough voucher balance");
        }
        ServiceOrder o = new ServiceOrder();
        o.id = store.serviceOrders.size() + 1;
        o.userId = user.id;
        o.serviceId = service.get("id").getAsInt();
        o.serviceName = name;
        o.whatsapp = r.text("whatsapp");
        o.telegram = r.text("telegram").isEmpty() ? "N/A" : r.text("telegram");
        o.price = price;
        o.status = "pending";
        o.createdAt = store.now();
        store.serviceOrders.add(o);
        return json("error", false, "message", "Order submitted", "order_id", o.id);
    }

    private Object serviceOrders(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.serviceOrders.size() - 1; i >= 0; i--) {
            ServiceOrder o = store.serviceOrders.get(i);
            if (o.userId != user.id) continue;
            rows.add(json("id", o.id, "service_id", o.serviceId, "service_name", o.serviceName, "whatsapp", o.whatsapp,
                    "telegram", o.telegram, "price", o.price, "created_at", Store.fmt(o.createdAt),
                    "status", o.status, "reject_reason", o.rejectReason));
        }
        return json("error", false, "orders", rows);
    }
}
