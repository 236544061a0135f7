// Stand-in for the app's REST backend: the server's state (users, wallets, requests, jobs, orders ...)
// in memory, the catalogue read from stubs/backend-data.json, and the approvals that only tests make.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Store {
    /** The data file, relative to the working directory (/work/main under Maven). */
    public static final String DATA_FILE = "stubs/backend-data.json";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The catalogue: banners, products, offers, courses, texts, switches, rules ... */
    final JsonObject data;
    private Clock clock = Clock.systemDefaultZone();
    private final Random random = new Random();

    public final List<User> users = new ArrayList<>();
    public final List<Txn> transactions = new ArrayList<>();
    public final List<MoneyRequest> moneyRequests = new ArrayList<>();
    public final List<Verification> verifications = new ArrayList<>();
    public final List<Job> jobs = new ArrayList<>();
    public final List<Submission> submissions = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<ServiceOrder> serviceOrders = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    public final List<SimRequest> simRequests = new ArrayList<>();
    public final List<SalaryRequest> salaryRequests = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** "userId:videoId" -> {watched seconds, complete 0/1}. */
    final Map<String, int[]> courseProgress = new HashMap<>();
    /** "userId:notificationId" of the notifications a user has read. */
    final Set<String> readNotifications = new HashSet<>();
    /** Lower-case email -> the OTP mailed for a password reset, and when it expires. */
    final Map<String, Otp> emailOtps = new HashMap<>();
    /** Phone number -> the withdraw OTP last sent to it by SMS. */
    final Map<String, String> withdrawOtps = new HashMap<>();
    /** Uploaded files by name, served under .../uploads/. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The review-job social links while a test has taken them away. */
    private JsonElement hiddenReviewJobSocials;

    public Store() throws IOException {
        this(Paths.get(DATA_FILE));
    }

    public Store(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User upline = o.has("upline") ? userByReferCode(o.get("upline").getAsString()) : null;
            User user = addUser(o.get("name").getAsString(), o.get("number").getAsString(),
                    o.get("password").getAsString(), upline, o.get("refer_code").getAsString());
            user.isVerified = o.get("is_verified").getAsInt();
            if (user.isVerified == 1 || user.isVerified == 3) user.verifiedAt = now();
        }
        for (String kind : new String[]{"microjobs", "review_jobs"}) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject o = e.getAsJsonObject();
                Job job = new Job();
                job.id = jobs.size() + 1;
                job.posterId = users.get(0).id;
                job.review = kind.equals("review_jobs");
                job.title = o.get("title").getAsString();
                job.description = o.get("description").getAsString();
                job.amountPerWorker = o.get("amount_per_worker").getAsDouble();
                job.totalTarget = o.get("total_target").getAsInt();
                job.remaining = job.totalTarget;
                job.totalAmount = job.amountPerWorker * job.totalTarget;
                job.imageUrl = o.get("image_url").getAsString();
                job.jobUrl = o.has("job_url") ? o.get("job_url").getAsString() : "";
                job.reviewUrl = o.has("review_url") ? o.get("review_url").getAsString() : null;
                job.status = "approved";
                job.isActive = 1;
                job.createdAt = now();
                jobs.add(job);
            }
        }
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            addNotification(0, o.get("title").getAsString(), o.get("message").getAsString(),
                    o.get("image").getAsString(), o.get("link").getAsString());
        }
    }

    // ---- entities (public fields, read by tests) ----

    public static class User {
        public int id, uplineId, isVerified, mathIncome, mathLeft, spinBalance, freeSpinsUsed;
        public String name, number, password, referCode, passwordUpdatedAt, fcmToken;
        public String email = "", gender = "", address = "", profilePicUrl = "";
        public LocalDateTime createdAt, verifiedAt, lastSpinAt;
        public String mathDay = "";
        public double wallet, voucher;
        public boolean showVerificationPopup, spinClaimed, courseBonusClaimed;
    }

    public static class Txn {
        public int id, userId;
        public String type, gateway, description, referId;
        public double amount;
        public LocalDateTime at;
    }

    /** An add-money request (kind "add") or a withdraw request (kind "withdraw"). */
    public static class MoneyRequest {
        public int id, userId;
        public String kind, title, gateway, account, transactionId, balanceType, status;
        public double amount;
        public LocalDateTime createdAt, updatedAt;
    }

    public static class Verification {
        public int id, userId;
        public String referId, account, transactionId, gateway, status;
        public double amount;
        public LocalDateTime createdAt;
    }

    /** A microjob, or a review job when review is set. */
    public static class Job {
        public int id, posterId, totalTarget, remaining, isActive;
        public boolean review;
        public String title, description, imageUrl, jobUrl, reviewUrl, status, rejectReason;
        public double amountPerWorker, totalAmount;
        public LocalDateTime createdAt;
    }

    public static class Submission {
        public int id, jobId, userId;
        public String message, imageUrl, status, rejectReason;
        public LocalDateTime createdAt;
    }

    public static class Order {
        public int id, userId, productId, quantity;
        public String productName, customerName, customerNumber, customerAddress, gateway, status, cancelReason;
        public double productPrice, totalPrice, totalEarning, deliveryCharge, advance;
        public LocalDateTime createdAt;
    }

    public static class ServiceOrder {
        public int id, userId, serviceId;
        public String serviceName, whatsapp, telegram, status, rejectReason;
        public double price;
        public LocalDateTime createdAt;
    }

    public static class Recharge {
        public int id, userId, type;
        public String number, operator, status, tranId, providerTrxId, apiMessage;
        public double amount;
        public LocalDateTime createdAt;
    }

    public static class SimRequest {
        public int id, userId, offerId;
        public String title, operator, phone, status;
        public double price;
        public LocalDateTime createdAt;
    }

    public static class SalaryRequest {
        public int id, userId;
        public String month, status;
        public LocalDateTime createdAt;
    }

    /** userId 0 = sent to everyone. */
    public static class Notification {
        public int id, userId;
        public String title, message, image, link;
        public LocalDateTime createdAt;
    }

    static class Otp {
        final String code;
        final LocalDateTime expires;

        Otp(String code, LocalDateTime expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    // ---- helpers the handlers use ----

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    static String fmt(LocalDateTime time) {
        return time == null ? null : TIME.format(time);
    }

    /** A money amount as text: 500 for 500.0, 12.5 otherwise. */
    static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    int rule(String name) {
        return data.getAsJsonObject("rules").get(name).getAsInt();
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The catalogue entry of list name whose field key equals value, or null. */
    JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    public synchronized User user(int id) {
        return id >= 1 && id <= users.size() ? users.get(id - 1) : null;
    }

    public synchronized User userByNumber(String number) {
        for (User u : users) if (u.number.equals(number)) return u;
        return null;
    }

    public synchronized User userByReferCode(String code) {
        for (User u : users) if (u.referCode.equals(code)) return u;
        return null;
    }

    /** The user, or a 400 reply when there is none. */
    User requireUser(int id) {
        User user = user(id);
        if (user == null) throw new BackendServer.BadRequest("User not found");
        return user;
    }

    User userByEmail(String email) {
        for (User u : users) if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    /** A new user with a fresh 6-digit refer code (or the one given) under upline. */
    public synchronized User addUser(String name, String number, String password, User upline, String referCode) {
        User u = new User();
        u.id = users.size() + 1;
        u.name = name;
        u.number = number;
        u.password = password;
        u.uplineId = upline == null ? 0 : upline.id;
        while (referCode == null || userByReferCode(referCode) != null) {
            referCode = String.valueOf(100000 + random.nextInt(900000));
        }
        u.referCode = referCode;
        u.createdAt = now();
        u.passwordUpdatedAt = fmt(u.createdAt);
        users.add(u);
        return u;
    }

    static boolean verified(User u) {
        return u.isVerified == 1 || u.isVerified == 3;
    }

    /** The user's downline by level: index 0 = direct referrals, 1 = theirs, ... */
    List<List<User>> levels(User root) {
        List<List<User>> levels = new ArrayList<>();
        List<User> current = List.of(root);
        while (true) {
            List<User> next = new ArrayList<>();
            for (User u : users) {
                for (User parent : current) if (u.uplineId == parent.id) next.add(u);
            }
            if (next.isEmpty()) return levels;
            levels.add(next);
            current = next;
        }
    }

    int verifiedCount(List<List<User>> levels, int level) {
        if (levels.size() < level) return 0;
        int n = 0;
        for (User u : levels.get(level - 1)) if (verified(u)) n++;
        return n;
    }

    Txn addTxn(User user, String type, double amount, String gateway, String description, String referId) {
        Txn t = new Txn();
        t.id = transactions.size() + 1;
        t.userId = user.id;
        t.type = type;
        t.amount = amount;
        t.gateway = gateway;
        t.description = description;
        t.referId = referId;
        t.at = now();
        transactions.add(t);
        return t;
    }

    /** Takes amount from the voucher balance for a purchase and logs it; false when it isn't there. */
    boolean payFromVoucher(User user, double amount, String gateway, String description) {
        if (amount <= 0 || user.voucher < amount) return false;
        user.voucher -= amount;
        addTxn(user, "voucher_payment", amount, gateway, description, user.referCode);
        return true;
    }

    void refundVoucher(int userId, double amount, String gateway, String description) {
        User user = user(userId);
        user.voucher += amount;
        addTxn(user, "add", amount, gateway, description, user.referCode);
    }

    /** Orders that count for the leadership and salary targets. */
    int orderCount(User user) {
        int n = 0;
        for (Order o : orders) if (o.userId == user.id && !o.status.equals("cancelled")) n++;
        return n;
    }

    // ---- test-only methods: what an admin or an outside service does ----

    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Admin approves the user's pending verification: verified, popup once, upline commissions. */
    public synchronized void approveVerification(int userId) {
        User user = user(userId);
        for (Verification v : verifications) {
            if (v.userId == userId && v.status.equals("Pending")) v.status = "Approved";
        }
        user.isVerified = 1;
        user.verifiedAt = now();
        user.showVerificationPopup = true;
        JsonArray commissions = data.getAsJsonObject("rules").getAsJsonArray("verification_commission");
        User upline = user(user.uplineId);
        for (int i = 0; i < commissions.size() && upline != null; i++) {
            double amount = commissions.get(i).getAsDouble();
            upline.wallet += amount;
            addTxn(upline, i == 0 ? "referral_commission" : "commission", amount, "Referral",
                    "Level " + (i + 1) + " verification: " + user.name, user.referCode);
            upline = user(upline.uplineId);
        }
    }

    /** Sets is_verified directly (3 = verified but incomplete, 4 = suspended ...). */
    public synchronized void setVerificationState(int userId, int isVerified) {
        user(userId).isVerified = isVerified;
    }

    /** Approves an add-money request (credits the wallet) or a withdraw request (already taken from the balance). */
    public synchronized void approveMoneyRequest(int id) {
        MoneyRequest r = moneyRequests.get(id - 1);
        User user = user(r.userId);
        r.status = "Approved";
        r.updatedAt = now();
        if (r.kind.equals("add")) {
            user.wallet += r.amount;
            addTxn(user, "add", r.amount, r.gateway, r.title, user.referCode);
        }
    }

    /** Rejects a money request; a withdraw gets its held amount back. */
    public synchronized void rejectMoneyRequest(int id) {
        MoneyRequest r = moneyRequests.get(id - 1);
        r.status = "Rejected";
        r.updatedAt = now();
        if (r.kind.equals("withdraw")) {
            User user = user(r.userId);
            if (r.balanceType.equals("voucher")) user.voucher += r.amount;
            else user.wallet += r.amount;
            addTxn(user, "add", r.amount, "Admin Panel", "Withdraw refund", user.referCode);
        }
    }

    /** Admin adds money to a balance (gateway "Admin Panel"). */
    public synchronized void credit(int userId, double amount, boolean voucher) {
        User user = user(userId);
        if (voucher) user.voucher += amount;
        else user.wallet += amount;
        addTxn(user, "add", amount, "Admin Panel", voucher ? "Voucher balance added" : "Balance added", user.referCode);
    }

    public synchronized void approveMicrojob(int jobId) {
        jobs.get(jobId - 1).status = "approved";
    }

    /** Rejects a posted job and refunds what is left of its budget to the poster's voucher balance. */
    public synchronized void rejectMicrojob(int jobId, String reason) {
        Job job = jobs.get(jobId - 1);
        job.status = "rejected";
        job.rejectReason = reason;
        job.isActive = 0;
        refundVoucher(job.posterId, job.amountPerWorker * job.remaining, "Microjob", "Refund: " + job.title);
    }

    /** confirmed / shipped / delivered (the reseller earning is paid) / cancelled (the advance is refunded). */
    public synchronized void setOrderStatus(int orderId, String status, String reason) {
        Order o = orders.get(orderId - 1);
        o.status = status;
        User user = user(o.userId);
        if (status.equals("delivered") && o.totalEarning > 0) {
            user.wallet += o.totalEarning;
            addTxn(user, "commission", o.totalEarning, "Reselling", "Order #" + o.id + ": " + o.productName, user.referCode);
        } else if (status.equals("cancelled")) {
            o.cancelReason = reason;
            if (o.advance > 0) refundVoucher(o.userId, o.advance, "Order", "Refund: order #" + o.id);
        }
    }

    /** approved / confirmed / rejected (refunded). */
    public synchronized void setServiceOrderStatus(int id, String status, String reason) {
        ServiceOrder o = serviceOrders.get(id - 1);
        o.status = status;
        if (status.equals("rejected")) {
            o.rejectReason = reason;
            refundVoucher(o.userId, o.price, "Online Service", "Refund: " + o.serviceName);
        }
    }

    /** The recharge provider's answer: success or failed (refunded). */
    public synchronized void setRechargeStatus(int id, String status) {
        Recharge r = recharges.get(id - 1);
        r.status = status;
        r.apiMessage = "Recharge " + status;
        if (status.equals("success")) r.providerTrxId = "P" + (100000 + r.id);
        if (status.equals("failed")) refundVoucher(r.userId, r.amount, "Recharge", "Refund: recharge " + r.number);
    }


    /** Approves the user's pending salary request and pays the monthly salary. */
    public synchronized void approveSalaryRequest(int userId) {
        for (SalaryRequest r : salaryRequests) {
            if (r.userId != userId || !r.status.equals("Pending")) continue;
            r.status = "Approved";
            User user = user(userId);
            user.wallet += rule("monthly_salary");
            addTxn(user, "income", rule("monthly_salary"), "Monthly Salary", "Salary " + r.month, user.referCode);
        }
    }

    public synchronized Notification addNotification(int userId, String title, String message, String image, String link) {
        Notification n = new Notification();
        n.id = notifications.size() + 1;
        n.userId = userId;
        n.title = title;
        n.message = message;
        n.image = image;
        n.link = link;
        n.createdAt = now();
        notifications.add(n);
        return n;
    }

    /** The OTP last mailed to this address for a password reset, or null. */
    public synchronized String emailedOtp(String email) {
        Otp otp = emailOtps.get(email.toLowerCase());
        return otp == null ? null : otp.code;
    }

    /** The withdraw OTP last sent by SMS to this number, or null. */
    public synchronized String sentWithdrawOtp(String number) {
        return withdrawOtps.get(number);
    }

    public synchronized void setAppVersion(int versionCode) {
        data.getAsJsonObject("update").addProperty("version_code", versionCode);
    }

    public synchronized void setMaintenance(boolean on, String message, String countdown) {
        JsonObject update = data.getAsJsonObject("update");
        update.addProperty("is_maintenance", on ? 1 : 0);
        update.addProperty("maintenance_message", message);
        update.addProperty("maintenance_countdown", countdown);
    }

    /** A get_job_status.php switch (0 = off). */
    public synchronized void setJobSwitch(String name, int value) {
        data.getAsJsonObject("job_status").addProperty(name, value);
    }

    /** The details text and tutorial link of a job type (get_job_text.php, get_job_tutorial.php). */
    public synchronized void setJobText(String jobType, String content, String tutorial) {
        JsonObject text = data.getAsJsonObject("job_texts").getAsJsonObject(jobType);
        text.addProperty("content", content);
        text.addProperty("tutorial", tutorial);
    }

    public synchronized void setSimOffersOn(boolean on) {
        data.getAsJsonObject("sim_offer_manage").addProperty("status_on_off", on ? 1 : 0);
    }

    /** Takes the review-job social links away (as if the admin had set none) or puts them back. */
    public synchronized void setReviewJobSocialsShown(boolean shown) {
        if (!shown && data.has("review_job_socials")) hiddenReviewJobSocials = data.remove("review_job_socials");
        if (shown && hiddenReviewJobSocials != null) data.add("review_job_socials", hiddenReviewJobSocials);
    }

    /** Turns the announcement popup on or off. */
    public synchronized void setPopupShown(boolean shown) {
        data.getAsJsonObject("popup").addProperty("success", shown);
    }
}
