/*
 * Declares the app's HTTP API as a Retrofit service. Each method maps one PHP endpoint to a typed
 * Call, and the path is resolved against the base URL of the Retrofit instance that builds the
 * proxy. Form methods send their @Field values as a URL-encoded body. Multipart methods send named
 * RequestBody parts plus one file part, and GET methods put their @Query values in the URL.
 * Replies are decoded into the Model classes or into the ApiResponse, CourseResponse and
 * CourseCompletionResponse envelopes of this package, except where a raw ResponseBody is returned.
 * Nothing goes over the network until the caller executes or enqueues the returned Call.
 */
package com.lanvinor.rootva.Interface;

import com.lanvinor.rootva.Model.Banners;
import com.lanvinor.rootva.Model.CourseProgress;
import com.lanvinor.rootva.Model.CourseVideo;
import com.lanvinor.rootva.Model.DriveOfferResponse;
import com.lanvinor.rootva.Model.IncomeReportResponse;
import com.lanvinor.rootva.Model.JobStatus;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.LoginResponse;
import com.lanvinor.rootva.Model.Microjob;
import com.lanvinor.rootva.Model.MicrojobSubmission;
import com.lanvinor.rootva.Model.MoneyRequest;
import com.lanvinor.rootva.Model.NotificationResponse;
import com.lanvinor.rootva.Model.PcashResponse;
import com.lanvinor.rootva.Model.PopupData;
import com.lanvinor.rootva.Model.Product;
import com.lanvinor.rootva.Model.ProductsCategoryModel;
import com.lanvinor.rootva.Model.RankingResponse;
import com.lanvinor.rootva.Model.ReferralResponse;
import com.lanvinor.rootva.Model.SalaryProgressResponse;
import com.lanvinor.rootva.Model.SignupResponse;
import com.lanvinor.rootva.Model.SimOfferResponse;
import com.lanvinor.rootva.Model.SpinProgressResponse;
import com.lanvinor.rootva.Model.TeamSummaryResponse;
import com.lanvinor.rootva.Model.TransactionHistoryResponse;
import com.lanvinor.rootva.Model.TransactionResponse;
import com.lanvinor.rootva.Model.UpdateResponse;
import com.lanvinor.rootva.Model.UserResponse;
import com.lanvinor.rootva.Model.WalletResponse;
import com.lanvinor.rootva.Model.WinnersResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each returned Call can be executed or enqueued once only, so a retry needs a clone first.
 * Primitive arguments are sent as their String.valueOf text: an int 5 becomes "5", a double 50
 * becomes "50.0" and a boolean becomes "true" or "false".
 */
public interface ApiInterface {
    /**
     * Posts the phone number and password as a form body. Any field the endpoint leaves out of its
     * JSON stays at its Java default in LoginResponse.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<LoginResponse> getLoginResponse(
            @Field("number") String number,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("register.php")
    Call<SignupResponse> getSignUpResponse(
            @Field("name") String name,
            @Field("number") String number,
            @Field("password") String password,
            @Field("referredBy") String referredBy,
            @Field("created_at") String created_at
    );

    /**
     * Looks a user up by phone number in a form body, whereas getProfile further down fetches the
     * same UserResponse type by numeric user_id in the query.
     */
    @FormUrlEncoded
    @POST("get_Data.php")
    Call<UserResponse> getUserResponse(
            @Field("number") String number
    );

    /**
     * Sends text fields only, with the picture given as the profile_pic_url string;
     * uploadProfilePic is the multipart call that carries image bytes.
     */
    @FormUrlEncoded
    @POST("update_profile.php")
    Call<ApiResponse> updateProfile(
            @Field("user_id") int user_id,
            @Field("name") String name,
            @Field("gender") String gender,
            @Field("address") String address,
            @Field("email") String email,
            @Field("profile_pic_url") String profile_pic_url
    );

    @Multipart
    @POST("create_microjob.php")
    Call<ResponseBody> createJob(
            @Part("user_id") RequestBody userId,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("amount_per_worker") RequestBody amountPerWorker,
            @Part("total_target") RequestBody totalTarget,
            @Part("job_url") RequestBody jobUrl,
            @Part("total_amount") RequestBody totalAmount,
            @Part MultipartBody.Part imagePart
    );
    /**
     * Decodes a bare JSON array of a user's posted jobs. getUserMicrojobs reads a user's posts
     * through the ApiResponse envelope instead.
     */
    @GET("get_posted_jobs.php")
    Call<List<Microjob>> getPostedJobs(@Query("user_id") int userId);

    @GET("get_review_job_social.php")
    Call<ApiResponse> getReviewJobSocial();

    /**
     * This call and the next two post only user_id and expect a bare JSON array, so an empty array
     * yields an empty list rather than null.
     */
    @FormUrlEncoded
    @POST("get_microjobs.php")
    Call<List<Microjob>> getAvailableJobs(@Field("user_id") int userId);
    @FormUrlEncoded
    @POST("get_review_job.php")
    Call<List<Microjob>> getAvailableReviewJobs(@Field("user_id") int userId);

    @FormUrlEncoded
    @POST("get_lock_review_job.php")
    Call<List<Microjob>> getLockReviewJobs(@Field("user_id") int userId);


    /**
     * Sends both job_id and user_id, while its counterpart unlockReviewJob sends job_id alone.
     */
    @FormUrlEncoded
    @POST("lock_review_job.php")
    Call<ApiResponse> lockReviewJob(
            @Field("job_id") int jobId,
            @Field("user_id") int user_id
    );
    /**
     * The spin amount comes from the caller and is posted as an int. The reply has the same
     * SpinProgressResponse type that getSpinData and getSpinProgress return.
     */
    @FormUrlEncoded
    @POST("spin_wheel.php")
    Call<SpinProgressResponse> submitSpinResult(
            @Field("user_id") int userId,
            @Field("amount") int amount
    );
    /**
     * As in createJob, ids travel as text RequestBody parts, so the caller turns ints into strings
     * before wrapping them, and the image is a ready-named MultipartBody.Part.
     */
    @Multipart
    @POST("submit_microjob.php")
    Call<ApiResponse> submitMicrojobWithImage(
            @Part("user_id") RequestBody userId,
            @Part("job_id") RequestBody jobId,
            @Part("proof_message") RequestBody proofMessage,
            @Part MultipartBody.Part image
    );

    /**
     * Adds refer_id and number parts on top of the user, job, message and image parts used for an
     * ordinary microjob proof.
     */
    @Multipart
    @POST("submit_review_job_proof.php")
    Call<ApiResponse> submitReviewJobProof(
            @Part("refer_id") RequestBody referId,
            @Part("user_id") RequestBody userId,
            @Part("job_id") RequestBody jobId,
            @Part("message") RequestBody message,
            @Part("number") RequestBody number,
            @Part MultipartBody.Part image
    );

    @FormUrlEncoded
    @POST("unlock_review_job.php")
    Call<ApiResponse> unlockReviewJob(
            @Field("job_id") int jobId
    );

    /**
     * job_id goes in the query string. The decoded submissions carry the ids that updateSubmission
     * later posts as submission_id.
     */
    @GET("get_job_submissions.php")
    Call<List<MicrojobSubmission>> getJobSubmissions(@Query("job_id") int jobId);
    /**
     * getJobText and getTutorial both take a job_type string but hit different endpoints, and both
     * decode into the same JobText type.
     */
    @GET("get_job_text.php")
    Call<JobText> getJobText(@Query("job_type") String jobType);

    @GET("get_job_tutorial.php")
    Call<JobText> getTutorial(@Query("job_type") String jobType);

    @GET("get_income_report.php")
    Call<IncomeReportResponse> getIncomeReport(@Query("user_id") int userId);

    /**
     * The date strings go into the query exactly as given; no parsing or formatting happens here,
     * so the caller must match the format the endpoint expects.
     */
    @GET("get_daily_winners_by_date.php")
    Call<WinnersResponse> getWinnersByDate(@Query("date") String date);

    @GET("get_weekly_winners_by_date.php")
    Call<WinnersResponse> getWeeklyWinnerByDate(
            @Query("week_start_date") String weekStartDate
    );

    /**
     * Both wallet reads post user_id and decode into WalletResponse, as do convertToVoucher and
     * getVoucherBalance further down.
     */
    @FormUrlEncoded
    @POST("get_math_income.php")
    Call<WalletResponse> getMathIncome(@Field("user_id") int userId);

    @FormUrlEncoded
    @POST("get_wallet_balance.php")
    Call<WalletResponse> getBalance(@Field("user_id") int userId);

    /**
     * getReviews further down reuses the Banners model for its array, so review items are decoded
     * with the banner fields.
     */
    @GET("get_banners.php")
    Call<List<Banners>> getBanner();

    @GET("get_categories.php")
    Call<List<ProductsCategoryModel>> getCategories();

    /**
     * category_id is a String here, while the ids in most other calls are ints, so it is sent
     * exactly as passed.
     */
    @GET("get_products_by_category.php")
    Call<List<Product>> getProductsByCategory(@Query("category_id") String categoryId);

    @GET("get_reviews.php")
    Call<List<Banners>> getReviews();

    @GET("get_profile.php")
    Call<UserResponse> getProfile(@Query("user_id") int userId);

    /**
     * These parameterless GETs all return the shared ApiResponse, and which of its fields get
     * filled depends only on the keys in each endpoint's JSON.
     */
    @GET("get_social_links.php")
    Call<ApiResponse> getSocialLinks();

    @GET("get_online_services.php")
    Call<ApiResponse> getOnlineServices();

    @GET("get_payment_numbers.php")
    Call<ApiResponse> getPaymentNumbers();

    @GET("get_users_microjobs_posts.php")
    Call<ApiResponse> getUserMicrojobs(@Query("user_id") int userId);

    @GET("get_user_orders.php")
    Call<ApiResponse> getUserOrders(@Query("user_id") int userId);


    @GET("get_user_online_service_orders.php")
    Call<ApiResponse> getUserOnlineServiceOrders(@Query("user_id") int userId);

    /**
     * filter is sent unchanged as a query value. The two ranking calls after it take no parameters
     * and return the same RankingResponse type.
     */
    @GET("get_leaderboard.php")
    Call<RankingResponse> getLeaderboard(@Query("filter") String filter);

    @GET("get_daily_live_ranking.php")
    Call<RankingResponse> getTodayLiveRanking();

    @GET("get_weekly_ranking.php")
    Call<RankingResponse> getWeeklyRanking();

    /**
     * Returns the raw ResponseBody rather than a converted object, so the caller has to read and
     * close it.
     */
    @FormUrlEncoded
    @POST("save_fcm_token.php")
    Call<ResponseBody> updateFcmToken(
            @Field("user_id") int userId,
            @Field("fcm_token") String fcmToken
    );
    /**
     * Posts both the expected answer and the user's answer as ints, so answers with fractions
     * cannot be expressed through this call.
     */
    @FormUrlEncoded
    @POST("solve_math.php")
    Call<ApiResponse> submitMathAnswer(
            @Field("user_id") int userId,
            @Field("correct_answer") int correctAnswer,
            @Field("user_answer") int userAnswer
    );

    /**
     * The otp value comes from the caller and is posted next to the number in the same form body.
     */
    @FormUrlEncoded
    @POST("send_withdraw_otp.php")
    Call<ApiResponse> sendOtp(
            @Field("number") String number,
            @Field("otp") String otp
    );

    /**
     * resetPassword further down posts the same email key together with an otp and the new
     * password.
     */
    @FormUrlEncoded
    @POST("send_email_otp.php")
    Call<ApiResponse> sendEmailOtp(@Field("email") String email);

    /**
     * This path uses hyphens where every other endpoint uses underscores, so it must stay exactly
     * as written.
     */
    @GET("check-password-update.php")
    Call<ApiResponse> getCheckPassword(@Query("number") String number);

    @FormUrlEncoded
    @POST("get_spin_data.php")
    Call<SpinProgressResponse> getSpinData(@Field("user_id") int userId);

    /**
     * limit and offset go into the query unchanged; for example, limit 20 and offset 40 produce
     * limit=20&offset=40. getIncomeHistory and getVoucherHistory page the same way.
     */
    @GET("get_transaction_history.php")
    Call<TransactionHistoryResponse> getTransactionHistory(
            @Query("user_id") int userId,
            @Query("limit") int limit,
            @Query("offset") int offset
    );
    @GET("get_recharge_history.php")
    Call<ApiResponse> getRechargeHistory(@Query("user_id") int userId);

    @GET("get_income_history.php")
    Call<IncomeReportResponse> getIncomeHistory(
            @Query("user_id") int userId,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("get_job_status.php")
    Call<JobStatus> getJobStatus();

    @GET("get_referral_tree.php")
    Call<ReferralResponse> getReferTree(
            @Query("referCode") String referCode,
            @Query("level") Integer level
    );

    /**
     * Hits the same endpoint as getReferTree but adds paging and filters. A null level or status
     * is left out of the URL, while isUpdated is always sent.
     */
    @GET("get_referral_tree.php")
    Call<ReferralResponse> getReferTreeWithPagination(
            @Query("referCode") String referCode,
            @Query("isUpdated") boolean isUpdated,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("level") Integer level,
            @Query("status") String status
    );

    /**
     * The owner's code goes as referCode and the searched code as searchReferCode, so swapping the
     * two arguments searches from the other user's tree.
     */
    @GET("get_referral_tree2.php")
    Call<ReferralResponse> searchUserInMyTree(
            @Query("referCode") String ownerReferCode,
            @Query("searchReferCode") String referCode
    );

    /**
     * Unlike the other referral calls, this one posts referCode in a form body instead of the
     * query.
     */
    @FormUrlEncoded
    @POST("get_upline_details.php")
    Call<ReferralResponse> getUpLineUsers(
            @Field("referCode") String referCode
    );

    @GET("get_team_summary.php")
    Call<TeamSummaryResponse> getTeamSummary(
            @Query("referCode") String referCode
    );

    /**
     * Keyed by user_id, while the tree and team-summary calls above are keyed by referCode.
     */
    @GET("check_leadership_level.php")
    Call<LeadershipResponse> getReferralData(@Query("user_id") int userId);

    /**
     * amount is a double, so a whole amount such as 500 is posted as "500.0". current_time is a
     * caller-supplied string.
     */
    @FormUrlEncoded
    @POST("submit_verification_request.php")
    Call<ApiResponse> submitVerificationRequest(
            @Field("user_id") int user_id,
            @Field("refer_id") String refer_id,
            @Field("account_number") String account_number,
            @Field("transaction_id") String transaction_id,
            @Field("amount") double amount,
            @Field("payment_gateway") String payment_gateway,
            @Field("current_time") String current_time
    );

    /**
     * The otp and the new password travel together with the email in one form body.
     */
    @FormUrlEncoded
    @POST("reset_password.php")
    Call<ApiResponse> resetPassword(
            @Field("email") String email,
            @Field("otp") String otp,
            @Field("new_password") String newPassword
    );

    /**
     * applySalaryRequest posts the request, and these two GETs read salary state with user_id in
     * the query.
     */
    @GET("get_salary_progress.php")
    Call<SalaryProgressResponse> getSalaryProgress(@Query("user_id") int userId);

    @FormUrlEncoded
    @POST("salary_request.php")
    Call<ApiResponse> applySalaryRequest(@Field("user_id") int userId);
    @GET("get_salary_request_status.php")
    Call<ApiResponse> getSalaryStatus(@Query("user_id") int userId);

    /**
     * Carries the same payment fields as submitVerificationRequest plus a title, but decodes into
     * TransactionResponse.
     */
    @FormUrlEncoded
    @POST("add_money_request.php")
    Call<TransactionResponse> addTransaction(
            @Field("user_id") int userId,
            @Field("title") String title,
            @Field("account_number") String accountNumber,
            @Field("amount") double amount,
            @Field("transaction_id") String transactionId,
            @Field("payment_gateway") String paymentGateway,
            @Field("current_time") String currentTime
    );

    /**
     * The file part comes first here, unlike the other multipart calls. Retrofit adds parts in
     * parameter order, so the body follows that order.
     */
    @Multipart
    @POST("upload_profile_pic.php")
    Call<ApiResponse> uploadProfilePic(
            @Part MultipartBody.Part image,
            @Part("user_id") RequestBody userId
    );
    /**
     * status is an int here but a String in updateSubmission. The raw ResponseBody must be closed
     * by the caller.
     */
    @FormUrlEncoded
    @POST("update_microjob_status.php")
    Call<ResponseBody> updateJobStatus(
            @Field("job_id") int jobId,
            @Field("status") int status
    );

    /**
     * rejectReason is sent alongside any status, and a null reason is left out of the body.
     */
    @FormUrlEncoded
    @POST("update_submission_status.php")
    Call<ApiResponse> updateSubmission(
            @Field("submission_id") int submissionId,
            @Field("status") String status,
            @Field("reject_reason") String rejectReason
    );

    /**
     * amount is a String, so it is posted exactly as typed rather than through double formatting.
     * balance_type is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("submit_money_withdraw_request.php")
    Call<ResponseBody> submitWithdraw(
            @Field("user_id") int user_id,
            @Field("amount") String amount,
            @Field("payment_gateway") String gateway,
            @Field("account_number") String number,
            @Field("balance_type") String balanceType
    );

    /**
     * Both this call and getMoneyRequests decode a bare JSON array into MoneyRequest objects from
     * separate endpoints.
     */
    @GET("get_withdraw_request.php")
    Call<List<MoneyRequest>> getWithdrawRequest(@Query("user_id") int userId);

    @GET("get_money_requests.php")
    Call<List<MoneyRequest>> getMoneyRequests(@Query("user_id") int userId);

    /**
     * Every price, total and charge comes from the caller, and nothing here checks that
     * total_price or amount agree with quantity and product_price. Each double goes out as its
     * Java text: 120.5 stays "120.5" and 300 becomes "300.0".
     */
    @FormUrlEncoded
    @POST("submit_order_request.php")
    Call<ApiResponse> submitOrderRequest(
            @Field("user_id") int userId,
            @Field("product_id") int productId,
            @Field("product_name") String productName,
            @Field("product_price") double productPrice,
            @Field("quantity") int quantity,
            @Field("total_price") double totalPrice,
            @Field("total_earning") double totalEarning,
            @Field("total_product_price") double totalProductPrice,
            @Field("delivery_charge") double deliveryCharge,
            @Field("customer_name") String customerName,
            @Field("customer_number")String customer_number,
            @Field("customer_address")String customer_address,
            @Field("account_number") String account_number,
            @Field("transaction_id") String transaction_id,
            @Field("amount") double amount,
            @Field("payment_gateway") String gateway
    );

    /**
     * whatsapp and telegram are free contact strings, and a null one is left out of the form body.
     */
    @FormUrlEncoded
    @POST("submit_online_service_order.php")
    Call<ApiResponse> submitOnlineServiceOrder(
            @Field("user_id") int userId,
            @Field("service_id") int serviceId,
            @Field("whatsapp") String whatsapp,
            @Field("telegram") String telegram,
            @Field("price") double price
    );

    /**
     * Posts only user_id. The returned ApiResponse is the caller's only signal of whether the
     * server recorded it.
     */
    @FormUrlEncoded
    @POST("mark_verification_popup_seen.php")
    Call<ApiResponse> markVerificationPopupSeen(@Field("user_id") int userId);

    /**
     * Retrofit ignores annotation order, so this is still a form-encoded POST. Its reply decodes
     * into the video counters and percentage of CourseCompletionResponse.
     */
    @POST("update_course_completion.php")
    @FormUrlEncoded
    Call<CourseCompletionResponse> updateCourseCompletion(
            @Field("user_id") int userId,
            @Field("course_id") int courseId
    );
    /**
     * Whatever type argument each course call names, the payload is read through CourseResponse's
     * progress and videos fields.
     */
    @GET("get_courses.php")
    Call<CourseResponse<List<CourseVideo>>> getAllVideos(@Query("user_id") int userId);

    /**
     * watched_seconds is a whole-second int, so a position such as 95.7 seconds must be turned
     * into 95 or 96 by the caller.
     */
    @FormUrlEncoded
    @POST("update_course_progress.php")
    Call<CourseResponse<CourseProgress>> updateCourseProgress(
            @Field("user_id") int userId,
            @Field("video_id") int videoId,
            @Field("watched_seconds") int watchedSeconds
    );

    @GET("get_course_progress.php")
    Call<CourseResponse<CourseProgress>> getCourseProgress(
            @Query("user_id") int userId
    );

    @FormUrlEncoded
    @POST("claim_course_bonus.php")
    Call<CourseResponse<String>> claimCourseBonus(
            @Field("user_id") int userId
    );

    @GET("get_spin_progress.php")
    Call<SpinProgressResponse> getSpinProgress(@Query("user_id") int userId);

    /**
     * Returns the same SpinProgressResponse type as getSpinProgress and submitSpinResult.
     */
    @FormUrlEncoded
    @POST("claim_spin_bonus.php")
    Call<SpinProgressResponse> claimSpinBonus(
            @Field("user_id") int userId
    );
    @GET("get_latest_update.php")
    Call<UpdateResponse> getAppUpdateInfo();

    /**
     * The offer list and a user's history both decode arrays of SimOfferResponse. confirmSimOffer
     * and getSimOfferManage decode a single object of that type.
     */
    @GET("get_sim_offer.php")
    Call<List<SimOfferResponse>> getSimOffer();

    /**
     * price is a double, so 30 is posted as "30.0".
     */
    @FormUrlEncoded
    @POST("submit_sim_offer_request.php")
    Call<ApiResponse> sendSimOfferRequest(
            @Field("user_id") int userId,
            @Field("offer_id") int offerId,
            @Field("phone_number") String phoneNumber,
            @Field("price") double price
    );
    @GET("get_sim_offer_history.php")
    Call<List<SimOfferResponse>> getUserOfferHistory(@Query("user_id") int userId);

    @FormUrlEncoded
    @POST("confirm_sim_offer.php")
    Call<SimOfferResponse> confirmSimOffer(@Field("request_id") int requestId);
    @GET("get_voucher_history.php")
    Call<TransactionHistoryResponse> getVoucherHistory(
            @Query("user_id") int userId,
            @Query("limit") int limit,
            @Query("offset") int offset
    );


    @GET("get_notifications.php")
    Call<NotificationResponse> getNotifications(@Query("user_id") int userId);

    @FormUrlEncoded
    @POST("mark_notifications_read.php")
    Call<ApiResponse> markNotificationsRead(@Field("user_id") int userId);
    @GET("sim_offer_manage_api.php")
    Call<SimOfferResponse> getSimOfferManage();


    /**
     * Shares the DriveOfferResponse reply type with doRecharge.
     */
    @FormUrlEncoded
    @POST("verify_password.php")
    Call<DriveOfferResponse> verifyPassword(
            @Field("user_id") int userId,
            @Field("password") String password
    );

    /**
     * amount is a String sent as typed, whereas pcashRecharge sends a double.
     */
    @FormUrlEncoded
    @POST("recharge_request.php")
    Call<DriveOfferResponse> doRecharge(
            @Field("number") String number,
            @Field("operator") String operator,
            @Field("amount") String amount,
            @Field("user_id") int user_id
    );

    /**
     * amount goes as a String, and the reply is a WalletResponse like the balance reads.
     */
    @FormUrlEncoded
    @POST("convert_to_voucher.php")
    Call<WalletResponse> convertToVoucher(
            @Field("user_id") int userId,
            @Field("amount") String amount
    );

    @FormUrlEncoded
    @POST("get_voucher_balance.php")
    Call<WalletResponse> getVoucherBalance(@Field("user_id") int userId);

    @GET("get_popup.php")
    Call<PopupData> getPopupData();

    /**
     * type is an int code passed through unchanged. amount is a double, so 100 is posted as
     * "100.0".
     */
    @FormUrlEncoded
    @POST("pcash_recharge.php")
    Call<PcashResponse> pcashRecharge(
            @Field("user_id") int userId,
            @Field("number") String number,
            @Field("amount") double amount,
            @Field("operator") String operator,
            @Field("type") int type
    );


}
