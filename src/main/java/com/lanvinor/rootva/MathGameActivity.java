/*
 * Runs an addition quiz in which each answer is sent to the server and the user's math income is
 * shown. onCreate binds the views and takes the user id and number from MainActivity's statics.
 * getMathCount then fetches the user, which sets remainingGames and the first question, while
 * getMathIncome loads the income label. On submit, the text is parsed and checked against a
 * free-play limit for unverified users. The answer is then posted, and handleAnswerResponse plays
 * an animation, lowers remainingGames, refreshes the controls and asks a new question.
 * correctAnswer, remainingGames and userId are the state these callbacks share.
 */
package com.lanvinor.rootva;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvinor.rootva.Helper.ImagePopupUtils;
import com.lanvinor.rootva.Interface.ApiResponse;
import com.lanvinor.rootva.Interface.RetrofitClient;
import com.lanvinor.rootva.Model.JobText;
import com.lanvinor.rootva.Model.UserResponse;
import com.lanvinor.rootva.Model.Users;
import com.lanvinor.rootva.Model.WalletResponse;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class MathGameActivity extends AppCompatActivity {
    private TextView tvMathCount, tvMathIncome, tvQuestion;
    private TextInputEditText etAnswer;
    private TextInputLayout answerInputLayout;
    private MaterialButton btnSubmit, btnTutorial, btnPolicy;
    private LottieAnimationView animationView;
    private Toolbar toolBar;
    private MaterialCardView noGameCard, questionCard;
    private TextView tvNoGameMessage;
    private Chip questionChip;
    /**
     * Set from MainActivity.USER_ID in onCreate, then replaced by the id in the server's user
     * record once getMathCount succeeds.
     */
    private int userId;
    private String number;

    /**
     * Holds the sum for the question now shown. It is 0 until the first question is generated, and
     * it keeps its last value when no games remain.
     */
    private int correctAnswer;
    /**
     * Seeded from the server's math_game count and then only lowered locally after each successful
     * submission.
     */
    private int remainingGames = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_math_game);
        View content = findViewById(R.id.main);
        // Edge-to-edge drawing puts content behind the system bars, so the root view is padded by
        // the bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        initViews();
        // These statics must already be set by MainActivity before this screen starts.
        this.userId = MainActivity.USER_ID;
        this.number = MainActivity.number;
        setupToolbar();
        setupClickListeners();
        // The income request and the user request in setupGame run at the same time, and either
        // may finish first.
        getMathIncome();
        setupGame();
    }

    /**
     * Stored under "free_games_played" in "math_game_prefs" and loaded in initViews. With a limit
     * of 2, an unverified user's first two submissions go through, and the third and later ones
     * are blocked.
     */
    private int freeGamesPlayed = 0;
    private int freeGameLimit = 2;


    private void initViews() {
        tvMathCount = findViewById(R.id.tvMathCount);
        tvMathIncome = findViewById(R.id.tvMathIncome);
        tvQuestion = findViewById(R.id.tvQuestion);
        etAnswer = findViewById(R.id.etAnswer);
        answerInputLayout = findViewById(R.id.answerInputLayout);
        btnSubmit = findViewById(R.id.btnSubmit);
        animationView = findViewById(R.id.animationView);
        btnTutorial = findViewById(R.id.btnTutorial);
        btnPolicy = findViewById(R.id.btnPolicy);
        toolBar = findViewById(R.id.toolBar);
        questionChip = findViewById(R.id.questionChip);
        noGameCard = findViewById(R.id.noGameCard);
        questionCard = findViewById(R.id.questionCard);
        tvNoGameMessage = findViewById(R.id.tvNoGameMessage);
        freeGamesPlayed = loadFreeGameCount();

    }


    private int loadFreeGameCount() {
        SharedPreferences prefs = getSharedPreferences("math_game_prefs", MODE_PRIVATE);
        return prefs.getInt("free_games_played", 0);
    }

    private void saveFreeGameCount(int count) {
        SharedPreferences prefs = getSharedPreferences("math_game_prefs", MODE_PRIVATE);
        // apply() writes to disk in the background and does not wait for the write.
        prefs.edit().putInt("free_games_played", count).apply();
    }


    private void setupClickListeners() {
        btnTutorial.setOnClickListener(this::onTutorialButtonClick);
        btnPolicy.setOnClickListener(this::onDetailsButtonClick);
    }

    private void setupToolbar() {
        toolBar.setNavigationOnClickListener(this::onNavigationClick);
        toolBar.inflateMenu(R.menu.details_menu);
        toolBar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    private void setupGame() {
        // The submit listener is attached at once, before the user data and first question have
        // arrived.
        getMathCount();
        btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void getMathCount() {
        Call<UserResponse> call = RetrofitClient.getApiService().getUserResponse(number);
        call.enqueue(new Callback<UserResponse>() {

            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // A non-2xx status or an empty body only shows a toast. The count and question
                // stay as they were.
                if (!response.isSuccessful() || response.body() == null) {
                    showError("Failed to load game data");
                    return;
                }

                UserResponse data = response.body();
                Users user = data.getUsers();
                // If there is no user object, nothing changes and no message is shown.
                if (user != null) {
                    userId = user.getId();
                    remainingGames = user.getMath_game();
                    updateGameUI();
                    generateMathQuestion();
                }

            }
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                showError("Network error");
            }
        });
    }

    private void generateMathQuestion() {
        // With no games left, a fixed text and chip label are shown, the input is cleared, and
        // correctAnswer is left unchanged.
        if (remainingGames <= 0) {
            // Show "No games left" state
            tvQuestion.setText("\u0997\u09c7\u09ae \u09b6\u09c7\u09b7");
            questionChip.setText("No Games Left");
            etAnswer.setText("");
            answerInputLayout.setError(null);
            return;
        }

        Random random = new Random();
        // Each operand is in 1 to 50, so the sum is always between 2 and 100.
        int number1 = random.nextInt(50) + 1; // 1 to 50
        int number2 = random.nextInt(50) + 1; // 1 to 50
        correctAnswer = number1 + number2;
        tvQuestion.setText(String.format("%d + %d = ?", number1, number2));
        questionChip.setText("Question " + getCurrentQuestionNumber());
        answerInputLayout.setError(null);
        etAnswer.setText("");
    }

    private int getCurrentQuestionNumber() {
        // Returns a constant, so the chip always reads "Question 1".
        return 1;
    }


    private void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void onSubmitClick(View v) {
        String answerText = etAnswer.getText().toString().trim();

        // Empty or whitespace-only input shows an error and sends nothing to the server.
        if (TextUtils.isEmpty(answerText)) {
            answerInputLayout.setError("Please enter your answer");
            return;
        }

        try {
            // parseInt rejects decimals such as "3.5" and values outside the int range such as
            // "99999999999", and both show the invalid-number error.
            int userAnswer = Integer.parseInt(answerText);
            submitAnswer(correctAnswer, userAnswer);
        } catch (NumberFormatException e) {
            answerInputLayout.setError("Please enter a valid number");
        }
    }

    private void submitAnswer(int correctAnswer, int givenAnswer) {
        // Verification values 1 and 3 skip the free-play check. For any other value, the counter
        // is raised and saved before the request is sent, so a submission whose request later
        // fails still uses up a free game.
        if (MainActivity.IS_VERIFIED != 1 && MainActivity.IS_VERIFIED != 3) {
            if (freeGamesPlayed >= freeGameLimit) {
                ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, this);
                Toast.makeText(this, "\u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987 \u0995\u09b0\u09b2\u09c7 \u0986\u09b0\u0993 \u0997\u09c7\u09ae \u0996\u09c7\u09b2\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8", Toast.LENGTH_SHORT).show();
                return;
            } else {
                freeGamesPlayed++;
                saveFreeGameCount(freeGamesPlayed);
            }
        }

        Call<ApiResponse> call = RetrofitClient.getApiService()
                .submitMathAnswer(userId, correctAnswer, givenAnswer);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    showError("Submission failed");
                    return;
                }
                // The server's message is shown as it comes, but the choice of animation is made
                // locally by comparing the two answers.
                handleAnswerResponse(response.body(), givenAnswer == correctAnswer);
                // Income is fetched again after every accepted submission, whether the answer was
                // right or wrong.
                getMathIncome();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                showError("Network error");
            }
        });
    }



    private void handleAnswerResponse(ApiResponse response, boolean isCorrect) {
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_LONG).show();

        playAnimation(isCorrect ? R.raw.correct : R.raw.wrong);

        // Update game count and UI
        remainingGames--;
        // Lowering the count locally before refreshing means the controls turn off as soon as the
        // count reaches zero, without another user request.
        updateGameUI();

        // Generate next question
        generateMathQuestion();

        // Clear input
        etAnswer.setText("");
    }

    private void playAnimation(int animationResId) {
        animationView.setAnimation(animationResId);
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
        // The view is hidden after a fixed 3 s, however long the animation is. Each submission
        // schedules its own hide.
        animationView.postDelayed(this::hideAnimation, 3000);
    }

    private void hideAnimation() {
        animationView.setVisibility(View.GONE);
    }

    private void updateGameUI() {
        // runOnUiThread runs the refresh at once when called on the main thread and otherwise
        // posts it to the main thread.
        runOnUiThread(this::refreshGameUi);
    }

    private void refreshGameUi() {
        Log.d("MathGame", "Remaining games: " + remainingGames);

        tvMathCount.setText(String.format("%d", remainingGames));

        // At zero or below, the no-game card is shown and the answer field, submit button and chip
        // are disabled or dimmed to half opacity.
        if (remainingGames <= 0) {
            noGameCard.setVisibility(View.VISIBLE);
            questionCard.setAlpha(0.5f);
            etAnswer.setEnabled(false);
            etAnswer.setAlpha(0.5f);
            btnSubmit.setEnabled(false);
            btnSubmit.setAlpha(0.5f);
            questionChip.setAlpha(0.5f);
                
        } else {
            // Show normal game state
            noGameCard.setVisibility(View.GONE);
            questionCard.setAlpha(1.0f);
            etAnswer.setEnabled(true);
            etAnswer.setAlpha(1.0f);
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1.0f);
            questionChip.setAlpha(1.0f);

            // Restore button text and color
            btnSubmit.setText("SUBMIT ANSWER");
            // The submit label and blue tint are set again each time the count is positive.
            btnSubmit.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.blue));
        }
    }



    private void loadTutorial() {
        String jobType = "math_game";
        Call<JobText> call = RetrofitClient.getApiService().getTutorial(jobType);
        call.enqueue(new Callback<JobText>() {
            @Override
            public void onResponse(Call<JobText> call, Response<JobText> response) {
                // An unsuccessful response or an empty body does nothing here, with no toast.
                if (response.isSuccessful() && response.body() != null) {
                    String tutorialUrl = response.body().tutorial;
                    if (tutorialUrl != null && !tutorialUrl.isEmpty()) {
                        String videoId = tutorialUrl;
                        // For a watch?v= link, everything after the first "v=" is used as the id.
                        // For a youtu.be/ link, the text after the last slash is used. Any other
                        // string is used whole as the video id.
                        if (tutorialUrl.contains("watch?v=")) {
                            videoId = tutorialUrl.substring(tutorialUrl.indexOf("v=") + 2);
                        } else if (tutorialUrl.contains("youtu.be/")) {
                            videoId = tutorialUrl.substring(tutorialUrl.lastIndexOf("/") + 1);
                        }

                        String embedUrl = "https://www.youtube.com/embed/" + videoId;
                        Intent intent = new Intent(MathGameActivity.this, YoutubeVideoPlayerActivity.class);
                        intent.putExtra("url", embedUrl);
                        intent.putExtra("title", "Math Game Tutorial");
                        startActivity(intent);
                    } else {
                        Toast.makeText(MathGameActivity.this, "No tutorial available", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JobText> call, Throwable t) {
                Toast.makeText(MathGameActivity.this, "Failed to load tutorial", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void getMathIncome() {
        // The request uses MainActivity.USER_ID rather than the userId field that getMathCount may
        // have replaced.
        Call<WalletResponse> call = RetrofitClient.getApiService().getMathIncome(MainActivity.USER_ID);
        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                Toast.makeText(MathGameActivity.this, "Server Problem", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse walletResponse = response.body();
                if (response.isSuccessful() && walletResponse != null) {
                    // Concatenating with "" turns whatever getMathIncome returns into text. A
                    // failed or empty response shows "0".
                    tvMathIncome.setText(walletResponse.getMathIncome()+"");

                }else {
                    tvMathIncome.setText("0");
                }
            }
        });
    }


    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.details) {
            // Only the toolbar details item is gated on verification. The details button in
            // onDetailsButtonClick opens the same screen without this check.
            if (MainActivity.IS_VERIFIED != 1 && MainActivity.IS_VERIFIED != 3) {
                ImagePopupUtils.showImagePopupVerify(R.drawable.img_verify_soon, this);
                Toast.makeText(this, "\u09ad\u09c7\u09b0\u09bf\u09ab\u09be\u0987\u09a1 \u0995\u09b0\u09be\u09b0 \u09aa\u09b0 \u09a4\u09a5\u09cd\u09af \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8", Toast.LENGTH_SHORT).show();
                return true;
            }

            Intent intent = new Intent(MathGameActivity.this, TextViewActivity.class);
            intent.putExtra("title", "Math Game Details");
            intent.putExtra("jobType", "math_game");
            startActivity(intent);
            return true;
        }
        // Returning false for other items leaves them to the toolbar's default handling.
        return false;
    }


    private void onDetailsButtonClick(View v) {
        Intent intent = new Intent(this, TextViewActivity.class);
        intent.putExtra("title", "Math Game Details");
        intent.putExtra("jobType", "math_game");
        startActivity(intent);
    }

    private void onTutorialButtonClick(View v) {
        loadTutorial();
    }

    private void onNavigationClick(View v) {
        // Finishes only this activity, which returns to the screen that opened it.
        finish();
    }

}
