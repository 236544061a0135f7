// Stand-in for the app's REST backend: sign-up, login, password reset, profile, payment numbers and
// account verification requests.
package backend;

import static backend.BackendServer.json;

import backend.BackendServer.BadRequest;
import backend.BackendServer.Request;
import backend.BackendServer.Upload;
import backend.Store.User;

import java.util.Map;
import java.util.Random;

class AuthHandler {
    // The texts LoginActivity, SignUpActivity and PaymentActivity look for, spelt as they spell them.
    static final String LOGIN_OK = "\u09b2\u0997\u0987\u09a8 \u09b8\u09ab\u09b2";
    static final String NUMBER_NOT_FOUND = "\u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf";
    static final String WRONG_PASSWORD = "\u09ad\u09c1\u09b2 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1";
    static final String REGISTER_OK = "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09b8\u09ab\u09b2";
    static final String NUMBER_USED = "\u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09c3\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7";
    static final String BAD_REFER_CODE = "\u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09cb\u09a1\u099f\u09bf \u09b8\u09a0\u09bf\u0995 \u09a8\u09af\u09bc";
    static final String TRANSACTION_ID_USED = "\u098f\u0987 \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u0986\u0987\u09a1\u09bf \u0987\u09a4\u09cb\u09ae\u09a7\u09cd\u09af\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09c3\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7";

    private final Store store;
    private BackendServer server;

    AuthHandler(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        this.server = server;
        server.open("login.php", this::login);
        server.open("register.php", this::signUp);
        server.open("send_email_otp.php", this::sendEmailOtp);
        server.open("reset_password.php", this::resetPassword);
        server.open("save_fcm_token.php", this::saveFcmToken);
        server.route("check-password-update.php", this::checkPasswordUpdate);
        server.route("verify_password.php", this::verifyPassword);
        server.route("get_Data.php", r -> userReply(store.userByNumber(r.text("number"))));
        server.route("get_profile.php", r -> userReply(store.user(r.intParam("user_id"))));
        server.route("update_profile.php", this::updateProfile);
        server.route("upload_profile_pic.php", this::uploadProfilePic);
        server.route("mark_verification_popup_seen.php", this::markPopupSeen);
        server.route("get_payment_numbers.php", r -> store.data.get("payment_numbers"));
        server.route("submit_verification_request.php", this::submitVerification);
    }

    /** A user as the Users model reads it. */
    static Map<String, Object> userJson(Store store, User u) {
        return json("id", u.id, "name", u.name, "number", u.number, "referCode", u.referCode,
                "email", u.email, "gender", u.gender, "address", u.address, "profile_pic_url", u.profilePicUrl,
                "created_at", Store.fmt(u.createdAt), "verified_at", Store.fmt(u.verifiedAt),
                "is_verified", u.isVerified, "math_game", RewardHandler.mathGamesLeft(store, u));
    }

    private Object session(String message, User u) {
        return json("message", message, "userId", u == null ? 0 : u.id,
                "password_updated_at", u == null ? "" : u.passwordUpdatedAt, "is_verified", u == null ? 0 : u.isVerified);
    }

    private Object login(Request r) {
        User user = store.userByNumber(r.text("number"));
        if (user == null) return session(NUMBER_NOT_FOUND, null);
        if (!user.password.equals(r.text("password"))) return session(WRONG_PASSWORD, null);
        return session(LOGIN_OK, user);
    }

    private Object signUp(Request r) {
        String name = r.text("name");
        String number = r.text("number");
        String password = r.text("password");
        if (name.isEmpty() || number.isEmpty() || password.isEmpty()) {
            return session("Required fields are missing", null);
        }
        if (store.userByNumber(number) != null) return session(NUMBER_USED, null);
        User upline = store.userByReferCode(r.text("referredBy"));
        if (upline == null) return session(BAD_REFER_CODE, null);
        return session(REGISTER_OK, store.addUser(name, number, password, upline, null));
    }

    private Object checkPasswordUpdate(Request r) {
        User user = store.userByNumber(r.text("number"));
        if (user == null) throw new BadRequest("User not found");
        return json("success", true, "password_updated_at", user.passwordUpdatedAt);
    }

    private Object sendEmailOtp(Request r) {
        String email = r.text("email");
        User user = store.userByEmail(email);
        if (user == null) return json("success", false, "message", "No account uses this email");
        String code = String.valueOf(100000 + new Random().nextInt(900000));
        store.emailOtps.put(email.toLowerCase(), new Store.Otp(code, store.now().plusMinutes(5)));
        System.out.println("[backend] password reset OTP for " + email + ": " + code);
        return json("success", true, "message", "OTP sent to " + email);
    }

    private Object resetPassword(Request r) {
        String email = r.text("email").toLowerCase();
        Store.Otp otp = store.emailOtps.get(email);
        User user = store.userByEmail(email);
        if (otp == null || user == null || !otp.code.equals(r.text("otp"))) {
            return json("success", false, "message", "Wrong OTP");
        }
        if (store.now().isAfter(otp.expires)) return json("success", false, "message", "OTP expired");
        String password = r.text("new_password");
        if (password.isEmpty()) return json("success", false, "message", "New password is required");
        store.emailOtps.remove(email);
        user.password = password;
        String stamp = Store.fmt(store.now());
        user.passwordUpdatedAt = stamp.equals(user.passwordUpdatedAt) ? Store.fmt(store.now().plusSeconds(1)) : stamp;
        return json("success", true, "message", "Password has been reset");
    }

    private Object verifyPassword(Request r) {
        User user = store.user(r.intParam("user_id"));
        boolean ok = user != null && user.password.equals(r.text("password"));
        return json("status", ok, "message", ok ? "Password verified" : "Wrong password");
    }

    private Object saveFcmToken(Request r) {
        User user = store.user(r.intParam("user_id"));
        if (user == null) throw new BadRequest("Unknown user");
        user.fcmToken = r.text("fcm_token");
        return json("success", true, "message", "Token saved");
    }

    private Object userReply(User user) {
        if (user == null) throw new BadRequest("User not found");
        return json("status", "success", "message", "User found", "users", userJson(store, user),
                "show_verification_popup", user.showVerificationPopup);
    }

    private Object updateProfile(Request r) {
        User user = requireUser(r);
        String email = r.text("email");
        User owner = email.isEmpty() ? null : store.userByEmail(email);
        if (owner != null && owner != user) throw new BadRequest("This email is used by another account");
        if (r.param("name") != null && !r.text("name").isEmpty()) user.name = r.text("name");
        if (r.param("gender") != null) user.gender = r.text("gender");
        if (r.param("address") != null) user.address = r.text("address");
        if (r.param("email") != null) user.email = email;
        if (r.param("profile_pic_url") != null) user.profilePicUrl = r.text("profile_pic_url");
        return json("success", true, "message", "Profile updated");
    }

    private Object uploadProfilePic(Request r) {
        User user = requireUser(r);
        Upload file = r.files.get("file");
        if (file == null || file.bytes.length == 0) throw new BadRequest("No image");
        String name = "profile_" + user.id + "_" + (store.files.size() + 1) + extension(file.fileName);
        store.files.put(name, file.bytes);
        return json("success", true, "message", server.url() + "uploads/" + name);
    }

    static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot);
    }

    private Object markPopupSeen(Request r) {
        requireUser(r).showVerificationPopup = false;
        return json("success", true, "message", "Marked as seen");
    }

    /** PaymentActivity looks for TRANSACTION_ID_USED in a 200 and takes any other 200 as accepted, so other refusals are 400s. */
    private Object submitVerification(Request r) {
        User user = requireUser(r);
        if (Store.verified(user)) throw new BadRequest("Your account is already verified");
        if (user.isVerified == 2) throw new BadRequest("Your verification is already pending");
        String gateway = r.text("payment_gateway");
        String transactionId = r.text("transaction_id");
        double fee = Double.parseDouble(store.data.getAsJsonObject("payment_numbers").get("verify_amount").getAsString());
        if (r.doubleParam("amount") < fee) throw new BadRequest("Wrong amount");
        boolean wallet = gateway.equals("Wallet Balance");
        if (wallet) {
            if (user.wallet < fee) throw new BadRequest("Not enough wallet balance");
            user.wallet -= fee;
            store.addTxn(user, "payment", fee, "Wallet Balance", "Account verification", user.referCode);
        } else {
            if (gateway.isEmpty() || transactionId.isEmpty() || r.text("account_number").isEmpty()) {
                throw new BadRequest("Required fields are missing");
            }
            if (WalletHandler.transactionIdUsed(store, transactionId)) {
                return json("success", false, "message", TRANSACTION_ID_USED);
            }
        }
        Store.Verification v = new Store.Verification();
        v.id = store.verifications.size() + 1;
        v.userId = user.id;
        v.referId = r.text("refer_id");
        v.account = r.text("account_number");
        v.transactionId = transactionId;
        v.amount = wallet ? fee : r.doubleParam("amount");
        v.gateway = gateway;
        v.status = "Pending";
        v.createdAt = store.now();
        store.verifications.add(v);
        user.isVerified = 2;
        return json("success", true, "message", "Verification request submitted");
    }

    private User requireUser(Request r) {
        return store.requireUser(r.intParam("user_id"));
    }
}
