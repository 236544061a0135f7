// Stand-in for the app's REST backend: mobile recharge (kept "processing" until a test gives the
// provider's answer), recharge history, and SIM offers with their requests.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.BadRequest;
import backend.BackendServer.Request;
import backend.Store.Recharge;
import backend.Store.SimRequest;
import backend.Store.User;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RechargeHandler {
    /** Operator code as AutoRechargeActivity sends it -> name listed in the history, and its number prefixes. */
    private static final Map<String, String[]> OPERATORS = Map.of(
            "GP", new String[]{"GP", "017", "013"},
            "Robi", new String[]{"Robi", "018"},
            "Airtel", new String[]{"Airtel", "016"},
            "BL", new String[]{"Banglalink", "019", "014"},
            "TT", new String[]{"Teletalk", "015"},
            "SK", new String[]{"Skitto", "017", "013"});

    private final Store store;

    RechargeHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("pcash_recharge.php", this::recharge);
        server.route("get_recharge_history.php", this::history);
        server.route("sim_offer_manage_api.php", r -> store.data.get("sim_offer_manage"));
        server.route("get_sim_offer.php", r -> store.list("sim_offers"));
        server.route("submit_sim_offer_request.php", this::offerRequest);
    }

    private static boolean prefixMatches(String[] operator, String number) {
        for (int i = 1; i < operator.length; i++) if (number.startsWith(operator[i])) return true;
        return false;
    }

    private Object recharge(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        String number = r.text("number");
        String[] operator = OPERATORS.get(r.text("operator"));
        double amount = r.doubleParam("amount");
        int type = r.intParam("type");
        if (user.isVerified != 1) return json("success", false, "message", "Only verified users can recharge");
        if (operator == null) return json("success", false, "message", "Unknown operator");
        if (!number.matches("\\d{11}") || !prefixMatches(operator, number)) {
            return json("success", false, "message", "Number does not match the operator");
        }
        if (amount < 10) return json("success", false, "message", "Minimum recharge is 10");
        if (type != 1 && type != 2) return json("success", false, "message", "Unknown recharge type");
        if (!store.payFromVoucher(user, amount, "Recharge", "Recharge " + number)) {
            return json("success", false, "message", "Not enough voucher balance");
        }
        Recharge rc = new Recharge();
        rc.id = store.recharges.size() + 1;
        rc.userId = user.id;
        rc.number = number;
        rc.operator = operator[0];
        rc.amount = amount;
        rc.type = type;
        rc.status = "processing";
        rc.tranId = "RC" + (1000000 + rc.id);
        rc.apiMessage = "Recharge is processing, please wait";
        rc.createdAt = store.now();
        store.recharges.add(rc);
        return json("success", true, "message", rc.apiMessage, "tran_id", rc.tranId);
    }

    private Object history(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.recharges.size() - 1; i >= 0; i--) {
            Recharge rc = store.recharges.get(i);
            if (rc.userId != user.id) continue;
            rows.add(json("amount", Store.money(rc.amount), "api_message", rc.apiMessage, "created_at", Store.fmt(rc.createdAt),
                    "number", rc.number, "operator", rc.operator, "provider_trx_id", rc.providerTrxId,
                    "status", rc.status, "tran_id", rc.tranId));
        }
        return json("success", true, "rechargeHistory", rows);
    }

    private Object offerRequest(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        JsonObject offer = store.find("sim_offers", "id", r.text("offer_id"));
        String phone = r.text("phone_number");
        if (offer == null) throw new BadRequest("Offer not found");
        if (store.data.getAsJsonObject("sim_offer_manage").get("status_on_off").getAsInt() == 0) {
            throw new BadRequest("SIM offers are off now");
        }
        if (!phone.matches("\\d{11}")) throw new BadRequest("Invalid phone number");
        if (!Store.verified(user)) throw new BadRequest("Only verified users can buy offers");
        String title = offer.get("title").getAsString();
        double price = offer.get("offer_price").getAsDouble();
        if (!store.payFromVoucher(user, price, "SIM Offer", "SIM offer: " + title)) {
            throw new BadRequest("Not enough voucher balance");
        }
        SimRequest s = new SimRequest();
        s.id = store.simRequests.size() + 1;
        s.userId = user.id;
        s.offerId = offer.get("id").getAsInt();
        s.title = title;
        s.operator = offer.get("operator_name").getAsString();
        s.phone = phone;
        s.price = price;
        s.status = "pending";
        s.createdAt = store.now();
        store.simRequests.add(s);
        return json("success", true, "message", "Offer request submitted", "request_id", s.id);
    }
}
