// Stand-in for the app's REST backend: balances, voucher conversion, add-money and withdraw requests,
// transaction history and the income report.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.BadRequest;
import backend.BackendServer.Request;
import backend.Store.MoneyRequest;
import backend.Store.Txn;
import backend.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

class WalletHandler {
    /** Transaction types that count as income in the income report. */
    private static final Set<String> INCOME_TYPES = Set.of("income", "commission", "referral_commission", "course_bonus");
    /** Transaction types of the voucher balance. */
    private static final Set<String> VOUCHER_TYPES = Set.of("voucher_convert", "voucher_payment", "voucher_withdraw");

    private final Store store;

    WalletHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("get_wallet_balance.php", this::balances);
        server.route("get_voucher_balance.php", this::balances);
        server.route("convert_to_voucher.php", this::convertToVoucher);
        server.route("add_money_request.php", this::addMoney);
        server.route("get_money_requests.php", r -> requests(r, "add"));
        server.route("send_withdraw_otp.php", this::sendWithdrawOtp);
        server.route("submit_money_withdraw_request.php", this::withdraw);
        server.route("get_withdraw_request.php", r -> requests(r, "withdraw"));
        server.route("get_transaction_history.php", r -> history(r, null));
        server.route("get_voucher_history.php", r -> history(r, VOUCHER_TYPES));
        server.route("get_income_report.php", this::incomeReport);
    }

    static boolean transactionIdUsed(Store store, String transactionId) {
        for (Store.Verification v : store.verifications) {
            if (!v.gateway.equals("Wallet Balance") && v.transactionId.equals(transactionId)) return true;
        }
        for (MoneyRequest m : store.moneyRequests) {
            if (m.kind.equals("add") && m.transactionId.equals(transactionId)) return true;
        }
        return false;
    }

    private Object balances(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        return json("success", true, "wallet_balance", user.wallet, "voucher_balance", user.voucher,
                "math_income", user.mathIncome);
    }

    /** Success is told by the absence of "message" (VoucherBalanceActivity). */
    private Object convertToVoucher(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        double amount;
        try {
            amount = Double.parseDouble(r.text("amount"));
        } catch (NumberFormatException e) {
            return json("success", false, "message", "Invalid amount");
        }
        if (amount < 100) return json("success", false, "message", "Minimum convert amount is 100");
        if (amount > user.wallet) return json("success", false, "message", "Not enough main balance");
        user.wallet -= amount;
        user.voucher += amount;
        store.addTxn(user, "voucher_convert", amount, "Main Balance", "Converted to voucher balance", user.referCode);
        return json("success", true, "wallet_balance", user.wallet, "voucher_balance", user.voucher);
    }

    private MoneyRequest newRequest(User user, String kind, double amount, String gateway, String account) {
        MoneyRequest m = new MoneyRequest();
        m.id = store.moneyRequests.size() + 1;
        m.userId = user.id;
        m.kind = kind;
        m.amount = amount;
        m.gateway = gateway;
        m.account = account;
        m.status = "Pending";
        m.createdAt = store.now();
        m.updatedAt = m.createdAt;
        store.moneyRequests.add(m);
        return m;
    }

    /** PaymentMoneyActivity reads the status alone, so refusals are 400s. */
    private Object addMoney(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        double amount = r.doubleParam("amount");
        String transactionId = r.text("transaction_id");
        if (amount <= 0 || transactionId.isEmpty() || r.text("account_number").isEmpty() || r.text("payment_gateway").isEmpty()) {
            throw new BadRequest("Required fields are missing or invalid");
        }
        if (transactionIdUsed(store, transactionId)) throw new BadRequest(AuthHandler.TRANSACTION_ID_USED);
        MoneyRequest m = newRequest(user, "add", amount, r.text("payment_gateway"), r.text("account_number"));
        m.transactionId = transactionId;
        m.title = r.text("title");
        return json("success", true, "message", "Add money request submitted");
    }

    private Object requests(Request r, String kind) {
        User user = store.requireUser(r.intParam("user_id"));
        List<Object> rows = new ArrayList<>();
        for (int i = store.moneyRequests.size() - 1; i >= 0; i--) {
            MoneyRequest m = store.moneyRequests.get(i);
            if (m.userId != user.id || !m.kind.equals(kind)) continue;
            rows.add(json("id", m.id, "amount", Store.money(m.amount), "status", m.status, "payment_gateway", m.gateway,
                    "account_number", m.account, "created_at", Store.fmt(m.createdAt), "updated_at", Store.fmt(m.updatedAt)));
        }
        return rows;
    }

    /** The OTP is made on the device; the server only sends it by SMS (kept for tests to read). */
    private Object sendWithdrawOtp(Request r) {
        String number = r.text("number");
        String otp = r.text("otp");
        if (store.userByNumber(number) == null) return json("success", false, "message", "Number not found");
        if (otp.isEmpty()) return json("success", false, "message", "OTP missing");
        store.withdrawOtps.put(number, otp);
        System.out.println("[backend] withdraw OTP SMS to " + number + ": " + otp);
        return json("success", true, "message", "OTP sent to " + number);
    }

    /** MoneyWithdrawActivity reads the status alone, so refusals are 400s. */
    private Object withdraw(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        String balanceType = r.text("balance_type");
        String gateway = r.text("payment_gateway");
        String account = r.text("account_number");
        double amount;
        try {
            amount = Double.parseDouble(r.text("amount"));
        } catch (NumberFormatException e) {
            throw new BadRequest("Invalid amount");
        }
        if (gateway.isEmpty() || account.isEmpty()) throw new BadRequest("Required fields are missing");
        if (!balanceType.equals("wallet") && !balanceType.equals("voucher")) throw new BadRequest("Unknown balance_type");
        if (amount < 250) throw new BadRequest("Minimum withdraw is 250");
        if (gateway.equals("Bank Transfer") && amount < 3000) {
            throw new BadRequest("Minimum bank withdraw is 3000");
        }
        boolean voucher = balanceType.equals("voucher");
        if (amount > (voucher ? user.voucher : user.wallet)) throw new BadRequest("Not enough balance");
        if (voucher) user.voucher -= amount;
        else user.wallet -= amount;
        MoneyRequest m = newRequest(user, "withdraw", amount, gateway, account);
        m.balanceType = balanceType;
        store.addTxn(user, voucher ? "voucher_withdraw" : "withdraw", amount, gateway, "Withdraw to " + account, user.referCode);
        return json("success", true, "message", "Withdraw request submitted");
    }

    private static Map<String, Object> txnJson(Txn t) {
        return json("id", t.id, "amount", t.amount, "type", t.type, "description", t.description,
                "date", Store.fmt(t.at), "refer_id", t.referId, "payment_gateway", t.gateway, "update_at", Store.fmt(t.at));
    }

    /** The user's transactions (only the given types, when not null), newest first, paged. */
    private Object history(Request r, Set<String> types) {
        User user = store.requireUser(r.intParam("user_id"));
        int limit = r.param("limit") == null ? 50 : r.intParam("limit");
        int offset = r.param("offset") == null ? 0 : r.intParam("offset");
        List<Object> rows = new ArrayList<>();
        int skipped = 0;
        for (int i = store.transactions.size() - 1; i >= 0 && rows.size() < limit; i--) {
            Txn t = store.transactions.get(i);
            if (t.userId != user.id || (types != null && !types.contains(t.type))) continue;
            if (skipped++ < offset) continue;
            rows.add(txnJson(t));
        }
        return json("message", rows.isEmpty() ? "No transactions" : "success", "transactions", rows);
    }

    private Object incomeReport(Request r) {
        User user = store.requireUser(r.intParam("user_id"));
        LocalDate today = store.now().toLocalDate();
        Map<String, Object> data = json("today", period(user, today, today), "yesterday",
                period(user, today.minusDays(1), today.minusDays(1)), "week", period(user, today.minusDays(6), today),
                "month", period(user, today.minusDays(29), today), "year", period(user, today.minusDays(364), today),
                "total", period(user, LocalDate.MIN, today));
        return json("status", "success", "message", "Income report", "data", data);
    }

    private Object period(User user, LocalDate from, LocalDate to) {
        List<Object> details = new ArrayList<>();
        double total = 0;
        for (int i = store.transactions.size() - 1; i >= 0; i--) {
            Txn t = store.transactions.get(i);
            LocalDate day = t.at.toLocalDate();
            if (t.userId != user.id || !INCOME_TYPES.contains(t.type) || day.isBefore(from) || day.isAfter(to)) continue;
            details.add(txnJson(t));
            total += t.amount;
        }
        return json("total", total, "details", details);
    }
}
